/*
 * Shows a paged list of books in which the final adapter position uses a separate "add" layout and
 * every other position shows a book's name and a rounded cover. The delegate picks the type from
 * the position, each type is registered with its own layout, and convert fills only book rows. The
 * cover URL prefix is read once from cached base data when the adapter is built.
 */
package com.telrolin.lessonpre.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.model.bean.BookInfo
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.SettingUtil
import com.telrolin.lessonpre.utils.ext.setAdapterAnimation

class BookListAdapter(dataList: MutableList<BookInfo.Rows>) :
    BaseDelegateMultiAdapter<BookInfo.Rows, BaseViewHolder>(dataList), LoadMoreModule {

    val TYPE_A = 1
    val TYPE_B = 2

    var PIC_PATH = ""

    init {
        // Each !! throws if the cached base data, its oss block or pre_path is null, so that data
        // must be loaded before this adapter is created.
        PIC_PATH = CacheUtil.baseData!!.oss!!.pre_path!!

        //设置动画
        setAdapterAnimation(SettingUtil.getListMode())

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BookInfo.Rows>() {
            override fun getItemType(data: List<BookInfo.Rows>, position: Int): Int {

                //根据你的位置判断是哪种布局
                return if ((position + 1) == itemCount) {
                    TYPE_A
                } else {
                    TYPE_B
                }
            }
        })

        getMultiTypeDelegate()?.run {
            addItemType(TYPE_A, R.layout.adapter_booklist_add)
            addItemType(TYPE_B, R.layout.adapter_booklist)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BookInfo.Rows) {
        when (holder.itemViewType) {
            TYPE_A -> {

            }
            TYPE_B -> {
                // A '#' in the name becomes a line break, so "A#B" shows on two lines.
                holder.setText(R.id.tv_name, item.book_name?.replace("#", "\n"))
                Glide.with(context)
                    .load(PIC_PATH + item.book_thumb)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(ConvertUtils.dp2px(4f))))
                    .into(holder.getView<ImageView>(R.id.iv_img))
            }
        }
    }
}
