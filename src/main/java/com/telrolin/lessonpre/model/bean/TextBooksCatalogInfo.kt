/*
 * Serializable textbook catalog, held as a mutable list of labelled page entries.
 */
package com.telrolin.lessonpre.model.bean

import java.io.Serializable

//教材目录
class TextBooksCatalogInfo(var items: ArrayList<Item>) : Serializable {


    /**
     * pageIndex is a String, so numeric use needs parsing.
     */
    data class Item(//章节名称
            var label: String,//PDF教材目录页码
            var pageIndex: String,//是否是一级目录
            var show: Boolean,//用于控制一级目录的展开和收起
            var choose: Boolean
    ) : Serializable


}
