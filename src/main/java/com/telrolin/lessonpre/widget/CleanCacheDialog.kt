/*
 * Confirmation dialog whose title, content and confirm-button text come from the constructor and
 * are written into the views when onCreate runs. Cancel notifies the listener and then closes the
 * dialog. Confirm only notifies, so the listener decides whether to dismiss.
 */
package com.telrolin.lessonpre.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.callback.OnDialogClickListener

class CleanCacheDialog(context: Context, theme: Int,title: String,content:String,yes:String) : BaseDialog(context,theme) {
    /**
     * This is public and also settable through setOnDialogClickListener. With null, cancel just
     * closes the dialog and submit does nothing.
     */
    var mOnDialogClickListener: OnDialogClickListener? = null
    private var titleStr = ""
    private var contentStr = ""
    private var yesStr = ""


    init {
        titleStr = title
        contentStr = content
        yesStr = yes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_clean_cache)
        setDialogWidth(7)
        // Touching outside no longer closes the dialog, but the back key still can, because the
        // dialog stays cancelable.
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = titleStr
        findViewById<TextView>(R.id.tv_content).text = contentStr
        findViewById<TextView>(R.id.tv_submit).text = yesStr

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // The listener runs before dismiss, while the dialog is still showing.
            mOnDialogClickListener?.cancel()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            mOnDialogClickListener?.submit()
        }

    }

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        mOnDialogClickListener = listener
    }
}
