/*
 * Node adapter for the resource tree that picks each row's view type from the node's level. Root
 * nodes get type 0, and all deeper nodes get type 1, which OtherNodeProvider serves.
 */
package com.telrolin.lessonpre.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telrolin.lessonpre.model.bean.ResourceNode

class ResourceDetailAdapter(): BaseNodeAdapter(null) {
    init {
        addFullSpanNodeProvider(FirstNodeProvider())
        addFullSpanNodeProvider(OtherNodeProvider())
    }
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val resourceNode = data[position] as ResourceNode
        return if (resourceNode.level == 0){
            0
        }else{
            1
        }
    }
}
