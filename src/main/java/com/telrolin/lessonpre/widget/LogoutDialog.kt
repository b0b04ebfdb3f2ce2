/*
 * Account-cancellation confirmation built on the shared common dialog layout. It fills in fixed
 * title, button and warning text, closes itself on cancel and forwards the confirm tap to a
 * listener set through setOnDialogClickListener.
 */
package com.telrolin.lessonpre.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.callback.OnDialogClickListener

class LogoutDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        setDialogWidth(7)
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "注销账号"
        findViewById<TextView>(R.id.tv_submit).text = "确定注销"
        findViewById<TextView>(R.id.tv_content).text = "一旦注销，已激活的资源信息将被清空且无法找回，确定注销吗？"
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // Confirm does not dismiss the dialog, so closing it is left to the listener. With no
        // listener set, the tap does nothing.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener { mOnDialogClickListener?.submit() }
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        mOnDialogClickListener = listener
    }

    var mOnDialogClickListener: OnDialogClickListener? = null
}
