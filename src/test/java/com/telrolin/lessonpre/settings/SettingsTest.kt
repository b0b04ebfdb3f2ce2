/*
 * Drives the settings screen end to end under Robolectric against the fake server. Each test logs
 * a fresh account in through settings(), which opens the Mine tab and taps 设置, then acts by
 * tapping visible text and dialog buttons. It checks both the screens and server.state. The main
 * field is set only by settings(), so screen, tap(t) and back() work only after it has run in that
 * test. Global flags that a test changes are put back in finally, so later tests start from the
 * same state.
 */
package com.telrolin.lessonpre.settings

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.telrolin.lessonpre.AppTest
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.ui.activity.LoginActivity
import com.telrolin.lessonpre.ui.activity.MainActivity
import com.telrolin.lessonpre.ui.activity.WelcomeActivity
import com.telrolin.lessonpre.ui.fragment.AboutUsFragment
import com.telrolin.lessonpre.ui.fragment.AgreementFragment
import com.telrolin.lessonpre.ui.fragment.LogoutSuccessFragment
import com.telrolin.lessonpre.ui.fragment.MainFragment
import com.telrolin.lessonpre.ui.fragment.PolicyFragment
import com.telrolin.lessonpre.ui.fragment.SettingFragment
import com.telrolin.lessonpre.ui.fragment.TelUsFragment
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.VmUtils
import com.telrolin.lessonpre.viewmodel.MineViewModel
import com.telrolin.lessonpre.widget.PolicyDialog
import com.telrolin.lessonpre.widget.SignOutDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class SettingsTest : AppTest() {

    /**
     * Assigned only in settings(); screen, tap(t), back() and the tests all read it.
     */
    private lateinit var main: MainActivity

    /**
     * A getter, so each read gives the fragment on top at that moment, after the latest tap or
     * back.
     */
    private val screen: Fragment get() = top(main)

    private fun tap(t: String) = tap(t, main.window.decorView)

    /**
     * Each wait guards the next step: the bottom menu is tapped only once the pager has its
     * adapter, and 设置 only once the profile shows this mobile number, so the user data has loaded.
     * The cast fails the test at once if a different fragment ended on top.
     */
    private fun settings(mobile: String = account()): SettingFragment {
        main = logIn(mobile)
        waitFor("the tabs") { main.findViewById<ViewPager2>(R.id.mainViewpager).adapter != null }
        main.findViewById<View>(R.id.menu_mine).tap()
        waitFor("the profile") { main.window.decorView.find(mobile) != null }
        tap("设置")
        return screen as SettingFragment
    }

    /**
     * Gives the new user book 101, keyed by its string id with value 0L, before login, so the
     * resource tab and its modules list that book.
     */
    private fun withBook(): String = account().also { m ->
        server.state.books[user(m).user_id] = hashMapOf("101" to 0L)
    }

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        // The 600 ms idle lets the pop and its animation finish; without it, screen could still
        // return the fragment being left.
        idle(600)
    }

    private fun dialled(): String {
        // nextStartedActivity takes the intent off Robolectric's queue, so two calls check two
        // separate dials.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        return intent.data.toString()
    }

    @Test
    fun mobileDataIsAllowedOnlyWhenConfirmed() {
        try {
            val sw = settings(withBook()).requireView().findViewById<SwitchCompat>(R.id.sw_4g)
            assertFalse(sw.isChecked)
            sw.performClick()
            assertEquals("开启3G/4G/5G网络", dialog()!!.findViewById<TextView>(R.id.tv_title).text)
            dialog()!!.findViewById<View>(R.id.tv_cancel).tap()
            // Cancel must leave both the switch and the stored CacheUtil.can5G flag off.
            assertFalse(sw.isChecked || CacheUtil.can5G)
            sw.performClick()
            dialog()!!.findViewById<View>(R.id.tv_submit).tap()
            // Confirming turns both on and closes the dialog.
            assertTrue(sw.isChecked && CacheUtil.can5G && dialog() == null)
            // Leaving and reopening settings shows the switch checked from the stored flag, not
            // from the old view.
            back()
            tap("设置")
            assertTrue(screen.requireView().findViewById<SwitchCompat>(R.id.sw_4g).isChecked)
            back()
            main.findViewById<View>(R.id.menu_resource).tap()
            waitFor("the book") { main.window.decorView.find("数学\n七年级上册") != null }
            tap("数学\n七年级上册")
            waitFor("its modules") { main.window.decorView.find("电子教材") != null }
            tap("电子教材")
            // With data allowed, opening the e-book shows this toast instead of asking first.
            waitFor("the data-play toast") { toast() == "您已设置允许流量播放，正在为您播放" }
            // Its pages load on their own threads: let them finish before the next test starts.
            waitFor("the pages") { top(main).requireView().findViewById<ViewPager2>(R.id.text_books_vp).loaded() }
            // No AlertDialog may be showing, so the mobile-data question was skipped.
            assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.javaClass == AlertDialog::class.java })
        } finally {
            // In finally, so it runs even when an assertion above fails.
            VmUtils.setFlow(false)
        }
    }

    @Test
    fun clearingTheCacheDeletesItsFiles() {
        // The 2048 bytes show as 2.000KB, which is 2048 / 1024 to three decimals, so the cache dir
        // must hold nothing else when the test starts.
        val file = File(app.cacheDir, "cached.bin").apply { writeBytes(ByteArray(2048)) }
        val cache = settings().requireView().findViewById<TextView>(R.id.tv_cache)
        assertEquals("2.000KB", cache.text)
        tap("清除缓存")
        assertEquals("确定要清除所有缓存数据吗？", dialog()!!.findViewById<TextView>(R.id.tv_content).text)
        dialog()!!.findViewById<View>(R.id.tv_submit).tap()
        // The file is gone straight after confirming, before any idle.
        assertFalse(file.exists())
        // After 300 ms the result dialog is up and the label reads 0.000B; 2000 ms later that
        // dialog has closed by itself.
        idle(300)
        assertEquals("已清理!", dialog()!!.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("0.000B", cache.text)
        idle(2000)
        assertNull(dialog())
    }

    @Test
    fun aboutUsKeepsSettingsUnderItAndDialsTheNumbers() {
        val setting = settings()
        tap("关于我们")
        assertTrue(screen is AboutUsFragment)
        // About us is added over settings, which is hidden but still added with its view kept, so
        // going back can show the same instance.
        assertTrue(setting.isHidden && setting.isAdded && setting.view != null)
        assertEquals("人教教学易V1.0.0", screen.requireView().findViewById<TextView>(R.id.tv_code).text)
        tap("用户协议")
        assertTrue(screen is AgreementFragment)
        back()
        tap("隐私政策")
        assertTrue(screen is PolicyFragment)
        back()
        tap("联系我们")
        assertTrue(screen is TelUsFragment)
        // Tapping the number only asks; the dial intent starts when tv_submit is tapped.
        tap("010-12345678")
        dialog()!!.findViewById<View>(R.id.tv_submit).tap()
        assertEquals("tel:010-12345678", dialled())
        back()
        tap("投诉举报")
        dialog()!!.findViewById<View>(R.id.tv_submit).tap()
        assertEquals("tel:4000-000-000", dialled())
        back()
        // assertSame proves the back stack returned to the very SettingFragment instance, now
        // shown again.
        assertSame(setting, screen)
        assertFalse(setting.isHidden)
        back()
        assertTrue(screen is MainFragment)
    }

    @Test
    fun signingOutOpensLoginNowAndAtTheNextStart() {
        settings()
        tap("退出登录")
        assertTrue(dialog() is SignOutDialog)
        dialog()!!.findViewById<View>(R.id.tv_submit).tap()
        // Confirming clears the login flag and the user id and finishes main.
        assertTrue(!CacheUtil.isLogin && CacheUtil.getUserId() == "" && main.isFinishing)
        follow(LoginActivity::class.java)
        // A new start after agreeing to the policy goes to login, so the signed-out state was
        // stored.
        launch(WelcomeActivity::class.java)
        waitFor("the policy dialog") { dialog() is PolicyDialog }
        dialog()!!.findViewById<View>(R.id.tv_agree).tap()
        waitFor("the next start") { started() != null }
        assertEquals(LoginActivity::class.java.name, started())
    }

    @Test
    fun deletingTheAccountRemovesItAndItsBooks() {
        val mobile = withBook()
        val uid = user(mobile).user_id
        settings(mobile)
        tap("注销账号")
        // The prompt masks the mobile number, keeping its first three and last four digits around
        // ****.
        assertTrue(main.window.decorView.find("将${mobile.take(3)}****${mobile.takeLast(4)}所绑定的账号注销\n\n注销账号后以下信息将被清空且无法找回") != null)
        tap("确认注销")
        dialog()!!.findViewById<View>(R.id.tv_submit).tap()
        waitFor("the success page") { screen is LogoutSuccessFragment }
        // The server drops the user and their books and records a logout report with that user id.
        assertTrue(server.state.users[uid] == null && server.state.books[uid] == null)
        assertTrue(server.state.reports.any { it["type"] == "logout" && it["user_id"] == uid })
        tap("返回登录")
        val login = follow(LoginActivity::class.java)
        login.submit(mobile)
        // Logging in with the deleted number is refused with a toast, and no activity starts.
        waitFor("the refusal") { toast() == "该手机号未注册" }
        assertNull(started())
        api("sms/send", "mobile" to mobile, "type" to 0)
    }

    @Test
    fun deletingBeforeTheProfileHasLoadedShowsNoNumber() {
        settings()
        back()
        // Clearing mobile in the MineViewModel scoped to main stands for a profile that has not
        // loaded yet.
        ViewModelProvider(main)[MineViewModel::class.java].mobile.value = null
        tap("设置")
        tap("注销账号")
        // With a null mobile, the masked part is just ****.
        assertTrue(main.window.decorView.find("将****所绑定的账号注销\n\n注销账号后以下信息将被清空且无法找回") != null)
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        settings()
        back()
        assertTrue(screen is MainFragment)
        back()
        // The first back on the main screen only warns. After 2100 ms the two-second window has
        // passed, so the next back only warns again, and the back right after it finishes main.
        assertEquals("再按一次退出程序", toast())
        Thread.sleep(2100)
        back()
        assertFalse(main.isFinishing)
        back()
        assertTrue(main.isFinishing)
    }
}
