/*
 * Shown after an account has been cancelled; the top-bar back text, the back arrow and the
 * layout's toLogin action all lead to gotoLogin, so none of them returns to the previous screens.
 */
package com.telrolin.lessonpre.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.databinding.FragmentLogoutsuccessBinding
import com.telrolin.lessonpre.ui.activity.LoginActivity

class LogoutSuccessFragment : BaseFragment<BaseViewModel, FragmentLogoutsuccessBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topbar.findViewById<TextView>(R.id.tv_center).text = "注销账号"
        requireView().findViewById<TextView>(R.id.tv_left).text = "返回"
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            gotoLogin()
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            gotoLogin()
        }
        mDatabind.click = ProxyClick()
    }

    fun gotoLogin() {
        // Finishing the host activity after starting LoginActivity removes it from the back stack,
        // so pressing back on the login screen does not come back here.
        startActivity(Intent(activity, LoginActivity::class.java))
        activity?.finish()
    }

    inner class ProxyClick {
        fun toLogin() {
            gotoLogin()
        }
    }

}
