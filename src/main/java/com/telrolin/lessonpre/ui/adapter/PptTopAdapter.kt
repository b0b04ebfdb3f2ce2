/*
 * Lists page thumbnails and marks one of them as selected with a border. clickIndex holds the
 * selected adapter position and starts at the first row. After it changes, the rows must be
 * rebound for the border to move.
 */
package com.telrolin.lessonpre.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.utils.ext.loadRoundImg

class PptTopAdapter(dataList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_ppt_top, dataList) {

    var clickIndex = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        // The page label is the zero-based adapter position.
        holder.setText(R.id.tv_page,"" + holder.adapterPosition)
        holder.getView<ImageView>(R.id.iv_img).loadRoundImg(context,"")
        if (clickIndex == holder.adapterPosition){
            //设置蓝色边框
            holder.setVisible(R.id.view_border,true)
        }else{
            holder.setGone(R.id.view_border,true)
        }

    }
}
