/*
 * Hosts the two-page main screen, where the ViewPager2 and BottomNavigationView are wired up only
 * after the view model reports that base data loaded. Loading starts from lazyLoadData. A true
 * getBaseDataStatus then sets up the pager, maps the two menu items to pages and starts following
 * the shared tabBarPos event, so other screens can switch tabs.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.getEventViewModel
import com.telrolin.lessonpre.databinding.FragmentMainBinding
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.utils.ext.initMain
import com.telrolin.lessonpre.viewmodel.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getBaseDataStatus.observe(this) {
            if (it) {
                requireView().findViewById<ViewPager2>(R.id.mainViewpager).initMain(this)
                requireView().findViewById<BottomNavigationView>(R.id.mainBottom).init {
                    when (it) {
                        R.id.menu_mine -> {
                            // Menu ids map to pages as menu_resource to 0 and menu_mine to 1; the
                            // false argument switches pages without the scroll animation.
                            requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(
                                1, false
                            )
                        }

                        R.id.menu_resource -> {
                            requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(
                                0, false
                            )
                        }

                        else -> {

                        }
                    }

                }
                getEventViewModel().tabBarPos.observeInFragment(this){


                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(it,false)
                    // The pager moves for any position, but the bottom bar's selection is only
                    // updated for 0 and 1, the two pages mapped above.
                    if(it==0){
                        requireView().findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId=R.id.menu_resource
                    }else if(it==1){
                        requireView().findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId=R.id.menu_mine
                    }

                }


            }

        }

    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getBaseData()
    }
}
