/*
 * Drives the sign-up and forgotten-password flows from the login screen against the test server,
 * checking the toasts, the screens reached and the server's records. Each test opens
 * RegisterActivity through a labelled link on LoginActivity. verify then asks for an SMS code,
 * types the code the server issued and steps into the password panel. finishWith submits a
 * password, follows the success page and hands its result back. The refusal test runs the step-one
 * checks in a fixed order, so each toast it expects depends on the fields typed before it.
 */
package com.telrolin.lessonpre.account

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.telrolin.lessonpre.AppTest
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.ui.activity.LoginActivity
import com.telrolin.lessonpre.ui.activity.RegisterActivity
import com.telrolin.lessonpre.ui.activity.RegisterSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The toast that [act] brings up. */
fun AppTest.said(act: () -> Unit): String {
    // Snapshots the toast count before acting, so a toast left over from an earlier step cannot
    // satisfy the wait below.
    val n = ShadowToast.shownToastCount()
    act()
    waitFor("a message") { ShadowToast.shownToastCount() > n }
    // Returns the latest toast; the count having grown means one exists, so the non-null assertion
    // holds.
    return toast()!!
}

// The stand-in's clock is Robolectric's fake one here, so idle(ms) ages a code.
@Config(instrumentedPackages = ["server"])
class SignUpTest : AppTest() {

    private fun Activity.v(id: Int): View = findViewById(id)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Login, then the link with [label]. */
    private fun open(label: String): RegisterActivity {
        val login = launch(LoginActivity::class.java)
        // Collects every view under the login window whose text matches the label and taps the
        // first; with no match, indexing [0] throws.
        ArrayList<View>().also { login.window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }[0].tap()
        return follow(RegisterActivity::class.java)
    }

    /**
     * Returns the toast raised by typing the number and tapping the get-code view, whether it
     * reports success or a refusal.
     */
    private fun RegisterActivity.getCode(mobile: String) = said {
        v(R.id.et_phone).type(mobile)
        v(R.id.tv_getcode).tap()
    }

    /** Step one with the code that was sent, up to the password panel. */
    private fun RegisterActivity.verify(mobile: String, type: Int) {
        assertEquals("发送成功", getCode(mobile))
        // A sent code starts a countdown: the get-code view shows digits followed by "s" and stays
        // disabled until the countdown ends.
        waitFor("the countdown") { text(R.id.tv_getcode).matches(Regex("\\d+s")) && !v(R.id.tv_getcode).isEnabled }
        // Types the code the server issued for this number and flow type (0 for sign-up, 1 for
        // reset).
        v(R.id.et_code).type(smsCode(mobile, type))
        // Sign-up keeps the next button disabled until iv_arr is tapped (see
        // stepOneStopsOnEachRefusal); the reset flow hides that view.
        if (type == 0) v(R.id.iv_arr).tap()
        assertTrue(v(R.id.btn_register).isEnabled)
        v(R.id.btn_register).tap()
        waitFor("the password step") { v(R.id.cl_psw).isShown }
    }

    private fun RegisterActivity.finishWith(password: String): RegisterSuccessActivity {
        v(R.id.et_psw).type(password)
        v(R.id.et_psw2).type(password)
        v(R.id.btn_register).tap()
        waitFor("the success page") { started() != null }
        val done = follow(RegisterSuccessActivity::class.java)
        done.v(R.id.btn_login).tap()
        // Robolectric leaves result delivery to the test, so the success page's result code is
        // passed to the register screen by hand, and that screen must then finish.
        shadowOf(this).receiveResult(done.intent, shadowOf(done).resultCode, null)
        assertTrue(isFinishing)
        return done
    }

    @Test
    fun signUpFromLoginReportsAndOpensTheSuccessPage() {
        val mobile = newMobile()
        val reg = open("注册账号")
        reg.verify(mobile, 0)
        assertEquals("注册", reg.text(R.id.btn_register))
        assertEquals("注册成功", reg.finishWith(PASSWORD).text(R.id.tv_content))
        val id = user(mobile).user_id
        val report = server.state.reports.last { it["user_id"] == id }
        // Compares only the four client-supplied fields; username is expected to be empty at
        // registration.
        assertEquals(mapOf("username" to "", "account" to mobile, "type" to "register", "device" to "android"),
            report.filterKeys { it in setOf("username", "account", "type", "device") })
        // After removing the compared keys and received_at, exactly these four server-filled keys
        // must remain, so the report carries no other fields.
        assertEquals(setOf("user_id", "ip", "create_time", "register_time"), report.keys - setOf("username", "account", "type", "device", "received_at"))
        // api is expected to throw on failure (see the runCatching in the reset test), so this
        // line passes only if the new password logs in.
        api("user/login", "mobile" to mobile, "pwd" to PASSWORD, "device" to "android", "unique_id" to "t")
    }

