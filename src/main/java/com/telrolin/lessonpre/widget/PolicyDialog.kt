/*
 * Consent dialog for the user agreement and privacy policy. When isUpdate is true it swaps in an
 * update-notice title and body before wiring clicks. Agree, reject and back press go to the
 * listener, and the two bracketed titles in the body become highlighted links routed to
 * toAgreement or toPolicy. The listener is read at click time, so it may be set after the dialog
 * is created.
 */
package com.telrolin.lessonpre.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.utils.ext.highLightContent

class PolicyDialog(context: Context, themeResId: Int, var isUpdate: Boolean) : BaseDialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_policy)
        setDialogWidth(7)
        setCanceledOnTouchOutside(false)
        initView()
    }

    /**
     * Back dismisses through super and also reports a rejection, so the listener sees the same
     * outcome as the reject button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        mOnPolicyDialogClickListener?.reject()
    }

    private fun initView() {
        // When false, the layout's own title and body text are kept and only the clicks and
        // highlighting are applied.
        if (isUpdate) {
            findViewById<TextView>(R.id.tv_title).text = "用户协议与隐私政策更新说明"
            findViewById<TextView>(R.id.tv_content).text =
                "      1.人教教学易APP近期对《用户协议》和《隐私政策》进行了更新，为了更好地保障您的个人权益，在您继续使用我们的产品前，请务必再次阅读并同意最新版协议条款。\n      2. 如果您不同意本隐私政策，很遗憾我们将无法继续为您提供服务。"
        }
        findViewById<TextView>(R.id.tv_agree).setOnClickListener { mOnPolicyDialogClickListener?.agree() }
        findViewById<TextView>(R.id.tv_reject).setOnClickListener { mOnPolicyDialogClickListener?.reject() }
        findViewById<TextView>(R.id.tv_content).highLightContent(context, mutableListOf("《用户协议》", "《隐私政策》")) {
            // The tapped phrase is checked for the agreement keyword. Every other highlighted
            // phrase, which here is only the policy title, goes to toPolicy.
            if (it.contains("用户协议")) {
                mOnPolicyDialogClickListener?.toAgreement()
            } else {
                mOnPolicyDialogClickListener?.toPolicy()
            }
        }
    }

    fun setOnPolicyDialogClickListener(listener: OnPolicyDialogClickListener) {
        mOnPolicyDialogClickListener = listener
    }

    var mOnPolicyDialogClickListener: OnPolicyDialogClickListener? = null

    interface OnPolicyDialogClickListener {
        fun agree()
        fun reject()
        fun toAgreement()
        fun toPolicy()
    }
}
