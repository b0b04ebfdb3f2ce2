/*
 * Serializable page configuration: attribute entries keyed by type and contentID, plus page
 * entries carrying image path, size, position and visibility flags.
 */
package com.telrolin.lessonpre.model.bean

import java.io.Serializable

class PagesConfigInfo(
    var attrs: ArrayList<Attrs>,
    var pages: ArrayList<Pages>
) : Serializable {
    data class Attrs(var type: String, var contentID: String) : Serializable
    data class Pages(
        var type: String,
        var name: String,
        var contentID: String,
        var imgPath: String,
        var size: Long,
        var pos: Int,
        var show: Boolean,
        var singlePageHide: Boolean
    ) : Serializable
}
