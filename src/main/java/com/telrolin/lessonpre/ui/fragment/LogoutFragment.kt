/*
 * Shows the account-cancellation screen for the phone number passed in as the "phone" argument,
 * with its middle digits masked. The layout's logout action opens a LogoutDialog, and confirming
 * it calls loginOff on the view model. A successful result is reported as a "logout" event. Only
 * when that report's result arrives are the cached login flag and user id cleared and the success
 * screen opened, so the order is confirm, loginOff, report, clear, navigate.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.callback.OnDialogClickListener
import com.telrolin.lessonpre.databinding.FragmentLogoutBinding
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.navigateAction
import com.telrolin.lessonpre.utils.ext.parseState
import com.telrolin.lessonpre.viewmodel.LogoutViewModel
import com.telrolin.lessonpre.widget.LogoutDialog

class LogoutFragment : BaseFragment<LogoutViewModel, FragmentLogoutBinding>() {
    var dialog: LogoutDialog? = null
    var account: String = ""


    override fun initView(savedInstanceState: Bundle?) {
        // A missing "phone" argument (the profile has not loaded yet) becomes an empty account,
        // and a short one keeps what it has.
        account = arguments?.getString("phone").orEmpty()
        Log.e("account", "=" + account)
        // Mask the middle digits of the phone number
        val prefix = account.take(3)
        val suffix = account.drop(7).take(4)
        val accountStr = "$prefix****$suffix"

        // The text holds literal backslash-n pairs, which the replace below turns into real line
        // breaks.
        val content = "将${accountStr}所绑定的账号注销\\n\\n注销账号后以下信息将被清空且无法找回"


        mDatabind.tvContent.text = content.replace("\\n", "\n")

        mDatabind.topbar.findViewById<TextView>(R.id.tv_center).text = "注销账号"
        requireView().findViewById<TextView>(R.id.tv_left).text = "返回"

        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }

        mDatabind.click = ProxyClick()
    }

    private fun showDialog() {
        dialog = LogoutDialog(requireContext(), R.style.dialogtransparent)
        dialog?.let {
            it.setOnDialogClickListener(object : OnDialogClickListener {
                override fun submit() {
                    dialog!!.dismiss()
                    mViewModel.loginOff()
                }

                override fun cancel() {
                }
            })

        }
        dialog?.show()
    }

    inner class ProxyClick {
        fun toLogout() {
            showDialog()
        }
    }

    override fun createObserver() {
        mViewModel.getLoginOffResult.observe(this) {
            parseState(it, {
                mViewModel.reportBase("logout",null,null,null)

            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        }
        // The emitted value is never inspected, so each emission clears the session and navigates,
        // whatever the report returned.
        mViewModel.reportResult.observe(this) {
            CacheUtil.isLogin = false
            CacheUtil.setUserId("")
            nav().navigateAction(R.id.action_logoutfragment_to_logoutsuccessfragment)
        }
    }
}
