/*
 * Binds the non-root rows of the resource tree, which ResourceDetailAdapter routes here for every
 * node with a level above zero. A row with children acts as a folder: it shows an arrow that
 * reflects its expanded state, and a click expands or collapses it in place. A leaf row hides the
 * arrow, and a click publishes the node through eventViewModel.resourceDetailClick.
 */
package com.telrolin.lessonpre.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.eventViewModel
import com.telrolin.lessonpre.model.bean.ResourceNode

class OtherNodeProvider: BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.adapter_resourcedetial_othernode

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val resourceNode = item as ResourceNode
        helper.setText(R.id.tv_title, resourceNode.title)
        // Uses the same 20dp-per-level indent as the catalogue rows, so level 3 gives 60dp in
        // pixels.
        val margin: Int = resourceNode.level * ConvertUtils.dp2px(20F)
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.marginStart = margin
        helper.itemView.layoutParams = layoutParams
        if (item.childNode.isNullOrEmpty()){
            helper.setVisible(R.id.iv_fold,false)
        }else{
            //显示折叠/展开问题
            helper.setVisible(R.id.iv_fold,true)
            if (resourceNode.isExpanded)helper.setImageResource(R.id.iv_fold,R.drawable.ic_expanded)else helper.setImageResource(R.id.iv_fold,R.drawable.ic_fold)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        if (data.childNode.isNullOrEmpty()){
            eventViewModel.resourceDetailClick.value = data as ResourceNode?
        }else{
            // If the provider has no adapter attached, the click does nothing.
            getAdapter()?.expandOrCollapse(position)
        }
    }

}
