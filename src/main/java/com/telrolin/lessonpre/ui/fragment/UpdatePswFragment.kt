/*
 * Runs the password-change screen for the account passed in the "phone" argument. The user
 * requests a code with getCode, and a successful getCodeResult starts a one-second Timer whose
 * ticks go to mHandler, which counts down the seconds kept in tvGetcode's tag. The submit method
 * checks the fields, shows loading and calls checkCode. A successful checkCodeResult calls forget,
 * and a successful forgetResult clears the login state and opens LoginActivity. Text watchers keep
 * the submit button's state in step with the three inputs through doCheck.
 */
package com.telrolin.lessonpre.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentUpdatepswBinding
import com.telrolin.lessonpre.ui.activity.LoginActivity
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.parseState
import com.telrolin.lessonpre.viewmodel.UpdatePswViewModel
import java.util.Timer
import java.util.TimerTask

/**
 * 修改密码页
 */
class UpdatePswFragment : BaseFragment<UpdatePswViewModel, FragmentUpdatepswBinding>() {

    /**
     * Set to true in getCode.
     */
    var isDoNet = false//是否已请求获取验证码

    var isShowPsw = false
    var isShowPsw2 = false

    /**
     * The Timer and its task are replaced on each successful code send and cancelled when the
     * countdown ends or the view is destroyed.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null

    /**
     * Filled from the fragment arguments in initView and used for every view-model call.
     */
    var account:String = ""

