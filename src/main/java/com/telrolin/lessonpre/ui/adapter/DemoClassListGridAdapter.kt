/*
 * Fills grid cells for demo classes with the class name and a thumbnail loaded from the cached
 * path prefix plus the item's thumb path.
 */
package com.telrolin.lessonpre.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.model.bean.DemoClassListInfo
import com.telrolin.lessonpre.utils.CacheUtil
import java.text.SimpleDateFormat

class DemoClassListGridAdapter(data: MutableList<DemoClassListInfo.DemoClass>) :
    BaseQuickAdapter<DemoClassListInfo.DemoClass, BaseViewHolder>(
        R.layout.adapter_democlass_grid_list,
        data
    ) {

    var sdf: SimpleDateFormat = SimpleDateFormat("mm:ss")

    override fun convert(holder: BaseViewHolder, item: DemoClassListInfo.DemoClass) {
        holder.setText(R.id.tv_title, item.name)
        // Glide is bound to the adapter's context, so the request follows that context's
        // lifecycle.
        Glide.with(context).load(CacheUtil.getPrePath() + item.thumb.path)
            .into(holder.getView<ImageView>(R.id.iv_img))
    }
}
