/*
 * Shows a sign-out confirmation dialog using the shared dialog_common layout. onCreate sets the
 * layout, calls BaseDialog's setDialogWidth with 7, turns off outside-touch cancel, and then fills
 * in the texts and handlers. Cancel dismisses the dialog. Submit only notifies
 * mOnDialogClickListener and does not dismiss, so closing is left to the listener.
 */
package com.telrolin.lessonpre.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.callback.OnDialogClickListener

class SignOutDialog(context: Context, theme: Int) : BaseDialog(context, theme) {

    var mOnDialogClickListener: OnDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        setDialogWidth(7)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        // The title, body and both button labels are set in code on top of whatever the layout
        // holds.
        findViewById<TextView>(R.id.tv_title).text = "\u9000\u51fa\u767b\u5f55"
        findViewById<TextView>(R.id.tv_content).text = "\u786e\u5b9a\u8981\u9000\u51fa\u5f53\u524d\u8d26\u53f7\u5417\uff1f"

        findViewById<TextView>(R.id.tv_cancel).text = "\u53d6\u6d88"
        findViewById<TextView>(R.id.tv_submit).text = "\u9000\u51fa"

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            mOnDialogClickListener?.submit()
        }
    }

    /**
     * Does the same as assigning mOnDialogClickListener directly.
     */
    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        mOnDialogClickListener = listener
    }
}
