/*
 * Lists resource names as plain strings, binding each item's text into tv_name of the
 * adapter_resource_list row; the list passed in backs the adapter.
 */
package com.telrolin.lessonpre.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrolin.lessonpre.R

class ResourceListAdapter(dataList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_resource_list, dataList) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