    /**
     * Handles what=0 ticks. The remaining seconds live in tvGetcode.tag, which starts at 60.
     * Example: tag 60 shows "59s" and becomes 59, and tag 1 shows "0s" and becomes 0. The next
     * tick finds 0, restores the label and stops the timer, so one countdown takes 61 ticks.
     */
    @SuppressLint("HandlerLeak")
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                // The cast relies on initView and the reset branch always storing an Int in the
                // tag.
                val remainTime: Int = mDatabind.tvGetcode.tag as Int
                if (remainTime != 0) {
                    mDatabind.tvGetcode.tag = remainTime - 1

                    mDatabind.tvGetcode.text = (remainTime - 1).toString() + "s"
                    mDatabind.tvGetcode.setTextColor(resources.getColor(R.color.text_grey))
                    mDatabind.tvGetcode.isEnabled = false
                } else {
                    // 恢复常态
                    mDatabind.tvGetcode.text = "重新获取"
                    mDatabind.tvGetcode.setTextColor(resources.getColor(R.color.text_blue))
                    mDatabind.tvGetcode.isEnabled = true
                    // Reseeds the tag so the next send counts down from 60 again.
                    mDatabind.tvGetcode.tag = 60
                    timer?.cancel()
                    timerTask?.cancel()
                }
            }
        }
    }

    /**
     * Set as mDatabind.click in initView so the layout can call these methods.
     */
    inner class ProxyClick{
        /** 清空密码输入*/
        fun showPsw(){
                mDatabind.etPsw.setText("")
        }
        /** 清空确认密码输入*/
        fun showPsw2(){
                mDatabind.etPsw2.setText("")
        }

        /** 获取验证码 */
        fun getCode() {
            isDoNet = true
            // The result arrives in the getCodeResult observer.
            mViewModel.getCode(account)
        }

        /** 提交*/
        fun submit(){
            // Stops when the code, password or confirm field is empty, and refreshes the button
            // state while doing so.
            if(!doCheck()){
                return
            }
            // The code must be exactly 6 characters long.
            if (mDatabind.etCode.text.length != 6) {
                ToastUtils.showLong("请输入6位验证码")
                return
            }
            var code = mDatabind.etCode.text.toString()
            if (mDatabind.etCode.text.isEmpty()) {
                ToastUtils.showLong("验证码不能为空")
                return
            }
            if (mDatabind.etPsw.text.isEmpty()) {
                ToastUtils.showLong("密码不能为空")
                return
            }
            if (mDatabind.etPsw2.text.isEmpty()) {
                ToastUtils.showLong("确认密码不能为空")
                return
            }
            if (mDatabind.etPsw.text.toString() != mDatabind.etPsw2.text.toString()) {
                ToastUtils.showLong("确认密码与密码不同，请修改")
                return
            }

            // The loading dialog is dismissed only in the forgetResult observer.
            showLoading("请稍等...")
            // The password is not changed here; a successful checkCodeResult goes on to call
            // forget.
            mViewModel.checkCode(account, code)
        }
    }

    /**
     * Enables the button only when all three fields are non-empty. It sets both clickability and
     * background, so it runs on every edit and again on submit.
     */
    private fun doCheck():Boolean{
        var enable = ( mDatabind.etCode.text.toString().length > 0
                && mDatabind.etPsw.text.toString().length > 0
                && mDatabind.etPsw2.text.toString().length > 0)
        mDatabind.btnRegister.isClickable = enable
        if(enable){
            mDatabind.btnRegister.setBackgroundResource(R.drawable.selector_login)
        }else{
            mDatabind.btnRegister.setBackgroundResource(R.drawable.selector_set_username_gray)
        }
        return  enable
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topbar.findViewById<TextView>(R.id.tv_title).text = "修改密码"
        mDatabind.click = ProxyClick()

        // The countdown starts from this number of seconds, which mHandler reads.
        mDatabind.tvGetcode.tag = 60

        //输入框都没有输入时，变成不可点击状态
        mDatabind.btnRegister.setBackgroundResource(R.drawable.selector_set_username_gray)
        mDatabind.btnRegister.isClickable = false
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {  nav().navigateUp()   }
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {  nav().navigateUp()   }
        requireView().findViewById<TextView>(R.id.tv_left).setText("返回")
        // If the arguments or the "phone" entry are missing, Kotlin's toString on null gives the
        // text "null".
        account = arguments?.getString("phone").toString()
        Log.e("account", "=$account")
        mDatabind.etPhone.hint = account

        //密码、确认密码获取焦点时，出现小叉
        mDatabind.etPsw.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mDatabind.ivShowpsw.visibility = View.VISIBLE
            } else {
                mDatabind.ivShowpsw.visibility = View.INVISIBLE
            }
        }
        mDatabind.etPsw2.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mDatabind.ivShowpsw2.visibility = View.VISIBLE
            } else {
                mDatabind.ivShowpsw2.visibility = View.INVISIBLE
            }
        }

        // Each watcher re-runs doCheck on every change, so the button follows the current input.
        mDatabind.etCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { doCheck() }
            override fun afterTextChanged(s: Editable?) {}
        })

        mDatabind.etPsw.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { doCheck() }
            override fun afterTextChanged(s: Editable?) {}
        })

        mDatabind.etPsw2.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { doCheck() }
            override fun afterTextChanged(s: Editable?) {}
        })
    }


    override fun createObserver() {
        mViewModel.getCodeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                ToastUtils.showLong("发送成功")
                // Cancels any earlier countdown first so repeated sends never run two timers at
                // once.
                timer?.cancel()
                timerTask?.cancel()
                timer = Timer()
                timerTask = object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's own thread, so it posts to mHandler
                        // instead of touching views.
                        val message = Message()
                        message.what = 0
                        mHandler.sendMessage(message)
                    }
                }
                // The first tick comes after one second, then one every second.
                timer?.schedule(timerTask, 1000, 1000)

            }, {
                Log.e("eee", "ddddddd")
                ToastUtils.showLong(it.errorMsg)
            })
        })

        mViewModel.checkCodeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The passwords are read when verification succeeds, so edits made during the
                // request are the ones sent.
                var pass = mDatabind.etPsw.text.toString()
                var pass2 = mDatabind.etPsw2.text.toString()
                mViewModel.forget(account, pass, pass2)
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })

        mViewModel.forgetResult.observe(this, Observer { resultState ->
            dismissLoading()
            parseState(resultState, {
                ToastUtils.showShort("密码修改成功")
                mDatabind.etCode.setText("")
                mDatabind.etPsw.setText("")
                mDatabind.etPsw2.setText("")
                gotoLogin()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })
    }

    /**
     * Clears the login flag and user id, then opens login and finishes this activity so Back
     * cannot return here.
     */
    fun gotoLogin() {
        CacheUtil.isLogin = false
        CacheUtil.setUserId("")
        startActivity(Intent(activity, LoginActivity::class.java))
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer and drops queued ticks so mHandler never touches mDatabind after the
        // view is gone.
        timer?.cancel()
        timerTask?.cancel()
        mHandler.removeCallbacksAndMessages(null)
    }

}
