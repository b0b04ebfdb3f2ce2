/*
 * Renders top-level resource rows: nodes with children show a toggle icon that reflects their
 * expanded state and expand or collapse on tap, while leaf nodes hide the icon and publish
 * themselves to the shared event model when tapped.
 */
package com.telrolin.lessonpre.ui.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.eventViewModel
import com.telrolin.lessonpre.model.bean.ResourceNode

/**
 * 第一级节点
 */
class FirstNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.adapter_resourcedetial_firstnode

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as ResourceNode
        helper.setText(R.id.tv_name, entity.title)
        // Null and empty child lists are both treated as leaves.
        if (item.childNode == null || item.childNode!!.isEmpty()) {
            helper.setVisible(R.id.iv_toggle, false)
        } else {
            helper.setVisible(R.id.iv_toggle, true)
            if (entity.isExpanded) {
                helper.setImageResource(R.id.iv_toggle, R.drawable.ic_expanded)
            } else {
                helper.setImageResource(R.id.iv_toggle, R.drawable.ic_fold)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Uses the same leaf test as convert, so a row without a toggle icon is exactly the one
        // that publishes on tap.
        if (data.childNode == null || data.childNode!!.isEmpty()) {
            eventViewModel.resourceDetailClick.value = data as ResourceNode
        } else {
            // getAdapter() can be null when the provider is not attached, in which case the tap
            // does nothing.
            getAdapter()?.expandOrCollapse(position)
        }
    }
}
