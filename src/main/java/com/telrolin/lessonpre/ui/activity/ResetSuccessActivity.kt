/*
 * Shows the reset confirmation; both the back arrow and the login action finish with RESULT_OK,
 * which makes ResetPswActivity finish too.
 */
package com.telrolin.lessonpre.ui.activity

import android.os.Bundle
import android.widget.ImageView
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseActivity
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.databinding.ActivityResetSuccessBinding

class ResetSuccessActivity : BaseActivity<BaseViewModel, ActivityResetSuccessBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()

        // The back arrow reports success as well, unlike a system back press, which leaves the
        // default cancelled result.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }


     inner class ProxyClick {

        fun toLogin() {
            setResult(RESULT_OK)
            finish()
        }
    }
}
