/*
 * Drives a two-step phone sign-up or password-reset screen, chosen by the integer "tag" extra: 0
 * for sign-up, any other value for reset. Step one collects a phone number and a six-digit SMS
 * code, requesting the code through the view model and counting down sixty seconds before a
 * resend. A successful code check sets isNext and swaps in the password panel. Text watchers and
 * the shared focus listener recompute the button state and field styling on every edit or blur,
 * and the LiveData observers in createObserver pass each server reply to the next call or screen.
 */
package com.telrolin.lessonpre.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseActivity
import com.telrolin.lessonpre.databinding.ActivityRegisterBinding
import com.telrolin.lessonpre.utils.ext.highLightContent
import com.telrolin.lessonpre.utils.ext.parseState
import com.telrolin.lessonpre.viewmodel.RegisterViewModel
import com.hyb.library.PreventKeyboardBlockUtil
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>() {

    /**
     * Read from the launching intent in initView and passed to the view model with code requests;
     * 0 selects sign-up and any other value selects the reset flow.
     */
    var isRegisterOrForgetPsw: Int = 0
    /**
     * The countdown timer and its task. Both are cancelled before a new countdown starts, when the
     * count reaches zero, and in onDestroy.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * Set to false by a password blur that fails checkPswIsPass. While false it blocks the
     * step-two button, and the next edit of the password field clears that field.
     */
    var pswPass = true
    var psw2Pass = true
    var isNext = false//false 输入手机号和验证码  true 输入密码和确认密码
    var isCheckRead = false//是否阅读协议

    /**
     * Shared by all four input fields and told apart by view id. Focus shows the field's clear
     * icon and darkens its underline; blur hides the icon.
     */
    private val mOnFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (v.id == mDatabind.etPhone.id) {
            if (hasFocus) {
                mDatabind.ivPhoneClear.visibility = View.VISIBLE
                mDatabind.viewPhoneLine.setBackgroundColor(resources.getColor(R.color.line_grey3))
            } else {
                mDatabind.ivPhoneClear.visibility = View.GONE
                mDatabind.viewPhoneLine.setBackgroundColor(resources.getColor(R.color.line_grey2))
            }
        } else if (v.id == mDatabind.etCode.id) {
            if (hasFocus) {
                mDatabind.ivCodeClear.visibility = View.VISIBLE
                mDatabind.viewCodeLine.setBackgroundColor(resources.getColor(R.color.line_grey3))
            } else {
                mDatabind.ivCodeClear.visibility = View.GONE
                mDatabind.viewCodeLine.setBackgroundColor(resources.getColor(R.color.line_grey2))
            }
        } else if (v.id == mDatabind.etPsw.id) {
            if (hasFocus) {
                mDatabind.ivPswClean.visibility = View.VISIBLE
                mDatabind.tvPswDescribe.visibility = View.VISIBLE
                mDatabind.viewPswLine.setBackgroundColor(resources.getColor(R.color.line_grey3))
                // The tag is set to false only after a failed register call, so the first refocus
                // after that failure wipes the old entry. The initial null tag leaves the text
                // alone.
                if (mDatabind.etPsw.tag == false) {
                    mDatabind.etPsw.tag = true
                    mDatabind.etPsw.text.clear()
                }
            } else {
                mDatabind.ivPswClean.visibility = View.GONE
                // Leaving the password field validates it; on failure the rule text stays visible
                // and the underline turns red.
                if (checkPswIsPass()) {
                    mDatabind.tvPswDescribe.visibility = View.GONE
                    mDatabind.viewPswLine.setBackgroundColor(resources.getColor(R.color.line_grey2))
                } else {
                    mDatabind.tvPswDescribe.visibility = View.VISIBLE
                    mDatabind.viewPswLine.setBackgroundColor(resources.getColor(R.color.text_red2))
                }
            }
        } else if (v.id == mDatabind.etPsw2.id) {
            if (hasFocus) {
                mDatabind.ivPswClean2.visibility = View.VISIBLE
                mDatabind.viewPsw2Line.setBackgroundColor(resources.getColor(R.color.line_grey3))
                if (mDatabind.etPsw2.tag == false) {
                    mDatabind.etPsw2.tag = true
                    mDatabind.etPsw2.text.clear()
                }
            } else {
                mDatabind.ivPswClean2.visibility = View.GONE
                mDatabind.viewPsw2Line.setBackgroundColor(resources.getColor(R.color.line_grey2))
            }
        }
    }

    private val pswTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // After a failed blur check, the next edit discards the whole entry instead of
            // changing it, and the flag is reset so later typing proceeds normally.
            if (!pswPass) {
                mDatabind.etPsw.text.clear()
                pswPass = true
            }
            checkBtnRegisterIsEnable()
        }
    }

    private val psw2TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            checkBtnRegisterIsEnable()
        }
    }

    /**
     * Whatever the result activity returns, this screen finishes, which ends both the sign-up and
     * the reset flows.
     */
    val requestDataLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // The code button's tag holds the seconds left in the resend countdown as an Int;
        // startCodeTimer reads and decrements it.
        mDatabind.tvGetcode.tag = 60
        mDatabind.btnRegister.isEnabled = false
        // The code button stays disabled until etPhoneTw sees a number that isMobileSimple
        // accepts.
        mDatabind.tvGetcode.isEnabled = false
        mDatabind.tvGetcode.setTextColor(resources.getColor(R.color.text_grey))

        mDatabind.etPhone.onFocusChangeListener = mOnFocusChangeListener
        mDatabind.etCode.onFocusChangeListener = mOnFocusChangeListener
        mDatabind.etPsw.onFocusChangeListener = mOnFocusChangeListener
        mDatabind.etPsw2.onFocusChangeListener = mOnFocusChangeListener

        mDatabind.etPhone.addTextChangedListener(etPhoneTw)
        mDatabind.etCode.addTextChangedListener(etCodeTw)

        mDatabind.etPsw.addTextChangedListener(pswTextWatcher)
        mDatabind.etPsw2.addTextChangedListener(psw2TextWatcher)

        isRegisterOrForgetPsw = intent.getIntExtra("tag", 0)
        //是否注册  0注册  1 忘记密码
        if (!isRegister()) {
            mDatabind.tvRegister.text = "忘记密码"
            mDatabind.tvText1.text = "账号验证"
            mDatabind.tvText2.text = "重置密码"
            mDatabind.ivArr.visibility = View.GONE
            mDatabind.tvArr.visibility = View.GONE
        }
        // The callback receives the tapped highlighted text. The agreement screen gets tag 0 for
        // the user agreement and tag 1 for the privacy policy.
        mDatabind.tvArr.highLightContent(
            this,
            mutableListOf("《用户协议》", "《隐私政策》")) {
            if (it.contains("用户协议")) {
                startActivity(Intent(this, AgreementAndPolicyActivity::class.java).apply {
                    this.putExtra("tag", 0)
                })
            } else if (it.contains("隐私政策")) {
                startActivity(Intent(this, AgreementAndPolicyActivity::class.java).apply {
                    this.putExtra("tag", 1)
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard helper is attached to the register button on every resume, and the
        // attachment is paired with unRegister in onPause.
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(mDatabind.btnRegister).register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    //是否是注册
    private fun isRegister() = isRegisterOrForgetPsw == 0

    override fun createObserver() {
        mViewModel.getCodeResult.observe(this, {
            // A code that was sent successfully starts the sixty-second resend countdown.
            parseState(it, {
                dismissLoading()
                ToastUtils.showLong("发送成功")
                startCodeTimer()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })
        mViewModel.checkCodeResult.observe(this, {
            // A verified code moves the screen to step two. isNext must be set first, because
            // checkBtnRegisterIsEnable and register branch on it.
            parseState(it, {
                dismissLoading()
                isNext = true
                showNextView()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })
        mViewModel.registerResult.observe(this, {
            dismissLoading()
            parseState(it, {
                // The success payload is converted to a JSON object to read its user_id, which is
                // reported together with the entered phone number.
                val resultJson = JSON.toJSON(it) as JSONObject
                mViewModel.report(resultJson.getString("user_id"), mDatabind.etPhone.text.toString())
            }, {
                // Marking both password fields false makes each one clear itself the next time it
                // gains focus.
                mDatabind.etPsw.tag = false
                mDatabind.etPsw2.tag = false
                ToastUtils.showLong(it.errorMsg)
            })
        })
        mViewModel.reportResult.observe(this, {
            // The report reply is not inspected; any state it emits opens the success screen.
            requestDataLauncher.launch(Intent(this, RegisterSuccessActivity::class.java))
        })
        mViewModel.forgetResult.observe(this, {
            dismissLoading()
            parseState(it, {
                // Tag 1 tells the success screen that this was a password reset.
                requestDataLauncher.launch(Intent(this, RegisterSuccessActivity::class.java)
                    .apply {
                        putExtra("tag", 1)
                    })
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })
        mViewModel.checkMobileResult.observe(this, {
            // In sign-up mode a passing phone check goes straight on to requesting the code, so
            // the loading indicator shown by checkMobile stays up until getCodeResult arrives.
            parseState(it, {
                getCode()
            }, {
                dismissLoading()
                ToastUtils.showLong(it.errorMsg)
            })
        })
    }


    /**
     * Enables the code button and turns it blue only while the phone text matches isMobileSimple,
     * then recomputes the main button.
     */
    var etPhoneTw = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (!RegexUtils.isMobileSimple(mDatabind.etPhone.text.toString())) {
                mDatabind.tvGetcode.isEnabled = false
                mDatabind.tvGetcode.setTextColor(resources.getColor(R.color.text_grey))
            } else {
                mDatabind.tvGetcode.isEnabled = true
                mDatabind.tvGetcode.setTextColor(resources.getColor(R.color.text_blue))
            }
            checkBtnRegisterIsEnable()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    var etCodeTw = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            checkBtnRegisterIsEnable()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Shows the loading indicator and requests an SMS code for the entered phone, passing the
     * current mode value along.
     */
    fun getCode() {
        showLoading()
        mViewModel.getCode(mDatabind.etPhone.text.toString(), isRegisterOrForgetPsw)
    }

    private fun startCodeTimer() {
        // Cancelling any running countdown first stops repeated sends from running two timers
        // against the same tag.
        timer?.cancel()
        timerTask?.cancel()
        mDatabind.tvGetcode.tag = 60
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // Timer runs the task on its own background thread, so the view updates are posted
                // to the main dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    val secondsLeft = mDatabind.tvGetcode.tag as Int
                    // Worked count: the first tick runs at once and turns 60 into 59, shown as
                    // "59s". After sixty ticks the tag is 0, and the sixty-first tick, about a
                    // minute in, re-enables the button and stops the timer.
                    if (secondsLeft != 0) {
                        mDatabind.tvGetcode.tag = secondsLeft - 1
                        mDatabind.tvGetcode.text = "${secondsLeft - 1}s"
                        mDatabind.tvGetcode.setTextColor(resources.getColor(R.color.text_grey))
                        mDatabind.tvGetcode.isEnabled = false
                    } else {
                        mDatabind.tvGetcode.text = "重新获取"
                        mDatabind.tvGetcode.setTextColor(resources.getColor(R.color.text_blue))
                        mDatabind.tvGetcode.isEnabled = true
                        timer?.cancel()
                        timerTask?.cancel()
                    }
                }
            }
        }
        timerTask = task
        // The task starts with zero delay and repeats with a one-second period.
        timer?.schedule(task, 0, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no further ticks are scheduled once the activity is destroyed.
        timer?.cancel()
        timerTask?.cancel()
    }

    //密码是否有效
    fun checkPswIsPass(): Boolean {
        val psw = mDatabind.etPsw.text.toString()
        // The password needs at least one digit, one uppercase letter and one lowercase letter,
        // with 8 to 16 characters in total. "Abcdefg1" passes, "abcdefg1" fails for lack of an
        // uppercase letter, and "Ab1" fails on length.
        val pattern = "^(?=.*[0-9].*)(?=.*[A-Z].*)(?=.*[a-z].*).{8,16}$"
        if (!RegexUtils.isMatch(pattern, psw)) {
            Log.i("tag", "isMatch false")
            mDatabind.tvPswDescribe.setTextColor(resources.getColor(R.color.text_red2))
            mDatabind.etPsw.setTextColor(resources.getColor(R.color.text_red2))
            mDatabind.ivPsw.setImageResource(R.drawable.ic_psw_red)
            // Besides being returned, the result is stored in pswPass, which the password watcher
            // and the step-two button check both read.
            pswPass = false
            return false
        } else {
            mDatabind.tvPswDescribe.setTextColor(resources.getColor(R.color.text_black))
            mDatabind.etPsw.setTextColor(resources.getColor(R.color.text_black))
            mDatabind.ivPsw.setImageResource(R.drawable.ic_login_psw)
            pswPass = true
            return true
        }
    }

    inner class ProxyClick {
        fun clearPhone() {
            mDatabind.etPhone.text.clear()
            mDatabind.ivPhoneClear.visibility = View.GONE
        }

        fun clearCode() {
            mDatabind.etCode.text.clear()
            mDatabind.ivCodeClear.visibility = View.GONE
        }

        /**
         * Also removes the red error styling that a failed check left on the field, its icon and
         * the rule text.
         */
        fun clearPsw() {
            mDatabind.etPsw.text.clear()
            mDatabind.ivPswClean.visibility = View.GONE
            mDatabind.tvPswDescribe.setTextColor(resources.getColor(R.color.text_black))
            mDatabind.etPsw.setTextColor(resources.getColor(R.color.text_black))
            mDatabind.ivPsw.setImageResource(R.drawable.ic_login_psw)
        }

        fun clearPsw2() {
            mDatabind.etPsw2.text.clear()
            mDatabind.ivPswClean2.visibility = View.GONE
        }

        /**
         * Bound to the get-code button. Sign-up mode asks the server to check the number and
         * requests the code from that observer; reset mode checks the format locally with
         * isMobileExact and then requests the code directly.
         */
        fun checkMobile() {
            if (mDatabind.etPhone.text.isEmpty()) {
                ToastUtils.showLong("请填写手机号")
                return
            }
            showLoading()
            if (isRegisterOrForgetPsw == 0) {
                mViewModel.checkMobile(mDatabind.etPhone.text.toString())
            } else {
                if (!RegexUtils.isMobileExact(mDatabind.etPhone.text.toString())) {
                    dismissLoading()
                    ToastUtils.showLong("请输入正确的手机号码")
                    return
                }
                getCode()
            }
        }

        fun toLogin() {
            finish()
        }

        /**
         * Toggles consent to the agreements. The button state is recomputed because, in sign-up
         * mode, consent is part of the step-one check.
         */
        fun checkRead() {
            if (isCheckRead) {
                isCheckRead = false
                mDatabind.ivArr.setImageResource(R.drawable.ic_login_uncheck)
            } else {
                isCheckRead = true
                mDatabind.ivArr.setImageResource(R.drawable.ic_login_check)
            }
            checkBtnRegisterIsEnable()
        }

        fun register() {
            // Step two repeats the empty and match checks as toasts before calling the view model.
            // The password pattern itself is enforced only through pswPass, which gates the
            // button.
            if (isNext) {
                if (mDatabind.etPsw.text.isEmpty()) {
                    ToastUtils.showLong("密码不能为空")
                    return
                }
                if (mDatabind.etPsw2.text.isEmpty()) {
                    ToastUtils.showLong("确认密码不能为空")
                    return
                }
                if (mDatabind.etPsw.text.toString() != mDatabind.etPsw2.text.toString()) {
                    ToastUtils.showLong("两次密码输入不一致，请重新输入")
                    return
                }
                showLoading()
                if (isRegister()) {
                    //注册
                    mViewModel.register(
                        "",
                        mDatabind.etPhone.text.toString(),
                        mDatabind.etCode.text.toString(),
                        mDatabind.etPsw.text.toString()
                    )
                } else {
                    //忘记密码
                    mViewModel.forgetPsw(
                        mDatabind.etPhone.text.toString(),
                        mDatabind.etPsw.text.toString()
                    )
                }
            } else {
                if (mDatabind.etPhone.text.isEmpty()) {
                    ToastUtils.showLong("手机号不能为空")
                    return
                }
                if (mDatabind.etCode.text.isEmpty()) {
                    ToastUtils.showLong("验证码不能为空")
                    return
                }
                // The code must be exactly six characters, the same rule the step-one button check
                // applies.
                if (mDatabind.etCode.text.length != 6) {
                    ToastUtils.showLong("请输入6位验证码")
                    return
                }
                if (isRegister()) {
                    if (!isCheckRead) {
                        ToastUtils.showLong("请先阅读并同意协议")
                        return
                    }
                }
                showLoading()
                mViewModel.checkCode(
                    mDatabind.etPhone.text.toString(),
                    mDatabind.etCode.text.toString(), isRegisterOrForgetPsw
                )
            }
        }
    }

    /**
     * Marks step two active in the progress header, swaps the phone panel for the password panel,
     * and disables the button until checkBtnRegisterIsEnable approves both passwords.
     */
    private fun showNextView() {
        mDatabind.tvNum2.background =
            resources.getDrawable(R.drawable.shape_round_register_num_bg, null)
        mDatabind.tvNum2.setTextColor(resources.getColor(R.color.white))
        mDatabind.tvText2.setTextColor(resources.getColor(R.color.text_blue))
        mDatabind.clPhone.visibility = View.GONE
        mDatabind.clPsw.visibility = View.VISIBLE
        mDatabind.btnRegister.isEnabled = false
        if (isRegister()) {
            // Reset mode keeps the button's existing label.
            mDatabind.btnRegister.text = "注册"
        }
    }

    fun checkBtnRegisterIsEnable() {
        if (isNext) {
            // In step two length (at least 8), equality and the last blur's checkPswIsPass result
            // (pswPass) gate the button.
            mDatabind.btnRegister.isEnabled = !(!pswPass || mDatabind.etPsw.text.isEmpty()
                    || mDatabind.etPsw.text.length < 8
                    || mDatabind.etPsw2.text.isEmpty()
                    || mDatabind.etPsw2.text.length < 8
                    || mDatabind.etPsw.text.toString() != mDatabind.etPsw2.text.toString())
        } else {
            // Step one needs a non-empty phone accepted by isMobileSimple, a code of exactly six
            // characters and, in sign-up mode only, a ticked agreement box.
            mDatabind.btnRegister.isEnabled =
                !(mDatabind.etPhone.text.isEmpty() || mDatabind.etCode.text.isEmpty() ||
                        !RegexUtils.isMobileSimple(mDatabind.etPhone.text.toString())
                        || mDatabind.etCode.text.length != 6
                        || ((isRegister() && !isCheckRead)))
        }
    }
}
