/*
 * Lets the user pick a province, then a city, then a district, on a ViewPager2 that only code can
 * move. initArea builds the pages from the ids passed in the arguments. The view model's check
 * events move the pager to pages 1 and 2, and the district event ends the flow.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentAreaBinding
import com.telrolin.lessonpre.utils.ext.initArea
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.viewmodel.AreaViewModel

class AreaFragment : BaseFragment<AreaViewModel, FragmentAreaBinding>() {

    var provinceId = ""
    var cityId = ""
    var districtId = ""

    /**
     * 初始化 View
     */
    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument becomes the string "null" through toString, not an empty string.
        provinceId = arguments?.getString("provinceId").toString()
        cityId = arguments?.getString("cityId").toString()
        districtId = arguments?.getString("districtId").toString()
        mDatabind.topbar.findViewById<TextView>(R.id.tv_title).text = "设置地区"

        // Back steps one page toward the province page and leaves the screen only from page 0.
        mDatabind.topbar.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if(mDatabind.vpArea.currentItem == 0){
                nav().navigateUp()
            }else{
                mDatabind.vpArea.currentItem = mDatabind.vpArea.currentItem - 1
            }
        }
        initArea(mDatabind.vpArea, this, provinceId, cityId, districtId)
        // Swiping is off, so pages change only through the check observers and the back icon.
        mDatabind.vpArea.isUserInputEnabled = false
    }

    override fun createObserver() {
        mViewModel.provinceCheck.observe(this){
            mDatabind.vpArea.currentItem = 1
        }
        mViewModel.cityCheck.observe(this){
            mDatabind.vpArea.currentItem = 2
        }
        mViewModel.districtCheck.observe(this){
            // areaResultState is set to true before navigating up, so the result is in place when
            // this screen is gone.
            mViewModel.areaResultState.value = true
            nav().navigateUp()
        }
    }

}
