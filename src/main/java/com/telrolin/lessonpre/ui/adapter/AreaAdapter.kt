/*
 * Lists area code/name pairs with one preselected: the constructor finds the row whose code equals
 * the given id, and each bound row shows the check icon only when its position equals that index.
 */
package com.telrolin.lessonpre.ui.adapter

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.model.bean.UserInfoCodeName

class AreaAdapter(dataList: MutableList<UserInfoCodeName>, id: String) :
    BaseQuickAdapter<UserInfoCodeName, BaseViewHolder>(R.layout.adapter_area_item, dataList) {

    /**
     * Stays -1 when no code matches, so no row shows a check; with duplicate codes the last match
     * wins.
     */
    var clickIndex = -1

    init {
        dataList.forEachIndexed { index, item ->
            if (id == item.code) {
                Log.e("adapterId==","")
                clickIndex = index
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserInfoCodeName) {
        holder.setText(R.id.tv_name, item.name)
        if (clickIndex == holder.adapterPosition) {
            holder.setVisible(R.id.iv_check, true)
        } else {
            holder.setGone(R.id.iv_check, true)
        }
    }
}
