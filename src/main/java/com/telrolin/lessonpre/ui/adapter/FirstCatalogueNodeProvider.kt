/*
 * Renders level-0 catalogue rows (view type 0) and remembers the last tapped chapter: binding
 * colours a title blue when it equals the stored chapter name, and a tap publishes the node to the
 * shared event model and then stores its title.
 */
package com.telrolin.lessonpre.ui.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.eventViewModel
import com.telrolin.lessonpre.model.bean.CatalogueNode
import com.telrolin.lessonpre.utils.CacheUtil

class FirstCatalogueNodeProvider : BaseNodeProvider() {
    /**
     * Must equal the type CatalogueAdapter returns for level-0 nodes, or these rows would not
     * reach this provider.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.adapter_resourcedetial_firstnode

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as CatalogueNode
        helper.setText(R.id.tv_name, entity.title)
        // The comparison is case-sensitive, so a title differing only in case stays black.
        if (CacheUtil.getLastClickChapterName().equals(entity.title, false)) {
            helper.setTextColorRes(R.id.tv_name, R.color.text_blue)
        } else {
            helper.setTextColorRes(R.id.tv_name, R.color.text_black)
        }

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        eventViewModel.catalogueClick.value = data as CatalogueNode
        CacheUtil.setLastClickChapterName(data.title)
    }


}
