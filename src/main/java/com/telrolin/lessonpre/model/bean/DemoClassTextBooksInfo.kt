/*
 * Serializable holders for a list of file entries, each with name, type, length and timestamps.
 */
package com.telrolin.lessonpre.model.bean

import java.io.Serializable

class DemoClassTextBooksInfo(
    var files: MutableList<DemoClass>
) : Serializable {
    data class DemoClass(
        var id: String,
        var tag_id: Long,
        var type: String,
        var updated_at: Long,
        var name: String,
        var thumb: DemoClassIn,
        var url: DemoClassIn,
        var view_path: MutableList<DemoClassIn>,
        var length: Long
    ) : Serializable {
        /**
         * Shared record of sha256, size and path, used for thumb, url and every view_path entry.
         */
        data class DemoClassIn(var sha256: String, var size: Long, var path: String) : Serializable
    }
}
