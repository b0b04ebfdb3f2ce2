/*
 * Describes a book module, giving both its alias and its mode separate pc and app strings.
 */
package com.telrolin.lessonpre.model.bean

data class BookModulesInfo(
    var type:String,
    var name:String,
    var alias:Alias,
    var background_image:String,
    var mode: Mode
){
    data class Alias(
        var pc:String,
        var app:String
    )

    data class Mode(
        var pc:String,
        var app:String
    )
}
