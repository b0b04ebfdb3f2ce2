/*
 * Forgot-password screen whose next action opens ResetPswActivity for a result. When that screen
 * returns RESULT_OK, this one passes RESULT_OK to its own caller and closes, so a finished reset
 * travels back up the chain.
 */
package com.telrolin.lessonpre.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseActivity
import com.telrolin.lessonpre.databinding.ActivityForgetpswBinding
import com.telrolin.lessonpre.viewmodel.ForgetPswViewModel

class ForgetPswActivity : BaseActivity<ForgetPswViewModel, ActivityForgetpswBinding>() {

    /**
     * Registered in a field initializer because AndroidX requires registration before the activity
     * starts. Any other result code leaves this screen open.
     */
    private val startActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's data binding calls ProxyClick.next.
        mDatabind.click = ProxyClick()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    inner class ProxyClick {

        fun next() {
            startActivity.launch(Intent(this@ForgetPswActivity, ResetPswActivity::class.java))
        }

    }

}
