package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentPolicyBinding
import com.telrolin.lessonpre.ui.activity.AgreementAndPolicyActivity
import com.telrolin.lessonpre.utils.DarkModeUtils
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.parseState
import com.telrolin.lessonpre.viewmodel.CopyRightViewModel

/**
 *@description 隐私政策
 */
class PolicyFragment : BaseFragment<CopyRightViewModel, FragmentPolicyBinding>() {

    companion object {
        /**
         * Argument key read by the back handler to choose between finishing the activity and
         * navigating up.
         */
        private const val IS_ACTIVITY_ADD = "is_activity_add"

        /**
         * With true, back finishes the host, which is then cast to AgreementAndPolicyActivity;
         * with false, back pops the navigation stack.
         */
        fun newInstance(isActivityAdd: Boolean): PolicyFragment {
            return PolicyFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(IS_ACTIVITY_ADD, isActivityAdd)
                arguments = bundle
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topbar.findViewById<TextView>(R.id.tv_title).text = "隐私政策"
        requireView().findViewById<TextView>(R.id.tv_left).text = "返回"
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Comparing with true makes missing arguments count as false, so a fragment built
            // without newInstance navigates up.
            if (arguments?.getBoolean(IS_ACTIVITY_ADD) == true) {
                (activity as AgreementAndPolicyActivity).finish()
            } else {
                nav().navigateUp()
            }
        }
        // The text label forwards to the icon's click handler, so both controls share one back
        // path.
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener { requireView().findViewById<ImageView>(R.id.iv_back).performClick() }
    }

    override fun initData() {
        mViewModel.getCopyRight(1)
    }

    override fun createObserver() {
        mViewModel.getContentResult.observe(this) {
            parseState(it, {
                // 从返回的条目中取出隐私政策内容
                var content = ""
                // If several entries have that type the last one wins; if none match, content
                // stays empty and a blank page loads.
                it.map { info ->
                    if (info.module_type == "privacy_policy") {// 隐私政策
                        content = info.content
                    }
                }
                //处理html文本
                if (DarkModeUtils.isDarkMode(context)) {
                    // Set before loading the data so the page renders in the matching theme.
                    mDatabind.webview.settings.forceDark = WebSettings.FORCE_DARK_ON
                } else {
                    mDatabind.webview.settings.forceDark = WebSettings.FORCE_DARK_OFF
                }
                // Base and history URLs are null; the string is treated as UTF-8 HTML.
                mDatabind.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
            }, {
                //手动处理错误
                ToastUtils.showLong(it.errorMsg)
            })
        }
    }
}
