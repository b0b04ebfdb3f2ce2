/*
 * Turns the activity to landscape when the fragment lazily loads and back to portrait when its
 * view is destroyed. This keeps the orientation change limited to the time this page is on screen.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentResourceVideoBinding
import com.telrolin.lessonpre.viewmodel.ResourceListViewModel

/**
 * 资源视频页面
 */
class ResourceVideoFragment : BaseFragment<ResourceListViewModel, FragmentResourceVideoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        ScreenUtils.setLandscape(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets to portrait whatever the orientation was before the page opened, and requires the
        // fragment to still be attached to an activity.
        ScreenUtils.setPortrait(requireActivity())
    }


}
