/*
 * Fills each picture row's image view by loading a drawable resource through Glide, which handles
 * decoding and caching against the adapter's context.
 */
package com.telrolin.lessonpre.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrolin.lessonpre.R

class ResourcePicListAdapter(dataList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_resource_piclist, dataList) {

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(R.drawable.temp).into(holder.getView<ImageView>(R.id.iv_img))
    }
}
