/*
 * Shows an update prompt with the version and description from the check result and forwards the
 * user's choice to one optional listener. The status decides the behavior: when it equals
 * "enforce", the reject button is hidden and back press reports exit instead of reject. With no
 * listener set, clicks and back presses reach no callback.
 */
package com.telrolin.lessonpre.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.model.bean.CheckUpdateInfo

class UpdateDialog(context: Context, theme: Int , var checkUpdateInfo: CheckUpdateInfo) : BaseDialog(context, theme) {

    var mOnUpdateDialogClickListener: OnUpdateDialogClickListener? = null

    override fun onBackPressed() {
        super.onBackPressed()
        // With reject hidden for an enforced update, back press is reported as exit rather than
        // reject.
        if (this.checkUpdateInfo.status == "enforce") {
            mOnUpdateDialogClickListener?.exit()
        } else {
            mOnUpdateDialogClickListener?.reject()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update)
        setDialogWidth(7)
        // Outside taps cannot close the dialog, so the user's choice reaches the listener.
        setCanceledOnTouchOutside(false)
        // This must follow setContentView, since the lookups in initView need the inflated layout.
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_description).text = checkUpdateInfo.description
        findViewById<TextView>(R.id.tv_version).text = checkUpdateInfo.version
        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // The dialog does not dismiss itself on agree or reject, so closing is up to the
            // listener.
            mOnUpdateDialogClickListener?.agree()
        }
        findViewById<TextView>(R.id.tv_reject).setOnClickListener {
            mOnUpdateDialogClickListener?.reject()
        }

        // A forced update cannot be declined, so the reject button is hidden
        if (checkUpdateInfo.status == "enforce") {
            findViewById<TextView>(R.id.tv_reject).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_reject).visibility = View.VISIBLE
        }
    }

    interface OnUpdateDialogClickListener {
        fun agree()
        fun exit()
        fun reject()
    }

    fun setOnUpdateDialogClickListener(listener: OnUpdateDialogClickListener) {
        // This replaces any earlier listener, since only one is held.
        this.mOnUpdateDialogClickListener = listener
    }
}
