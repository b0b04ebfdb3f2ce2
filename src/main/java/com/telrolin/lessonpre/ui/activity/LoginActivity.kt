/*
 * Login screen with phone and password fields, a read-agreement toggle and links to the agreement
 * and policy pages. Every text change and every toggle reruns checkBtnLoginIsEnble, which keeps
 * the login button disabled until the input is valid. toLogin repeats those checks with toasts,
 * then calls the view model. A successful loginResult caches session data and sends a "login"
 * report. Only when reportResult emits does MainActivity open and this screen close.
 */
package com.telrolin.lessonpre.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseActivity
import com.telrolin.lessonpre.databinding.ActivityLoginBinding
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.ext.highLightContent
import com.telrolin.lessonpre.utils.ext.parseState
import com.telrolin.lessonpre.viewmodel.LoginViewModel
import com.hyb.library.PreventKeyboardBlockUtil

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Flipped only by showPsw, which switches the field between masked and plain text to match.
     */
    var isShowPsw = false
    /**
     * While false, login is blocked, both by the button rule and by toLogin.
     */
    var isCheckRead = false
    /**
     * Set when a login fails with errCode 2. Cleared once the password field regains focus and its
     * text is wiped.
     */
    var pswError = false

    /**
     * Shared by both inputs. On focus, the field shows its clear icon and its underline switches
     * to line_grey3. On losing focus, the icon hides and the underline returns to line_grey2.
     */
    private val mOnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        when (view.id) {
            mDatabind.etPhone.id -> {
                if (hasFocus) {
                    mDatabind.ivPhoneClear.visibility = VISIBLE
                    mDatabind.viewPhoneLine.setBackgroundColor(resources.getColor(R.color.line_grey3))
                } else {
                    mDatabind.ivPhoneClear.visibility = GONE
                    mDatabind.viewPhoneLine.setBackgroundColor(resources.getColor(R.color.line_grey2))
                }
            }
            mDatabind.etPsw.id -> {
                if (hasFocus) {
                    mDatabind.ivPswClear.visibility = VISIBLE
                    mDatabind.viewPswLine.setBackgroundColor(resources.getColor(R.color.line_grey3))
                    // After a rejected password, the next focus on the field empties it.
                    if (pswError) {
                        mDatabind.etPsw.text.clear()
                        pswError = false
                    }
                } else {
                    mDatabind.ivPswClear.visibility = GONE
                    mDatabind.viewPswLine.setBackgroundColor(resources.getColor(R.color.line_grey2))
                }
            }
        }
    }

    /**
     * Both watchers act only after a change, recomputing the button state from the current text.
     */
    var etPhoneTextWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {
            checkBtnLoginIsEnble()
        }

    }

    var etPswTextWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {
            checkBtnLoginIsEnble()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.etPhone.onFocusChangeListener = mOnFocusChangeListener
        mDatabind.etPhone.addTextChangedListener(etPhoneTextWatcher)
        mDatabind.etPsw.onFocusChangeListener = mOnFocusChangeListener
        mDatabind.etPsw.addTextChangedListener(etPswTextWatcher)
        // Prefills the number saved by the last successful login. setText also fires the watcher,
        // so the button state is recomputed.
        if (CacheUtil.lastLoginMobile != null) {
            mDatabind.etPhone.setText(CacheUtil.lastLoginMobile)
        }
        // The callback gets the tapped title and opens AgreementAndPolicyActivity with tag 0 for
        // the agreement or tag 1 for the policy.
        mDatabind.tvArr.highLightContent(
            this, mutableListOf("《用户协议》", "《隐私政策》")
        ) {
            when { // 注意此处只需要引号里面的内容和你协议中一致即可,和前面文本一致就行
                it.contains("用户协议") -> {
                    val intent = Intent(this, AgreementAndPolicyActivity::class.java)
                    intent.putExtra("tag", 0)
                    startActivity(intent)
                }
                it.contains("隐私政策") -> {
                    val intent = Intent(this, AgreementAndPolicyActivity::class.java)
                    intent.putExtra("tag", 1)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The keyboard helper is registered here on each resume and unregistered in onPause, so the
     * two calls stay paired.
     */
    override fun onResume() {
        super.onResume()
        PreventKeyboardBlockUtil.getInstance(this)
            .setBtnView(mDatabind.btnLogin).register()
    }

    override fun onPause() {
        super.onPause()
        PreventKeyboardBlockUtil.getInstance(this).unRegister()
    }

    override fun createObserver() {
        // Each response first hides the loading shown by toLogin. parseState then routes it to the
        // success or the error branch.
        mViewModel.loginResult.observe(this) {
            dismissLoading()
            parseState(it, {
                CacheUtil.isLogin = true
                CacheUtil.setUserId(it.user_id)
                CacheUtil.setFrequency(it.frequency)
                CacheUtil.setLastLoginMobile(mDatabind.etPhone.text.toString())// 缓存最近登录的手机号
                CacheUtil.lastLoginTime = TimeUtils.getNowMills() // 缓存最近登录时间
                // Navigation waits for this report to reach reportResult.
                mViewModel.reportBase("login",null,null,null)
            }, {
                // Only errCode 2 sets pswError. Any error shows its message.
                if (it.errCode == 2) {
                    pswError = true
                }
                ToastUtils.showLong(it.errorMsg)
            })
        }

        // The emitted value is ignored, so any emission opens MainActivity and closes this screen.
        mViewModel.reportResult.observe(this, {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        })
    }

    /**
     * Enabled only when the phone is an exact mobile number, the password has at least 8
     * characters and the box is ticked. For example, a 7-character password keeps it disabled.
     */
    fun checkBtnLoginIsEnble() {
        mDatabind.btnLogin.isEnabled =
            !(mDatabind.etPhone.text.isEmpty() || !RegexUtils.isMobileExact(mDatabind.etPhone.text.toString()) ||
                    mDatabind.etPsw.text.isEmpty() || mDatabind.etPsw.text.length < 8 || !isCheckRead)
    }

    inner class ProxyClick {

        fun clearPhone() {
            mDatabind.etPhone.text.clear()
            mDatabind.ivPhoneClear.visibility = GONE
        }

        fun clearPsw() {
            mDatabind.etPsw.text.clear()
            mDatabind.ivPswClear.visibility = GONE
        }

        fun toLogin() {
            // The checks run in a fixed order, so only the first one that fails is reported.
            if (!RegexUtils.isMobileExact(mDatabind.etPhone.text.toString())) {
                ToastUtils.showLong("请输入正确的手机号码")
                return
            } else if (mDatabind.etPsw.text.length < 8) {
                ToastUtils.showLong("请输入8-15位的密码")
                return
            } else if (!isCheckRead) {
                ToastUtils.showLong("请先阅读并同意协议")
                return
            }
            showLoading()
            // Taking focus away from the password field means a later refocus there can trigger
            // the pswError clear.
            mDatabind.etPhone.requestFocus()
            mViewModel.login(mDatabind.etPhone.text.toString(), mDatabind.etPsw.text.toString())
        }

        fun toRegister() {
            startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
        }

        fun forgetPsw() {
            // Starts RegisterActivity with tag 1, which that screen reads.
            val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
            intent.putExtra("tag", 1)
            startActivity(intent)
        }

        fun checkRead() {
            if (isCheckRead) {
                isCheckRead = false
                mDatabind.ivCheck.setImageResource(R.drawable.ic_login_uncheck)
            } else {
                isCheckRead = true
                mDatabind.ivCheck.setImageResource(R.drawable.ic_login_check)
            }
            // Rechecks the button, because the agreement is part of its enable rule.
            checkBtnLoginIsEnble()
        }

        fun showPsw() {
            if (isShowPsw) {
                isShowPsw = false
                // 设置为密码,不显示
                mDatabind.etPsw.transformationMethod = PasswordTransformationMethod.getInstance()
                mDatabind.ivShowpsw.setImageResource(R.drawable.ic_psw_dis)
            } else {
                isShowPsw = true
                // 设置为文字,明文显示
                mDatabind.etPsw.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mDatabind.ivShowpsw.setImageResource(R.drawable.ic_psw_vis)
            }
            // Puts the cursor after the last character. A null text falls back to 0.
            mDatabind.etPsw.setSelection(mDatabind.etPsw.text?.length ?: 0)
        }

    }

}
