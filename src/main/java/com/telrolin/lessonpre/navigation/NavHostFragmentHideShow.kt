/*
 * Swaps the navigation host's default fragment navigator for FragmentNavigatorHideShow, giving it
 * this fragment's context, child fragment manager and a container id.
 */
package com.telrolin.lessonpre.navigation

import android.view.View
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.telrolin.lessonpre.R

class NavHostFragmentHideShow : NavHostFragment() {

    // 复写 createFragmentNavigator() 传入我们自定义的 FragmentNavigator
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return FragmentNavigatorHideShow(requireContext(), childFragmentManager, getContainerId())
    }

    // 取 fragment 标签的 id 作为 containerId，未设置时使用默认容器 id
    private fun getContainerId(): Int {
        // Both 0 and View.NO_ID count as "no id", so either falls back to
        // R.id.nav_host_fragment_container.
        return if (id == 0 || id == View.NO_ID) R.id.nav_host_fragment_container else id
    }
}
