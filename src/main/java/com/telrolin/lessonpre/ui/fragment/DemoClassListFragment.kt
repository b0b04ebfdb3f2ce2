/*
 * Lists teaching cases or worked examples for one book, filtered by catalogue tags, and opens a
 * detail screen or a directory screen. The arguments read in lazyLoadData set bookId and type,
 * which choose the top bar, the first getList call and every later reload. The view model's
 * listResult fills either the list or the empty view. Catalogue clicks from the shared
 * eventViewModel reload the list with tag ids, and bookTagResult opens the directory.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.eventViewModel
import com.telrolin.lessonpre.databinding.FragmentDemoclassListBinding
import com.telrolin.lessonpre.model.bean.CatalogueNode
import com.telrolin.lessonpre.ui.adapter.DemoClassListAdapter
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.NetworkUtil
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.navigateAction
import com.telrolin.lessonpre.viewmodel.DemoClassViewModel
import com.telrolin.lessonpre.widget.DirectoryPopupWindow

class DemoClassListFragment :
    BaseFragment<DemoClassViewModel, FragmentDemoclassListBinding>() {

    var type: String? = null
    var bookId: String? = null
    var adapter: DemoClassListAdapter? = null
    var directoryPopupWindow: DirectoryPopupWindow? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutTopbar.findViewById<ImageView>(R.id.iv_back)
            .visibility = View.VISIBLE
        mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_left)
            .text = "返回"

        mDatabind.layoutTopbar.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_left).setOnClickListener {
            nav().navigateUp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cached last clicked chapter name is emptied here, so it lasts only while this
        // fragment exists.
        CacheUtil.setLastClickChapterName("")
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.listResult.observe(this, Observer {
            // An empty result hides the list and shows the empty view. Its message depends on
            // type: "democlass" gets one text, and every other type gets the other.
            if (it.size == 0) {
                mDatabind.rv.visibility = View.GONE
                mDatabind.viewEmpty.visibility = View.VISIBLE
                val imageView = mDatabind.viewEmpty.findViewById<ImageView>(R.id.iv_empty)
                val textView = mDatabind.viewEmpty.findViewById<TextView>(R.id.tv_empty_txt)
                imageView.setImageResource(R.drawable.ic_empty_video)
                if (type == "democlass") {
                    textView.text = "暂无教学课例"
                } else {
                    textView.text = "暂无例题演示"
                }
            } else {
                mDatabind.rv.visibility = View.VISIBLE
                mDatabind.viewEmpty.visibility = View.GONE
                // The adapter is created only in lazyLoadData, so the safe call drops a non-empty
                // result that arrives before then.
                adapter?.setList(it)

            }
        })

        eventViewModel.catalogueClick.observeInFragment(this) {
            // A leaf node filters by its own tagsId, and a node with children filters by the
            // string getTagIdsStr builds from them. Both branches need lazyLoadData to have set
            // bookId and type first, or the !! throws.
            if (it.childNode.isNullOrEmpty()) {
                mViewModel.getList(bookId!!, type!!, it.tagsId.toString())
            } else {
                val tagIdsStr = mViewModel.getTagIdsStr(it.childNode!!)
                mViewModel.getList(bookId!!, type!!, tagIdsStr)
            }
        }



        mViewModel.bookTagResult.observe(this, Observer {
            // The catalogue result from getCatalogue goes whole to the directory screen under the
            // key "list".
            var bundle = bundleOf("list" to it)

            nav().navigateAction(
                R.id.action_democlasslistfragment_to_directoryfragment,
                bundle
            )
        })
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // toString turns a missing argument into the text "null", so bookId and type are never
        // null after this and the later !! calls do not throw.
        bookId = arguments?.getString("book_id").toString()
        type = arguments?.getString("type").toString()


        // Only the example type gets the catalogue button. A tap requests the catalogue, and the
        // reply arrives through the bookTagResult observer.
        if (type == "example_demo") { //例题演示

            mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_right)
                .text = "目录"

            mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_title)
                .text = "例题演示"
            mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_right).setOnClickListener {

                mViewModel.getCatalogue(bookId!!, type!!)
            }

        } else if (type == "democlass") { //教学课例
            mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_title)
                .text = "教学课例"
        }


        adapter = DemoClassListAdapter(ArrayList())
        mDatabind.rv.init(LinearLayoutManager(requireContext()), adapter!!, true)
        // The detail screen gets the whole current list, the tapped position, bookId and type.
        // With no network a toast is shown instead and nothing is opened.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (NetworkUtil.isNetworkAvailable(context)) {
                var data = mViewModel.listResult.value
                val bundle = bundleOf(
                    "data" to data,
                    "postion" to position,
                    "book_id" to bookId,
                    "type" to type
                )
                nav().navigateAction(
                    R.id.action_democlasslistfragment_to_democlassdetailfragment,
                    bundle
                )
            } else {
                ToastUtils.showLong("网络连接似乎已经断开")
            }
        }
        // The first load has no tag filter.
        mViewModel.getList(bookId!!, type!!)
    }

    private fun showPopWin(nodes: List<BaseNode>) {
        // The popup and its extra catalogueClick observer are created only on the first call.
        // Later calls just show it again, so nodes passed after the first call are not applied.
        if (directoryPopupWindow == null) {
            directoryPopupWindow = context?.let { DirectoryPopupWindow(it) }

            eventViewModel.catalogueClick.observeInFragment(this) {
                directoryPopupWindow!!.dismiss()

                if (it.childNode.isNullOrEmpty()) {
                    mViewModel.getList(bookId!!, type!!, it.tagsId.toString())
                } else {

                    var tagsId = ""
                    // Child tag ids are joined with commas, so children with tagsId 3 and 7 give
                    // "3,7". Each child is cast to CatalogueNode.
                    for (i in 0 until it.childNode!!.size) {
                        val catalogueNode = (it.childNode!![i] as CatalogueNode)
                        if (tagsId == "") {
                            tagsId = catalogueNode.tagsId.toString()

                        } else {
                            tagsId += ("," + catalogueNode.tagsId)
                        }
                    }

                    mViewModel.getList(bookId!!, type!!, tagsId)
                }

            }

            directoryPopupWindow!!.setList(nodes)
        }
        // The popup is anchored below this fragment's root view.
        directoryPopupWindow!!.showAsDropDown(requireView())
    }

}
