/*
 * Exercises login against the test server through the shared AppTest helpers, with a fresh account
 * in each test. A successful login opens Main, stores the session and sends a login report. The
 * form validates input and shows server messages. A login from another device signs this one out.
 * A failed login report does not stop Main from opening.
 */
package com.telrolin.lessonpre.account

import android.view.View
import android.widget.TextView
import com.telrolin.lessonpre.AppTest
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.App
import com.telrolin.lessonpre.ui.activity.LoginActivity
import com.telrolin.lessonpre.ui.activity.MainActivity
import com.telrolin.lessonpre.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    /**
     * Picks the server's recorded reports for one user and one report type.
     */
    private fun reports(id: String, type: String) = server.state.reports.filter { it["user_id"] == id && it["type"] == type }

    @Test
    fun logInOpensMainAndTheNextStartShowsTheMobile() {
        val mobile = account()
        logIn(mobile)
        val id = user(mobile).user_id
        assertTrue(CacheUtil.isLogin)
        assertEquals(id, CacheUtil.getUserId())
        // received_at is removed before comparing because it changes on every run.
        assertEquals(mapOf("user_id" to id, "type" to "login", "device" to "android"), reports(id, "login").single() - "received_at")
        (app as App).onCreate()
        assertEquals(mobile, launch(LoginActivity::class.java).findViewById<TextView>(R.id.et_phone).text.toString())
    }

    @Test
    fun loginGivesTheScreensAndTheServersMessages() {
        val mobile = account()
        val login = launch(LoginActivity::class.java)
        val phone = login.findViewById<View>(R.id.et_phone)
        val psw = login.findViewById<TextView>(R.id.et_psw)
        val tick = login.findViewById<View>(R.id.iv_check)
        val button = login.findViewById<View>(R.id.btn_login)
        // A malformed number keeps the button disabled, but tapping it still shows the validation
        // message.
        phone.type("12345678901")
        psw.type("Wrongpass1")
        tick.tap()
        assertFalse(button.isEnabled)
        assertEquals("请输入正确的手机号码", said { button.tap() })
        phone.type(mobile)
        assertTrue(button.isEnabled)
        // Six characters is below the 8 to 15 range, so the button is disabled again.
        psw.type("Wrong1")
        assertFalse(button.isEnabled)
        assertEquals("请输入8-15位的密码", said { button.tap() })
        psw.type("Wrongpass1")
        // Unticking the agreement disables the button even when the number and password are valid.
        tick.tap()
        assertFalse(button.isEnabled)
        assertEquals("请先阅读并同意协议", said { button.tap() })
        tick.tap()
        // With every check passing, the server rejects the password, its message is shown, and no
        // screen starts.
        assertEquals("密码错误", said { button.tap() })
        assertNull(started())
        psw.requestFocus()
        // After the rejected attempt, the password field is expected to be empty.
        assertEquals("", psw.text.toString())
    }

    @Test
    fun aLoginOnAnotherDeviceSignsThisOneOut() {
        val frequency = server.state.frequency
        // Sets the server's frequency value to "1" for this test, and the finally block restores
        // the earlier value for other tests.
        server.state.frequency = "1"
        try {
            val mobile = account()
            val main = logIn(mobile)
            // Lets about 1.5 s pass with only this device logged in; no screen should open.
            repeat(30) { idle(); Thread.sleep(50) }
            assertNull(started())
            // A second login for the same mobile with another unique_id comes from outside the
            // app.
            api("user/login", "mobile" to mobile, "pwd" to PASSWORD, "device" to "android", "unique_id" to "other")
            // The app should show the sign-out message and start another screen.
            assertEquals("您的账号已在其他设备登录！", said { waitFor("the forced sign-out") { started() != null } })
            assertFalse(CacheUtil.isLogin)
            assertTrue(main.isFinishing)
            follow(LoginActivity::class.java)
        } finally {
            server.state.frequency = frequency
        }
    }

    @Test
    fun reportsReachTheServerAndLoginGoesOnWhenOneFails() {
        val mobile = account()
        val login = launch(LoginActivity::class.java)
        login.submit(mobile)
        val user = user(mobile)
        // Waits up to about 5 s for the server to store this login's unique_id before requests are
        // redirected.
        repeat(500) { if (user.unique_id.isEmpty()) Thread.sleep(10) }
        try {
            // Points requests at a closed local port, so the login report fails after the login
            // itself has succeeded.
            System.setProperty("retrofiturlmanager.base_url", "http://127.0.0.1:1")
            waitFor("Main without the login report") { started() != null }
        } finally {
            System.setProperty("retrofiturlmanager.base_url", server.url())
        }
        // The failed report leaves no login entry on the server, yet Main still opens.
        assertTrue(reports(user.user_id, "login").isEmpty())
        // Runs the online-duration task once directly instead of waiting for its timer.
        follow(MainActivity::class.java).mViewModel.onlineDurationTimerTask!!.run()
        waitFor("the online time report") { reports(user.user_id, "online_duration").isNotEmpty() }
        // A single run reports a duration of 60 in its extend_data.
        assertEquals("{\"duration\":60}", reports(user.user_id, "online_duration")[0]["extend_data"])
    }
}
