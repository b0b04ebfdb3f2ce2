/*
 * Shows the user's books in a three-column grid with pull-to-refresh. Tapping a book saves its id
 * as the last opened book and navigates to its modules page with the id and name. The last grid
 * position and the empty-view button both navigate to the add-book page. The view model's book
 * list fills the adapter and stops the refresh spinner, and its total count switches between the
 * grid and the empty view. Both resume and swipe request page 1 again.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentResourceBinding
import com.telrolin.lessonpre.ui.adapter.BookListAdapter
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.navigateAction
import com.telrolin.lessonpre.viewmodel.ResourceViewModel
import com.telrolin.lessonpre.widget.SpaceItemDecoration

/**
 * 资源 主页面
 */
class ResourceFragment : BaseFragment<ResourceViewModel, FragmentResourceBinding>() {

    /**
     * Created in initView and read non-null by the click handler and the bookListData observer, so
     * both rely on initView having run first.
     */
    var mBookListAdapter: BookListAdapter? = null

    /**
     * Holds the id of the most recently tapped book and is overwritten on every tap.
     */
    var checkBookId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        //需要使用Databinding 加载
        mDatabind.vm = mViewModel

        mDatabind.viewEmpty.findViewById<Button>(R.id.btn_activation).setOnClickListener {
            nav().navigateAction(R.id.action_mainfragment_to_addbookfragment)
        }

        requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_title).text = "教师教学用书  配套资源"

        // Lays the grid out in 3 columns, so for example 7 items fill rows of 3, 3 and 1.
        val gridLayoutManager = GridLayoutManager(context, 3)
        mBookListAdapter = BookListAdapter(mutableListOf())
        mDatabind.rv.init(gridLayoutManager, mBookListAdapter!!, true)
        // Converts 26dp to pixels here, so the spacing follows the screen density.
        mDatabind.rv.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(26f)))
        mBookListAdapter?.apply {
            // The grid never asks for further pages; refreshing and resuming both reload page 1 in
            // full.
            loadMoreModule.isEnableLoadMore = false
            setOnItemClickListener { _, _, position ->
                if (position != itemCount -1) {
                    // The !! throws if the tapped item has no book_id.
                    checkBookId = getItem(position).book_id!!
                    // The id is stored before navigating, so it is saved even if navigation fails.
                    CacheUtil.setLastOpenBookId(checkBookId!!)
                    val bundle = bundleOf(
                        "book_id" to checkBookId,
                        "book_name" to getItem(position).book_name
                    )
                    nav().navigateAction(R.id.action_mainfragment_to_bookmodulesfragment, bundle)
                }else {
                    //跳转添加书本页面
                    nav().navigateAction(R.id.action_mainfragment_to_addbookfragment)
                }
            }
        }

        mDatabind.swipeLayout.apply {
            setColorSchemeColors(resources.getColor(R.color.text_blue))
            setOnRefreshListener(mOnRefreshListener)
        }

    }

    /**
     * As a property initializer this runs during construction, so it is already set when initView
     * registers it with the swipe layout.
     */
    var mOnRefreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            //加载数据
            mViewModel.getBookList(1, false)
        }

    override fun createObserver() {
        super.createObserver()
        mViewModel.bookListData.observe(this) {
            // Stopping the spinner on every list update covers loads started by a swipe and loads
            // started by onResume.
            mBookListAdapter!!.setList(mViewModel.bookListData.value)
            mDatabind.swipeLayout.isRefreshing = false
        }

        mViewModel.bookTotalCount.observe(this) {
            // Only an exact count of 0 shows the empty view; null and any other count show the
            // grid.
            if (it == null || it != 0){
                showBookList(true)
            }else {
                showBookList(false)
            }
        }

    }

    /**
     * Reloads every time the page resumes, so the grid is current after returning from pages
     * opened from here.
     */
    override fun onResume() {
        super.onResume()
        //加载数据
        mViewModel.getBookList(1, false)
    }
    /**
     * Always gives the empty view and the grid opposite visibilities, so exactly one of them is
     * shown.
     */
    private fun showBookList(isShow: Boolean) {
        if (isShow) {
            mDatabind.viewEmpty.visibility = View.GONE
            mDatabind.rv.visibility = View.VISIBLE
        } else {
            mDatabind.viewEmpty.visibility = View.VISIBLE
            mDatabind.rv.visibility = View.GONE
        }
    }
}
