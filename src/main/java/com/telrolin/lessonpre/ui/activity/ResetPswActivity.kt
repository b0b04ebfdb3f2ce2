/*
 * Takes a new password in two fields, each with its own show/hide toggle, and then opens
 * ResetSuccessActivity. ProxyClick is handed to the layout binding for the toggles and the next
 * step. When ResetSuccessActivity returns RESULT_OK, this activity also sets RESULT_OK and
 * finishes, so the result passes up the chain.
 */
package com.telrolin.lessonpre.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.Selection
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseActivity
import com.telrolin.lessonpre.databinding.ActivityResetpswBinding
import com.telrolin.lessonpre.viewmodel.ResetPswViewModel

class ResetPswActivity : BaseActivity<ResetPswViewModel, ActivityResetpswBinding>() {

    /**
     * Both flags start false, so the first tap on a toggle makes that field's text visible.
     */
    var isShowPsw = false
    var isShowPsw2 = false
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }


    inner class ProxyClick {

        /**
         * Flips the flag, then sets the input type and eye icon of et_psw to match; showPsw2 does
         * the same for et_psw2 with its own flag.
         */
        fun showPsw() {
            isShowPsw=!isShowPsw
            if (isShowPsw) {
                findViewById<EditText>(R.id.et_psw).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                findViewById<ImageView>(R.id.iv_showpsw).setImageResource(R.drawable.ic_psw_vis)
            } else {
                findViewById<EditText>(R.id.et_psw).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                findViewById<ImageView>(R.id.iv_showpsw).setImageResource(R.drawable.ic_psw_gone)
            }
            val etable = findViewById<EditText>(R.id.et_psw).text
            // The cursor is put back at the end of the text after the input type changes.
            Selection.setSelection(etable, etable.length)

        }

        fun showPsw2() {
            isShowPsw2=!isShowPsw2
            if (isShowPsw2) {
                findViewById<EditText>(R.id.et_psw2).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                findViewById<ImageView>(R.id.iv_showpsw2).setImageResource(R.drawable.ic_psw_vis)
            } else {
                findViewById<EditText>(R.id.et_psw2).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                findViewById<ImageView>(R.id.iv_showpsw2).setImageResource(R.drawable.ic_psw_gone)
            }
            val etable = findViewById<EditText>(R.id.et_psw2).text
            Selection.setSelection(etable, etable.length)
        }

        fun next() {
            // The result is handled by the startActivity launcher below, not here.
            startActivity.launch(Intent(this@ResetPswActivity, ResetSuccessActivity::class.java))
        }
    }


    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires; any result other than RESULT_OK leaves this screen open.
     */
    private val startActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // 处理ResetSuccessActivity传回的结果
            setResult(RESULT_OK)
            finish()
        }
    }
}
