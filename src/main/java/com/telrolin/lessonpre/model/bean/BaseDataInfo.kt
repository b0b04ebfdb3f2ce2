/*
 * Nested data classes describe one layered record; every field at every level is nullable, so
 * readers must null-check each step down.
 */
package com.telrolin.lessonpre.model.bean

/**
 * 基础数据模型：OSS 路径前缀、物料类型（图片、组件、音频、视频）以及选中的标签。
 */
data class BaseDataInfo(var oss: Oss?,
                        var material_type: MaterialType?,
                        var selected_tag: Any?) {
    /**
     * Wraps only a nullable path prefix.
     */
    data class Oss(var pre_path: String?)
    /**
     * Holds one id and name entry for each material kind.
     */
    data class MaterialType(
            var image: Image?,
            var widget: Widget?,
            var audio: Audio?,
            var video: Video?
    )

    /**
     * Image, Widget, Audio and Video share the same id and name shape but stay separate types.
     */
    data class Image(
            var id: String?,
            var name: String?
    )

    data class Widget(
            var id: String?,
            var name: String?
    )

    data class Audio(
            var id: String?,
            var name: String?
    )

    data class Video(
            var id: String?,
            var name: String?
    )

}
