/*
 * Shows the profile held by MineViewModel, which the layout binds through vm, and offers
 * ProxyClick actions that navigate from the main fragment to other destinations. The profile is
 * fetched again in each onResume, so coming back from another screen refreshes it.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentMineBinding
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.navigateAction
import com.telrolin.lessonpre.viewmodel.MineViewModel

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        mDatabind.topbar.findViewById<TextView>(R.id.tv_center).text="我的"
        // INVISIBLE hides the back arrow while keeping its space in the top bar.
        mDatabind.topbar.findViewById<ImageView>(R.id.iv_back).visibility=View.INVISIBLE

    }

    override fun onResume() {
        super.onResume()
        mViewModel.getProfile()
    }

    inner class ProxyClick {
        fun toInfo() {

            nav().navigateAction(R.id.action_mainfragment_to_infofragment)
        }

        fun toAddBook() {
            nav().navigateAction(R.id.action_mainfragment_to_addbookfragment)
        }

        fun toSetting() {

            val bundle=Bundle()
            // mobile.value is null until the profile has loaded, and then the bundle carries a
            // null phone.
            bundle.putString("phone",mViewModel.mobile.value)
            nav().navigateAction(R.id.action_mainfragment_to_settingfragment,bundle)
        }
    }
}
