/*
 * Screen for editing the user name held in the activity-scoped InfoViewModel. The field's text
 * drives the submit button's background and the clear icon's visibility. Submit checks that the
 * length is 2–20 and that the name has changed, registers a dialog callback, writes the name into
 * the view model and calls updateProfile. curName keeps the last confirmed name, and onDestroyView
 * writes it back so that unconfirmed edits are dropped.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.OnDialogClickListener
import com.telrolin.lessonpre.databinding.FragmentUsernameBinding
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.viewmodel.InfoViewModel

class UserNameFragment : BaseFragment<BaseViewModel, FragmentUsernameBinding>() {

    /**
     * Shared with the hosting activity, so name changes made here are visible outside this
     * fragment.
     */
    private val mInfoViewModel by activityViewModels<InfoViewModel>()
    /**
     * 当前的用户名
     */
    var curName: String = ""

    /**
     * 控件是否显示
     */
    var isShow = true
    /**
     * Set only in onTextChanged, so submit does nothing until the text has been edited.
     */
    private var isChange = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mInfoViewModel

        mDatabind.topbar.findViewById<TextView>(R.id.tv_title).text = "设置用户名"
        requireView().findViewById<TextView>(R.id.tv_left).text = "返回"
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener { nav().navigateUp() }

        // A null LiveData value becomes the text "null" through Kotlin's nullable toString.
        curName = mInfoViewModel.userName.value.toString()
        Log.e("aa", "name=$curName")
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener { nav().navigateUp() }
        //控制按钮的背景
        when (requireView().findViewById<EditText>(R.id.et_username).text.length) {
            in 2..20 -> {
                requireView().findViewById<Button>(R.id.btn_submit).setBackgroundResource(R.drawable.selector_login)
            }
            else -> {
                requireView().findViewById<Button>(R.id.btn_submit).setBackgroundResource(R.drawable.selector_set_username_gray)
            }
        }

        // Clears the name through the view model rather than the EditText; the inputType read has
        // no effect.
        requireView().findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_username).inputType
            mInfoViewModel.setUserName("")
        }


        requireView().findViewById<EditText>(R.id.et_username).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {

                    // For example, with curName "Tom", typing back to "Tom" makes this false and
                    // turns the button gray.
                    isChange = !(s.toString() == curName)

                    //控制按钮的背景
                    s.let {
                        when (it.length) {
                            in 2..20 -> {
                                if (isChange) {
                                    requireView().findViewById<Button>(R.id.btn_submit).setBackgroundResource(R.drawable.selector_login)
                                } else {
                                    requireView().findViewById<Button>(
                                        R.id.btn_submit
                                    ).setBackgroundResource(R.drawable.selector_set_username_gray)
                                }
                            }
                            else -> {
                                requireView().findViewById<Button>(R.id.btn_submit).setBackgroundResource(R.drawable.selector_set_username_gray)
                            }
                        }
                    }
                }
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                if (s != null) {
                    if (s.isNotEmpty()) {
                        requireView().findViewById<ImageView>(R.id.iv_clear).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<ImageView>(R.id.iv_clear).visibility = View.INVISIBLE
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_clear).visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Exposed to the layout through mDatabind.click.
     */
    inner class ProxyClick {
        fun submit() {
            // length counts UTF-16 chars, so 2–20 is not a count of visible characters.
            when (requireView().findViewById<EditText>(R.id.et_username).text.length) {
                in 2..20 -> {
                    if (isChange) {
                        mInfoViewModel.setOnDialogClickListener(object : OnDialogClickListener {
                            // Only this confirmation updates curName, so the new name survives
                            // onDestroyView; isShow stops navigation after the view is gone.
                            override fun submit() {

                                if (isShow) {
                                    curName = mDatabind.etUsername.text!!.toString()
                                    nav().navigateUp()
                                }
                            }

                            override fun cancel() {
                            }
                        })
                        if (isShow) {
                            // Written before updateProfile; if the dialog is never confirmed,
                            // onDestroyView restores the old name.
                            mInfoViewModel.userName.value = mDatabind.etUsername.text!!.toString()
                            mInfoViewModel.updateProfile()
                        }

                    }
                }
                else -> {
                    // Shown for lengths such as 0, 1 or 21.
                    ToastUtils.showShort("用户名为2-20个字符")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Blocks any later dialog callback from touching the destroyed view.
        isShow = false
        mInfoViewModel.setUserName(curName)
    }
}
