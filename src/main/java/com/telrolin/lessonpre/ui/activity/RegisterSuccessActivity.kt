/*
 * Confirms a finished registration or password setup, and returns RESULT_OK to its caller when the
 * login button is pressed.
 */
package com.telrolin.lessonpre.ui.activity

import android.os.Bundle
import android.view.View
import com.telrolin.lessonpre.base.BaseActivity
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.databinding.ActivityRegisterSuccessBinding

class RegisterSuccessActivity : BaseActivity<BaseViewModel, ActivityRegisterSuccessBinding>() {
    var isRegisterOrForgetPsw: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        // A missing tag extra reads as 0, which keeps the layout's own text; only 1 switches to
        // the setup message and shows the second line.
        isRegisterOrForgetPsw=intent.getIntExtra("tag",0)
        if (isRegisterOrForgetPsw==1){
            mDatabind.tvContent.text="设置成功"
            mDatabind.tvContent2.visibility=View.VISIBLE
        }
        mDatabind.btnLogin.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }
}
