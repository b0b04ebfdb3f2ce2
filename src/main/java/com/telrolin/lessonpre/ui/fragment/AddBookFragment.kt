/*
 * Lets the user type a code that activates a book resource. The submit button is enabled only
 * while the code field is non-empty, and toAdd hands the code to AddBookViewModel. When
 * addBookResult fires, the new book becomes the last opened one and an "activate" report is sent
 * with the phone's details. When reportResult fires, the user sees a toast, the shared tab
 * position is reset to 0 and the screen navigates up. So the order is add, then report, then
 * leave.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.eventViewModel
import com.telrolin.lessonpre.databinding.FragmentAddbookBinding
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.viewmodel.AddBookViewModel

/*
* 添加资源
* */
class AddBookFragment : BaseFragment<AddBookViewModel, FragmentAddbookBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        requireView().findViewById<TextView>(R.id.tv_title).text =  "添加资源"
        requireView().findViewById<TextView>(R.id.tv_left).text = "返回"
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            nav().navigateUp()
        }
        // The button starts disabled, and only textWatcher turns it on once text is entered.
        mDatabind.btnSubmit.isEnabled = false
        mDatabind.etCode.addTextChangedListener(textWatcher)

    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Only emptiness is checked, so a code made of spaces still enables submit.
            mDatabind.btnSubmit.isEnabled = mDatabind.etCode.text.isNotEmpty()

        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.addBookResult.observe(this, Observer {


            // The book id is stored before the report is sent, so it is kept even if the report
            // never returns.
            CacheUtil.setLastOpenBookId(it.book_id)

            val info = mViewModel.collectPhoneInformation(requireContext())
            mViewModel.reportBase("activate", info, null, it.book_id)
        })

        mViewModel.reportResult.observe(this, Observer {
            ToastUtils.showLong("激活成功")
            // tabBarPos lives in the shared event view model, so other screens observing it see
            // the reset to 0.
            eventViewModel.tabBarPos.value = 0
            nav().navigateUp()
        })

    }


    inner class ProxyClick {
        fun toAdd() {
            // The code is passed exactly as typed, with no trimming.
            mViewModel.toAdd(mDatabind.etCode.text.toString(), requireContext())
        }
    }

}
