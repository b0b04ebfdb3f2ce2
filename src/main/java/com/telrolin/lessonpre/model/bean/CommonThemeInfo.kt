/*
 * Pairs a theme with its app_isbn and pc_isbn strings.
 */
package com.telrolin.lessonpre.model.bean

data class CommonThemeInfo(
    var theme: String,
    var app_isbn :String,
    var pc_isbn : String
)
