/*
 * Builds a vertical list of eight identical string entries when the fragment lazily loads its
 * data. It attaches a footer and calls loadMoreFinish on the result of init. Tapping any row
 * navigates to the picture list page. initView does nothing, so the adapter stays null until
 * lazyLoadData runs.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentResourceListBinding
import com.telrolin.lessonpre.ui.adapter.ResourceListAdapter
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.utils.ext.initFooter
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.navigateAction
import com.telrolin.lessonpre.viewmodel.ResourceListViewModel

/**
 * 资源列表页面
 */
class ResourceListFragment : BaseFragment<ResourceListViewModel, FragmentResourceListBinding>() {

    /**
     * Set only in lazyLoadData; the !! uses below depend on the assignment just before them.
     */
    var resourceListAdapter: ResourceListAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
        val mutableListOf = mutableListOf<String>()

        mutableListOf.add("temp")
        mutableListOf.add("temp")
        mutableListOf.add("temp")
        mutableListOf.add("temp")
        mutableListOf.add("temp")
        mutableListOf.add("temp")
        mutableListOf.add("temp")
        mutableListOf.add("temp")
        resourceListAdapter = ResourceListAdapter(mutableListOf)
        mDatabind.rv.init(LinearLayoutManager(requireContext()), resourceListAdapter!!, true).run {
            initFooter {
            }
            loadMoreFinish(false, true)
        }

        resourceListAdapter!!.apply {
            // Position is ignored, so every row leads to the same destination with no arguments.
            setOnItemClickListener { _, _, _ ->
                nav().navigateAction(R.id.action_resourceclassificationfragment_to_resourcepiclistfragment)
            }
        }

    }
}
