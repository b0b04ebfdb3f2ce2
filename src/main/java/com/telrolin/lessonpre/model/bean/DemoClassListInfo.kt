/*
 * Holds a catalogue of demo lessons as a list of file entries, each with metadata and path records
 * that share one sha256/size/path shape. Every class implements Serializable, so the whole tree
 * serializes together. Any nested type that is not Serializable would make serialization throw
 * NotSerializableException.
 */
package com.telrolin.lessonpre.model.bean

import java.io.Serializable

/**
 * <p>
 * 描述：示例课目录数据类
 * <p/>
 */
data class DemoClassListInfo(
    var files: List<DemoClass>
) : Serializable {
    data class DemoClass(
        var id: String,
        var tag_id: Long,
        var module: String,
        var ext: String,
        var type: String,
        var updated_at: Long,
        var name: String,
        var thumb: DemoClassThumb,
        var url: DemoClassUrl,
        var view_path: List<DemoClassViewPath>,
        var length: Long

    ) : Serializable {

        data class DemoClassThumb(
            var sha256: String,
            var size: Long,
            var path: String
        ) : Serializable

        data class DemoClassUrl(
            var sha256: String,
            var size: Long,
            var path: String
        ) : Serializable

        /**
         * Unlike thumb and url, view_path is a list, so one lesson can reference several of these
         * records.
         */
        data class DemoClassViewPath(
            var sha256: String,
            var size: Long,
            var path: String
        ) : Serializable
    }
}
