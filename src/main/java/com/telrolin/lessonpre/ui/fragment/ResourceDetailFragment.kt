/*
 * Shows a resource's details in a list, with a back button in the top bar. The list is filled in
 * lazyLoadData from the ViewModel's entity. A resourceDetailClick event from the shared event
 * ViewModel navigates to the classification screen.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.eventViewModel
import com.telrolin.lessonpre.databinding.FragmentResourcedetailBinding
import com.telrolin.lessonpre.ui.adapter.ResourceDetailAdapter
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.navigateAction
import com.telrolin.lessonpre.viewmodel.ResourceDetailViewModel

class ResourceDetailFragment : BaseFragment<ResourceDetailViewModel, FragmentResourcedetailBinding>() {
    var resourceDetailAdapter: ResourceDetailAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topbar.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        mDatabind.topbar.findViewById<TextView>(R.id.tv_center).text = "资源详情"
    }

    /**
     * The adapter is built here rather than in initView, so the list is filled only when the lazy
     * load runs.
     */
    override fun lazyLoadData() {
        resourceDetailAdapter = ResourceDetailAdapter()
        resourceDetailAdapter?.setList(mViewModel.entity)
        mDatabind.rv.init(LinearLayoutManager(context), resourceDetailAdapter!!, true)
        // Each emitted click navigates to the classification screen through the named navigation
        // action.
        eventViewModel.resourceDetailClick.observeInFragment(this){
            nav().navigateAction(R.id.action_resourcedetailfragment_to_resourceclassificationfragment)
        }
    }
}
