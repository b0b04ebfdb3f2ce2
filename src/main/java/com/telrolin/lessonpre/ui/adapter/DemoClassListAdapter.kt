/*
 * Lists demo classes with a title, the play length as minutes and seconds, and a thumbnail whose
 * URL is the cached prefix plus the item's path.
 */
package com.telrolin.lessonpre.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.model.bean.DemoClassListInfo
import com.telrolin.lessonpre.utils.CacheUtil
import java.text.SimpleDateFormat
import java.util.TimeZone

class DemoClassListAdapter(data: MutableList<DemoClassListInfo.DemoClass>) :
    BaseQuickAdapter<DemoClassListInfo.DemoClass, BaseViewHolder>(
        R.layout.adapter_democlass_list,
        data
    ) {

    /**
     * UTC keeps the millis printing as a duration rather than a local clock time; only minutes and
     * seconds show, so 125000 ms prints "02:05" and 3725000 ms also prints "02:05".
     */
    var sdf: SimpleDateFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun convert(holder: BaseViewHolder, item: DemoClassListInfo.DemoClass) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.length, sdf))
        Glide.with(context).load(CacheUtil.getPrePath() + item.thumb.path)
            .into(holder.getView<ImageView>(R.id.iv_img))
    }
}
