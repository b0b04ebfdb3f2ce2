package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentAgreementBinding
import com.telrolin.lessonpre.ui.activity.AgreementAndPolicyActivity
import com.telrolin.lessonpre.utils.DarkModeUtils
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.parseState
import com.telrolin.lessonpre.viewmodel.CopyRightViewModel

class AgreementFragment : BaseFragment<CopyRightViewModel, FragmentAgreementBinding>() {

    companion object {
        private const val IS_ACTIVITY_ADD = "is_activity_add"

        /**
         * Pass true only when the host is AgreementAndPolicyActivity, because back then casts
         * activity to that type before calling finish.
         */
        fun newInstance(isActivityAdd: Boolean): AgreementFragment {
            val args = Bundle()
            args.putBoolean(IS_ACTIVITY_ADD, isActivityAdd)
            val fragment = AgreementFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topbar.findViewById<TextView>(R.id.tv_title).text = "用户协议"
        requireView().findViewById<TextView>(R.id.tv_left).text = "返回"
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            // Without arguments, or when the flag is false, back pops the navigation graph. When it
            // is true, back closes the hosting AgreementAndPolicyActivity.
            if (arguments?.getBoolean(IS_ACTIVITY_ADD) == true) {
                (activity as AgreementAndPolicyActivity).finish()
            } else {
                nav().navigateUp()
            }
        }
        // The back icon repeats the tv_left logic, so both controls leave the screen the same way.
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (arguments?.getBoolean(IS_ACTIVITY_ADD) == true) {
                (activity as AgreementAndPolicyActivity).finish()
            } else {
                nav().navigateUp()
            }
        }
    }

    override fun initData() {
        mViewModel.getCopyRight(1)
    }

    override fun createObserver() {
        mViewModel.getContentResult.observe(this) {
            parseState(it, {
                var content = ""

                // map is used only to loop here. If several entries match, the last one wins. If
                // none match, content stays empty and an empty page is loaded.
                it.map { data ->
                    if (data.module_type == "user_agreement") {
                        content = data.content
                    }
                }
                // forceDark is set only in dark mode. Any exception from setting it is printed,
                // and the content still loads.
                try{
                    if(DarkModeUtils.isDarkMode(context)){
                        mDatabind.webview.settings.forceDark = WebSettings.FORCE_DARK_ON
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }

                // With a null base URL and null history URL, the content is rendered as UTF-8
                // HTML.
                mDatabind.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
            }) {
                ToastUtils.showLong(it.errorMsg)
            }
        }
    }
}
