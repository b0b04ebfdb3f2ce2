/*
 * Renders a textbook catalogue list and forwards row clicks to a listener that the caller
 * supplies. Each row shows its label and, only when the item's show flag is set, its page index.
 * The label and page index turn blue together for the chosen item. setItemOnClickListener must be
 * called before any row is clicked, because the click handler dereferences the listener with !!.
 */
package com.telrolin.lessonpre.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.callback.OnItemClickListener
import com.telrolin.lessonpre.model.bean.TextBooksCatalogInfo

class TextBooksCatalogAdapter(data: MutableList<TextBooksCatalogInfo.Item>) :
    BaseQuickAdapter<TextBooksCatalogInfo.Item, BaseViewHolder>(R.layout.adapter_textbooks_catalog, data) {

    private var itemListener: OnItemClickListener?= null

    override fun convert(holder: BaseViewHolder, item: TextBooksCatalogInfo.Item) {
        val label = holder.getView<TextView>(R.id.catalog_name)
        val pageIndex = holder.getView<TextView>(R.id.catalog_page)

        label.text = item.label
        if (item.show){
            pageIndex.text = item.pageIndex
        }else{
            pageIndex.text = ""
        }
        if (item.choose){
            label.setTextColor( holder.itemView.context.getColor(R.color.text_blue))
            pageIndex.setTextColor( holder.itemView.context.getColor(R.color.text_blue))
        } else {
            label.setTextColor( holder.itemView.context.getColor(R.color.text_black))
            pageIndex.setTextColor( holder.itemView.context.getColor(R.color.text_black))
        }

        // A fresh listener is attached on each bind, so the lambda captures the item currently
        // shown in this recycled row.
        holder.itemView.setOnClickListener {
            itemListener!!.onItemClick( holder.itemView,item )
        }
    }

    fun setItemOnClickListener(listener: OnItemClickListener){
        itemListener = listener
    }

}
