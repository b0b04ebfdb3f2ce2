/*
 * Shows a textbook's table of contents and marks the entry whose page range holds the current
 * page. The book id, current page and entry list come from the fragment arguments once the lazy
 * load runs. Selecting an entry passes its page index to the view model and navigates back.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.callback.OnItemClickListener
import com.telrolin.lessonpre.databinding.FragmentTextbooksCatalogBinding
import com.telrolin.lessonpre.model.bean.TextBooksCatalogInfo
import com.telrolin.lessonpre.ui.adapter.TextBooksCatalogAdapter
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.viewmodel.DemoCLassTextBooksModel

class TextBooksCatalogFragment: BaseFragment<DemoCLassTextBooksModel,FragmentTextbooksCatalogBinding>(){

    private var adapter: TextBooksCatalogAdapter? = null
    private var bookId : String? = null
    private var page : String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutTopbar.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { nav().navigateUp() }
        mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_left)
            .setOnClickListener { nav().navigateUp() }
        mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_title).text = "目录"
        mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_left).text = "返回"
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        bookId = arguments?.getString("book_id").toString()
        page = arguments?.getString("page").toString()
        val items =
            arguments?.getSerializable("items") as ArrayList<TextBooksCatalogInfo.Item>
        // The same substitution is applied to each entry's pageIndex below, so both sides reach
        // toInt in the same form.
        page = page!!.replace("!","-")
        Log.i("page",page)
        if (items.isNotEmpty()) {
            // Clears every flag first so that at most one entry ends up marked.
            var i = 0
            for (item in items){
                items[i].choose = false
                i ++
            }
            i = 0
            // Marks the last entry whose index does not pass the page. E.g. with indices 1, 5, 9
            // and page 6, the index 9 passes 6, so the entry at 5 is marked. Page 1 marks the
            // first entry and page 9 the last, while a page below the first index or above the
            // last marks nothing.
            for (item in items) {
                val pageIndx = items[i].pageIndex.replace("!", "-")
                if (i == 0 && pageIndx.toInt() == page!!.toInt()){
                    items[i].choose = true
                    break
                } else if (pageIndx.toInt() > page!!.toInt()) {
                    if(i > 0)
                        items[i - 1].choose = true
                    break
                } else if (i == items.size - 1 && pageIndx.toInt() == page!!.toInt()){
                    items[i].choose = true
                    break
                }
                i ++
            }
        }
        adapter = TextBooksCatalogAdapter(items)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        mDatabind.textbooksRv.init(
            linearLayoutManager, adapter!!, true
        )
        // Only the item overload is used, and the position overload does nothing.
        adapter!!.setItemOnClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, postion: Int) {

            }

            override fun onItemClick(view: View, item: Any) {
                val curItem = item as TextBooksCatalogInfo.Item
                Log.i("curItem",curItem.label+"=="+curItem.pageIndex)
                // The view model receives the raw pageIndex, without the substitution applied
                // above.
                mViewModel.updatePages(curItem.pageIndex)
                nav().navigateUp()
            }
        })
    }

}
