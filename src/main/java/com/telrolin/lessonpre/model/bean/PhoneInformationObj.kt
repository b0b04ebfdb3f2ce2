/*
 * Groups a user id with device details in app_data; width, height, dpi, num_cores and is_pad
 * default to 0.
 */
package com.telrolin.lessonpre.model.bean

/**
 * 上报的设备信息，属性名即json字段名
 */
class PhoneInformationObj {
    var user_id: String? = null
    var app_data: AppDataBean? = null

    class AppDataBean {
        var manufacturer: String? = null
        var model: String? = null
        var version: String? = null
        var width: Int = 0
        var height: Int = 0
        var dpi: Int = 0
        var cpu: String? = null
        var cpu_freq: String? = null
        var num_cores: Int = 0
        var ram: String? = null
        var rom: String? = null
        /**
         * Exposed as a public field with no accessors.
         */
        @JvmField
        var is_pad: Int = 0
        var platform: String? = null
    }
}
