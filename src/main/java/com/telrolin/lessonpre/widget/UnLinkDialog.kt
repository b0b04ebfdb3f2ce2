/*
 * Shows a confirmation dialog before a connection is dropped, using the shared dialog_common
 * layout. onCreate sets the content, a setDialogWidth of 7 and no outside-touch cancel, then
 * initView adds the texts and handlers. Cancel dismisses the dialog. Submit only forwards to
 * mOnDialogClickListener, leaving the dialog open unless the listener closes it.
 */
package com.telrolin.lessonpre.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.callback.OnDialogClickListener

class UnLinkDialog(context: Context, theme: Int) :
    BaseDialog(context, theme) {

    var mOnDialogClickListener: OnDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        setDialogWidth(7)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        // All four texts are set here in code, replacing the layout's defaults for this dialog.
        findViewById<TextView>(R.id.tv_title).text = "\u63d0\u793a"
        findViewById<TextView>(R.id.tv_content).text = "\u786e\u5b9a\u65ad\u5f00\u8fde\u63a5\uff1f"

        findViewById<TextView>(R.id.tv_cancel).text = "\u53d6\u6d88"
        findViewById<TextView>(R.id.tv_submit).text = "\u786e\u5b9a"

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            mOnDialogClickListener?.submit()
        }
    }

    /**
     * Same as assigning mOnDialogClickListener.
     */
    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        mOnDialogClickListener = listener
    }
}