    @Test
    fun stepOneStopsOnEachRefusal() {
        val reg = open("注册账号")
        val phone = reg.v(R.id.et_phone)
        val code = reg.v(R.id.et_code)
        val next = reg.v(R.id.btn_register)
        // With the phone field empty, tapping get-code only raises a toast.
        assertEquals("请填写手机号", said { reg.v(R.id.tv_getcode).tap() })
        // Ten digits leave the get-code view disabled.
        phone.type("1391234567")
        assertFalse(reg.v(R.id.tv_getcode).isEnabled)
        // account() supplies a number that is already registered, so no code is sent.
        assertEquals("该手机号已注册", reg.getCode(account()))
        val mobile = newMobile()
        reg.getCode(mobile)
        val sent = smsCode(mobile, 0)
        assertEquals("验证码不能为空", said { next.tap() })
        code.type("12345")
        assertEquals("请输入6位验证码", said { next.tap() })
        // Picks a six-digit code that differs from the one sent; if the sent code is 000000, it
        // uses 000001.
        code.type(if (sent == "000000") "000001" else "000000")
        assertFalse(next.isEnabled)
        assertEquals("请先阅读并同意协议", said { next.tap() })
        reg.v(R.id.iv_arr).tap()
        assertTrue(next.isEnabled)
        assertEquals("验证码错误", said { next.tap() })
        code.type(sent)
        // Ages the sent code by 300 001 ms on the fake clock, so the correct code is now refused
        // as expired.
        idle(300_001)
        assertEquals("验证码已失效，请重新获取", said { next.tap() })
        // Clearing the phone after a code was sent makes the next tap stop at the phone check.
        phone.type("")
        assertEquals("手机号不能为空", said { next.tap() })
        // None of the refusals reached the password panel.
        assertFalse(reg.v(R.id.cl_psw).isShown)
    }

    @Test
    fun passwordStepKeepsTheRule() {
        val mobile = newMobile()
        val reg = open("注册账号")
        reg.verify(mobile, 0)
        val psw = reg.v(R.id.et_psw) as TextView
        val psw2 = reg.v(R.id.et_psw2) as TextView
        val button = reg.v(R.id.btn_register)
        assertEquals("密码不能为空", said { button.tap() })
        psw.requestFocus()
        // abcdefg1 has no capital letter, so moving focus away shows the rule hint.
        psw.type("abcdefg1")
        psw2.requestFocus()
        assertTrue(reg.v(R.id.tv_psw_describe).isShown)
        psw.type("abcdefg12")
        // While psw2 holds the focus, text typed into psw does not stay, and the field reads
        // empty.
        assertEquals("", psw.text.toString())
        psw.requestFocus()
        psw.type("Abcdefg1")
        psw2.requestFocus()
        assertFalse(reg.v(R.id.tv_psw_describe).isShown)
        assertEquals("确认密码不能为空", said { button.tap() })
        psw2.type("Abcdefg2")
        // Mismatched passwords keep the button disabled, yet a tap still produces the mismatch
        // toast.
        assertFalse(button.isEnabled)
        assertEquals("两次密码输入不一致，请重新输入", said { button.tap() })
        psw.type("abcdefgh")
        psw2.type("abcdefgh")
        // Matching passwords enable the button even though abcdefgh breaks the rule; the rule is
        // enforced on the tap.
        assertTrue(button.isEnabled)
        assertEquals("密码须为8-16位，包含数字、大写字母和小写字母", said { button.tap() })
        psw.requestFocus()
        // After the rule refusal, focusing the first field finds it cleared.
        assertEquals("", psw.text.toString())
        // No refused attempt created an account for this number.
        assertTrue(server.state.users.values.none { it.mobile == mobile })
    }

    @Test
    fun resetAForgottenPassword() {
        val mobile = account()
        val reg = open("忘记密码")
        assertEquals("忘记密码", reg.text(R.id.tv_register))
        // The reset flow has no agreement step, so iv_arr is hidden and verify skips it for type
        // 1.
        assertFalse(reg.v(R.id.iv_arr).isShown)
        // Eleven digits that fail the number check are refused before any code is sent.
        assertEquals("请输入正确的手机号码", reg.getCode("12345678901"))
        reg.verify(mobile, 1)
        val done = reg.finishWith("Newpassw0rd")
        assertEquals("设置成功", done.text(R.id.tv_content))
        assertEquals(View.VISIBLE, done.v(R.id.tv_content2).visibility)
        // The old password is refused with a body containing "ok":2; the next line shows the new
        // one works.
        assertTrue(runCatching { api("user/login", "mobile" to mobile, "pwd" to PASSWORD) }.exceptionOrNull()!!.message!!.contains("\"ok\":2"))
        api("user/login", "mobile" to mobile, "pwd" to "Newpassw0rd", "device" to "android", "unique_id" to "t")
    }
}
