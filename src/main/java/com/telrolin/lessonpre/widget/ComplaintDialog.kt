/*
 * Reuses the common dialog layout with fixed title, content and button texts. It shows as a
 * centred window six sevenths of the shorter screen side wide. Cancel only closes the dialog,
 * while the dial button hands off to the listener and leaves the dialog open.
 */
package com.telrolin.lessonpre.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.callback.OnDialogClickListener

/*
@功能：投诉举报电话弹窗
*/
class ComplaintDialog(context: Context, theme: Int) : BaseDialog(context,theme) {
    /**
     * With a null listener the dial button does nothing.
     */
    var mOnDialogClickListener: OnDialogClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        // This uses the same width rule as the other dialogs: the shorter side minus a seventh.
        setDialogWidth(7)
        setCanceledOnTouchOutside(false)
        initView()

    }

    private fun initView() {

        findViewById<TextView>(R.id.tv_title).text = "投诉举报电话"
        findViewById<TextView>(R.id.tv_content).text = "4000-000-000"
        findViewById<TextView>(R.id.tv_cancel).text = "取消"
        findViewById<TextView>(R.id.tv_submit).text = "拨打"

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // The dialog is not dismissed here, so the listener must close it if needed.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            mOnDialogClickListener?.submit()
        }
    }



    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        mOnDialogClickListener = listener
    }

}
