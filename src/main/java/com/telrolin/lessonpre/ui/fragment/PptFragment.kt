/*
 * Drives the PPT screen and exposes the fragment to its layout binding as the click variable.
 * lazyLoadData fills a horizontal list with eight identical "temp" strings. A tapped row is
 * highlighted by storing its position in the adapter's clickIndex and redrawing the list. unLink
 * and stopPptTeach each build a new dialog whose confirm dismisses it, writes a tab position into
 * the shared eventViewModel and navigates up; cancel does nothing. sendPicToPc creates its bottom
 * popup once and reuses it on later calls.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.eventViewModel
import com.telrolin.lessonpre.callback.OnDialogClickListener
import com.telrolin.lessonpre.databinding.FragmentPptBinding
import com.telrolin.lessonpre.ui.adapter.PptTopAdapter
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.viewmodel.PptViewModel
import com.telrolin.lessonpre.widget.SelectPicPopupWindow
import com.telrolin.lessonpre.widget.StopPptDialog
import com.telrolin.lessonpre.widget.UnLinkDialog

import java.util.ArrayList

class PptFragment : BaseFragment<PptViewModel, FragmentPptBinding>() {
    /**
     * Replaced by a new instance on each unLink call; the field holds the latest one so its
     * confirm handler can dismiss it.
     */
    var dialog: UnLinkDialog? = null
    /**
     * Built on the first sendPicToPc call and kept for reuse.
     */
    var selectPicPopupWindow: SelectPicPopupWindow? = null
    var stopPptDialog: StopPptDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
    }

    /**
     * Assigned in lazyLoadData; the item click listener reaches it only through safe calls.
     */
    var pptTopAdapter: PptTopAdapter? = null
    override fun lazyLoadData() {
        val strings = ArrayList<String>()
        strings.add("temp")
        strings.add("temp")
        strings.add("temp")
        strings.add("temp")
        strings.add("temp")
        strings.add("temp")
        strings.add("temp")
        strings.add("temp")

        pptTopAdapter = PptTopAdapter(strings)

        // The non-null assertion holds because the adapter was assigned just above.
        mDatabind.rvTop.init(LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false),pptTopAdapter!!, true)


        pptTopAdapter?.setOnItemClickListener { _, _, position ->
            pptTopAdapter?.clickIndex = position
            // Rebinding every row refreshes both the previously highlighted item and the new one.
            pptTopAdapter?.notifyDataSetChanged()
        }
    }

    fun unLink() {
        dialog = UnLinkDialog(requireContext(), R.style.dialogtransparent)
        dialog!!.setOnDialogClickListener(object : OnDialogClickListener {
            override fun submit() {
                dialog!!.dismiss()
                // Written before navigating up so that observers of the shared tab position see 0
                // when this screen closes; stopPptTeach writes 1 instead.
                eventViewModel.tabBarPos.value = 0
                nav().navigateUp()
            }

            override fun cancel() {

            }
        })
        dialog!!.show()
    }

    fun sendPicToPc() {
        // Built only while null, so the same popup and click listener serve every later call.
        if (selectPicPopupWindow == null) selectPicPopupWindow = SelectPicPopupWindow(requireContext(), View.OnClickListener { v: View ->
            when (v.id) {
                R.id.btn_pick_photo -> {
                }
                else -> {
                }
            }
        })
        // Anchored to the fragment's root view at the bottom with no offset, so it relies on the
        // view already existing.
        selectPicPopupWindow!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    fun stopPptTeach() {
        stopPptDialog = StopPptDialog(requireContext(), R.style.dialogtransparent)
        stopPptDialog!!.setOnDialogClickListener(object : OnDialogClickListener {
            override fun submit() {
                stopPptDialog!!.dismiss()
                // Same pattern as unLink, but selects tab 1 before leaving the screen.
                eventViewModel.tabBarPos.value = 1
                nav().navigateUp()
            }

            override fun cancel() {

            }
        })
        stopPptDialog!!.show()
    }
}
