/*
 * Tests WelcomeActivity's start path against the fake server. That path covers the consent dialog
 * keyed on the stored agreement and policy update times, the links to those texts, and the update
 * check with its one-day refusal and its enforced mode. It also covers the theme from the app info
 * and the 30-day login rule. Helpers swap one piece of server.state or the base URL for a block
 * and restore it in finally. next() both waits for a started activity and consumes it, so later
 * checks see only later starts.
 */
package com.telrolin.lessonpre.ui

import android.content.ComponentName
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.telrolin.lessonpre.AppTest
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.App
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.network.Error
import com.telrolin.lessonpre.service.DownloadService
import com.telrolin.lessonpre.ui.activity.AgreementAndPolicyActivity
import com.telrolin.lessonpre.ui.activity.LoginActivity
import com.telrolin.lessonpre.ui.activity.MainActivity
import com.telrolin.lessonpre.ui.activity.WelcomeActivity
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.Constants
import com.telrolin.lessonpre.widget.PolicyDialog
import com.telrolin.lessonpre.widget.UpdateDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class WelcomeTest : AppTest() {
    /**
     * One hour in milliseconds, the unit of TimeUtils.getNowMills.
     */
    private val hour = 3600_000L

    private fun welcome(): WelcomeActivity {
        val activity = launch(WelcomeActivity::class.java)
        waitFor("the policy dialog") { dialog() is PolicyDialog }
        return activity
    }

    /** Consent given earlier to the texts the server holds now. */
    private fun agreed() {
        // The same value the agree test reads back from the server's texts, so with both stored no
        // consent dialog is needed.
        CacheUtil.userAgreementUpdateTime = 1700000000L
        CacheUtil.privacyPolicyUpdateTime = 1700000000L
    }

    /** The next screen the app started, taken off the list. */
    private fun next(what: String): String? {
        waitFor(what) { started() != null }
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    private fun TextView.link(label: String) {
        // first() throws if no ClickableSpan covers exactly label.
        val t = text as Spanned
        t.getSpans(0, t.length, ClickableSpan::class.java)
            .first { t.substring(t.getSpanStart(it), t.getSpanEnd(it)) == label }.onClick(this)
    }

    private fun withRelease(version: String, status: String = "normal", run: () -> Unit) {
        val old = server.state.release
        // A copy, so the old map stays unchanged and can be put back.
        server.state.release = HashMap(old).apply { put("version", version); put("status", status) }
        try { run() } finally { server.state.release = old }
    }

    private fun closedServer(run: () -> Unit) {
        // Port 1 on localhost refuses connections, so the requests fail with a network error; the
        // fake server's URL is put back afterwards.
        System.setProperty("retrofiturlmanager.base_url", "http://127.0.0.1:1")
        try { run() } finally { System.setProperty("retrofiturlmanager.base_url", server.url()) }
    }

    @Test
    fun agreeingStoresBothTextsAndGoesOnToLogin() {
        welcome()
        dialog()!!.findViewById<View>(R.id.tv_agree).tap()
        assertEquals(1700000000L, CacheUtil.userAgreementUpdateTime)
        assertEquals(1700000000L, CacheUtil.privacyPolicyUpdateTime)
        waitFor("the login screen") { started() != null }
        follow(LoginActivity::class.java)
    }

    @Test
    fun consentIsAskedAgainOnlyWhenATextChangesAndRefusingCloses() {
        agreed()
        launch(WelcomeActivity::class.java)
        // With both times stored and the server unchanged, Welcome goes straight to login.
        assertEquals(LoginActivity::class.java.name, next("login without a dialog"))
        val policy = server.state.copyright[1]
        val old = policy["updated_at"]
        // Raising the policy time by one second is enough to ask again, and the title calls it an
        // update.
        policy["updated_at"] = "1700000001"
        try {
            val activity = welcome()
            assertEquals("用户协议与隐私政策更新说明", dialog()!!.findViewById<TextView>(R.id.tv_title).text.toString())
            dialog()!!.findViewById<View>(R.id.tv_reject).tap()
            assertTrue(activity.isFinishing)
            // Refusing finishes the activity without storing the newer time.
            assertEquals(1700000000L, CacheUtil.privacyPolicyUpdateTime)
            assertNull(started())
        } finally {
            policy["updated_at"] = old
        }
    }

    @Test
    fun aFailedCopyrightRequestShowsItsMessageAndStays() = closedServer {
        val activity = launch(WelcomeActivity::class.java)
        waitFor("the message") { toast() != null }
        // The toast carries the message of Error.NETWORK_ERROR; no dialog, no next screen, and the
        // activity stays open.
        assertEquals(Error.NETWORK_ERROR.value, toast())
        assertNull(dialog())
        assertNull(started())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theLinksShowTheServersTexts() {
        welcome()
        dialog()!!.findViewById<TextView>(R.id.tv_content).link("《隐私政策》")
        var page = follow(AgreementAndPolicyActivity::class.java)
        fun shows(text: Any?) = waitFor("the text") {
            // Robolectric's WebView shadow records the last loadDataWithBaseURL; the page must
            // show the server text for the link tapped.
            shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data == text
        }
        shows(server.state.copyright[1]["content"])
        page.findViewById<View>(R.id.tv_left).tap()
        assertTrue(page.isFinishing)

        launch(LoginActivity::class.java).findViewById<TextView>(R.id.tv_arr).link("《用户协议》")
        page = follow(AgreementAndPolicyActivity::class.java)
        shows(server.state.copyright[0]["content"])
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun agreeingToANewerReleaseDownloadsItAndOpensTheInstaller() = withRelease("1.0.1") {
        agreed()
        launch(WelcomeActivity::class.java)
        waitFor("the update dialog") { dialog() is UpdateDialog }
        val dialog = dialog()!!
        assertEquals("1.0.1", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals(server.state.release["description"], dialog.findViewById<TextView>(R.id.tv_description).text.toString())
        // Android binds the service the app declares.
        val service = Robolectric.setupService(DownloadService::class.java)
        // Robolectric binds nothing by itself; handing it the service's binder lets the app's
        // bindService reach a real DownloadService.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(null))
        dialog.findViewById<View>(R.id.tv_agree).tap()
        // peek leaves the intent queued so the next line can take it.
        waitFor("the installer") { shadowOf(app).peekNextStartedActivity() != null }
        val install = shadowOf(app).nextStartedActivity
        val apk = File(Constants.DOWNLOAD_FILE_ROOT_PATH, "updateapp.apk")
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(apk.name, install.data!!.lastPathSegment)
        // The saved apk must hold exactly the bytes the server serves for the release's
        // package_path.
        assertArrayEquals(server.state.files[server.state.release["package_path"]], apk.readBytes())
    }

    @Test
    fun versionsAreComparedPartByPartAndAFailedCheckGoesOn() {
        // The installed version becomes 1.9.5; each pair below says whether that release should
        // count as newer.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.9.5"
        fun newer(): Boolean {
            val vm = BaseViewModel()
            vm.checkUpdate()
            // Either LiveData being set means the check finished.
            waitFor("the check") { vm.checkUpdateResult.value != null || vm.dontUpdateResult.value != null }
            return vm.checkUpdateResult.value != null
        }
        // 1.10.0 and 1.9.10 beat 1.9.5 only if the parts are compared as numbers; 0.10.9 loses on
        // its first part, and an equal version is not newer.
        for ((version, update) in listOf("2.0.0" to true, "1.10.0" to true, "1.9.10" to true, "1.9.5" to false,
            "1.9.4" to false, "1.8.9" to false, "0.10.9" to false)) {
            withRelease(version) { assertEquals(version, update, newer()) }
        }
        // When the server can't be reached, the check ends without an update.
        closedServer { assertFalse(newer()) }
    }

    @Test
    fun aRefusedUpdateWaitsADayAndAnEnforcedOneCannotBeRefused() {
        agreed()
        withRelease("1.0.1") {
            // 23 hours after a refusal is inside the one-day wait; the 25 hours below is past it.
            CacheUtil.setLastDontUpdateTime(TimeUtils.getNowMills() - 23 * hour)
            launch(WelcomeActivity::class.java)
            assertEquals(LoginActivity::class.java.name, next("login without an update"))
            assertNull(dialog())

            CacheUtil.setLastDontUpdateTime(TimeUtils.getNowMills() - 25 * hour)
            launch(WelcomeActivity::class.java)
            waitFor("the update dialog") { dialog() is UpdateDialog }
            val before = TimeUtils.getNowMills()
            dialog()!!.findViewById<View>(R.id.tv_reject).tap()
            // Refusing stores the current time as the last refusal.
            assertTrue(CacheUtil.getLastDontUpdateTime()!! >= before)
            assertEquals(LoginActivity::class.java.name, next("login after the refusal"))
        }
        CacheUtil.setLastDontUpdateTime(0)
        withRelease("1.0.1", "enforce") {
            val activity = launch(WelcomeActivity::class.java)
            waitFor("the update dialog") { dialog() is UpdateDialog }
            // The enforced dialog hides the reject button, and backing out of it finishes the app
            // instead of going on.
            assertEquals(View.GONE, dialog()!!.findViewById<View>(R.id.tv_reject).visibility)
            dialog()!!.onBackPressed()
            assertTrue(activity.isFinishing)
            assertNull(started())
        }
    }

    @Test
    fun aThemeOtherThanColorMakesMainGrey() {
        // A current login, so Welcome goes on to MainActivity.
        CacheUtil.isLogin = true
        CacheUtil.lastLoginTime = TimeUtils.getNowMills()
        val old = server.state.appInfo
        fun theme(theme: String) { server.state.appInfo = HashMap(old).apply { put("theme", theme) } }
        fun main(): MainActivity {
            waitFor("Main") { started() != null }
            return follow(MainActivity::class.java)
        }
        try {
            theme("grey")
            welcome()
            dialog()!!.findViewById<View>(R.id.tv_agree).tap()
            val grey = main()
            // The grey theme shows as a hardware layer on the decor view; posting false on
            // uiColorUpdateEvent removes it.
            assertEquals(View.LAYER_TYPE_HARDWARE, grey.window.decorView.layerType)
            // What BookModuleslFragment posts while it shows.
            App.eventViewModelInstance.uiColorUpdateEvent.value = false
            assertEquals(View.LAYER_TYPE_NONE, grey.window.decorView.layerType)
            theme("color")
            launch(WelcomeActivity::class.java)
            // With the color theme, the new main gets no layer.
            assertEquals(View.LAYER_TYPE_NONE, main().window.decorView.layerType)
        } finally {
            server.state.appInfo = old
        }
    }

    @Test
    fun aLoginCountsForThirtyDays() {
        val activity = launch(WelcomeActivity::class.java)
        // 29 days keeps the login and 31 days expires it; a logged-out user goes to login even
        // after one day.
        for ((login, days, next) in listOf(Triple(true, 29, MainActivity::class.java),
            Triple(true, 31, LoginActivity::class.java), Triple(false, 1, LoginActivity::class.java))) {
            CacheUtil.isLogin = login
            CacheUtil.lastLoginTime = TimeUtils.getNowMills() - days * 24 * hour
            // Calls toNextActivity directly on one activity, and each case takes its own start off
            // the queue.
            activity.toNextActivity()
            assertEquals("$login $days", next.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }
}
