/*
 * Shows a contact screen. It labels the shared top bar and makes both back controls navigate up.
 * Tapping the phone number opens a confirmation dialog that hands the number to the system dialer.
 */
package com.telrolin.lessonpre.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.OnDialogClickListener
import com.telrolin.lessonpre.databinding.FragmentTelusBinding
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.widget.CleanCacheDialog

class TelUsFragment : BaseFragment<BaseViewModel, FragmentTelusBinding>() {

    /**
     * Replaced by a new dialog on every tap of the number, and the listener reads it back through
     * this field to dismiss it.
     */
    var dialog: CleanCacheDialog? = null

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.topbar.findViewById<TextView>(R.id.tv_title).text = "联系我们"
        requireView().findViewById<TextView>(R.id.tv_left).text = "返回"
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener { nav().navigateUp() }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener { nav().navigateUp() }

        mDatabind.tvTelCall.setOnClickListener { showDialog() }
    }

    private fun showDialog() {
        dialog = CleanCacheDialog(requireContext(), R.style.dialogtransparent
                , "客服电话", mDatabind.tvTelCall.text.toString(), "拨打")
        dialog!!.setOnDialogClickListener(object : OnDialogClickListener {
            override fun submit() {
                dialog!!.dismiss()
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDatabind.tvTelCall.text))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                startActivity(intent)
            }

            override fun cancel() {

            }
        })
        dialog!!.show()
    }
}
