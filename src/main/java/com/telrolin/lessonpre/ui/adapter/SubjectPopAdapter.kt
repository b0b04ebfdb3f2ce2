/*
 * Lists subject options for a popup and shows which ones are selected. Each row shows the item's
 * name, in blue when its checked flag is set and in black otherwise.
 */
package com.telrolin.lessonpre.ui.adapter

import android.content.res.Resources
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.model.bean.UserInfoCodeName

class SubjectPopAdapter(dataList: MutableList<UserInfoCodeName>, resources: Resources) :
    BaseQuickAdapter<UserInfoCodeName, BaseViewHolder>(R.layout.adapter_subject_pop, dataList) {

    /**
     * Kept from construction so that convert can resolve the two text colours on every bind.
     */
    private var mResources:Resources = resources

    override fun convert(holder: BaseViewHolder, item: UserInfoCodeName) {
        val textView = holder.getView<TextView>(R.id.tv_name)
        textView.text = item.name
        if (item.checked) textView.setTextColor(mResources.getColor(R.color.text_blue)) else textView.setTextColor(mResources.getColor(R.color.text_black))
    }
}
