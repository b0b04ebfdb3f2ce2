/*
 * Holds a tree of Tags, each with an optional id, text and child Tags.
 */
package com.telrolin.lessonpre.model.bean

/**
 * 教材目录；只有无参构造，fastjson 转换时按属性类型转换列表元素；children 默认空列表，过滤目录时不判空
 */
class BookTagInfo {
    var tags: List<Tags>? = null

    class Tags {
        var id: Int? = null
        var text: String = ""
        var children: List<Tags>? = listOf()
    }
}
