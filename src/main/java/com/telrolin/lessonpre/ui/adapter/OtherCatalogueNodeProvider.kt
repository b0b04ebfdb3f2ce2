/*
 * Binds catalogue rows below the top level of a node tree and reports clicks on them. convert
 * indents each row by its level and colours the title blue when it matches the chapter name cached
 * by the last click. onClick publishes the clicked node through eventViewModel and then caches its
 * title. It does not rebind rows itself, so the highlight moves only when rows are next bound.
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
import com.telrolin.lessonpre.model.bean.CatalogueNode
import com.telrolin.lessonpre.utils.CacheUtil

class OtherCatalogueNodeProvider: BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.adapter_resourcedetial_othernode

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val catalogueNode = item as CatalogueNode
        helper.setText(R.id.tv_title, catalogueNode.title)
        // Indent grows by 20dp per level, so a level 2 node gets 40dp converted to pixels.
        val margin: Int = (catalogueNode.level * ConvertUtils.dp2px(20F))
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.marginStart = margin
        helper.itemView.layoutParams = layoutParams

        if (CacheUtil.getLastClickChapterName().equals(catalogueNode.title)){
            helper.setTextColorRes(R.id.tv_title,R.color.text_blue)
        }else{
            helper.setTextColorRes(R.id.tv_title,R.color.text_black)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        eventViewModel.catalogueClick.value = data as CatalogueNode
        CacheUtil.setLastClickChapterName(data.title)
    }

}
