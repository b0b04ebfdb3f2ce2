/*
 * Shows catalogue nodes as a tree of full-span rows, choosing view type 0 for level-0 nodes and 1
 * for deeper ones so the registered providers render each level.
 */
package com.telrolin.lessonpre.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telrolin.lessonpre.model.bean.CatalogueNode

class CatalogueAdapter : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(FirstCatalogueNodeProvider())
        addFullSpanNodeProvider(OtherCatalogueNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return if ((data[position] as CatalogueNode).level == 0) {
            0
        } else {
            1
        }
    }
}
