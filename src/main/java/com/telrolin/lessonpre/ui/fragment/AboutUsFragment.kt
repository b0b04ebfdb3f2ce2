/*
 * Runs the "about us" screen: it sets up the top bar, wires both back controls to navigate up and
 * shows the app version name after a fixed label. The layout calls ProxyClick through
 * mDatabind.click. Three of its methods move to the agreement, policy and contact screens by
 * navigation action. The fourth opens a ComplaintDialog, whose submit button closes the dialog and
 * opens the phone dialer with a fixed number.
 */
package com.telrolin.lessonpre.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.OnDialogClickListener
import com.telrolin.lessonpre.databinding.FragmentAboutusBinding
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.navigateAction
import com.telrolin.lessonpre.widget.ComplaintDialog

class AboutUsFragment : BaseFragment<BaseViewModel, FragmentAboutusBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topbar.findViewById<TextView>(R.id.top_title).text = "关于我们"
        mDatabind.click = ProxyClick()
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_left).text = "返回"
        requireView().findViewById<TextView>(R.id.tv_code).text = "人教教学易V"+AppUtils.getAppVersionName()
    }

     /**
      * Each showDialog call builds a new dialog and overwrites this field, and the listener
      * reaches the dialog through it.
      */
     var dialog: ComplaintDialog? = null
    private fun showDialog() {
        dialog = ComplaintDialog(requireContext(), R.style.dialogtransparent)
        dialog!!.setOnDialogClickListener(object: OnDialogClickListener {

            override fun submit() {
                // The dialog is dismissed before the dial intent starts.
                dialog!!.dismiss()
                try {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000-000-000"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun cancel() {
             
            }

        })
        dialog!!.show()


    }

    /**
     * The data-binding layout calls these methods through mDatabind.click, which initView sets.
     */
    inner class ProxyClick {
        fun toAgreement() {
            nav().navigateAction(R.id.action_aboutusfragment_to_agreementfragment)
        }

        fun toPolicy() {
            nav().navigateAction(R.id.action_aboutusfragment_to_policyfragment)
        }

        fun toTelUs() {
            nav().navigateAction(R.id.action_aboutusfragment_to_telusfragment)
        }

        fun toComplaint() {
            showDialog()
        }
    }

}
