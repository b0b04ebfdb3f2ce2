/*
 * Carries an update-check result, including the package path, its md5 and a Long updated_at.
 */
package com.telrolin.lessonpre.model.bean

data class CheckUpdateInfo(
    var name:String,
    var version:String,
    var description:String,
    var status:String,
    var package_path:String,
    var md5:String,
    var type:String,
    var updated_at:Long
)
