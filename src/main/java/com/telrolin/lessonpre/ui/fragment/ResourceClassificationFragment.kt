/*
 * Sets up a tabbed page: the ViewModel's fragment list fills the ViewPager2, and the titles from
 * the resource_title array label the indicator tabs.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentResourceclassificationBinding
import com.telrolin.lessonpre.utils.ext.bindViewPager2
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.viewmodel.ResourceClassificationViewModel

class ResourceClassificationFragment :
    BaseFragment<ResourceClassificationViewModel, FragmentResourceclassificationBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val listTitle: Array<out String> = resources.getStringArray(R.array.resource_title)
        mDatabind.vp.init(this, mViewModel.fragments, false)
        // Titles map to pages by position, with the first title for the first fragment.
        mDatabind.magicIndicator.bindViewPager2(mDatabind.vp, listTitle.toList())
    }
}
