/*
 * Fills a vertical list with eight identical string entries when the fragment lazily loads and
 * spaces the rows 8dp apart. It uses the base view model, has no click handling and loads nothing
 * from a view model. All setup happens in lazyLoadData, since initView is empty.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.databinding.FragmentResourcePiclistBinding
import com.telrolin.lessonpre.ui.adapter.ResourcePicListAdapter
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.widget.SpaceItemDecoration

/**
 * 资源图片列表页面
 */
class ResourcePicListFragment : BaseFragment<BaseViewModel, FragmentResourcePiclistBinding>() {

    var resourcePicListAdapter: ResourcePicListAdapter? = null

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
        resourcePicListAdapter = ResourcePicListAdapter(mutableListOf)
        mDatabind.rv.init(LinearLayoutManager(requireContext()), resourcePicListAdapter!!, true)
        // The decoration is added on each lazyLoadData call, so a second call would stack another
        // 8dp spacing.
        mDatabind.rv.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(8f)))
    }
}
