package com.telrolin.lessonpre

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telrolin.lessonpre.base.App
import com.telrolin.lessonpre.ui.activity.LoginActivity
import com.telrolin.lessonpre.ui.activity.MainActivity
import com.telrolin.lessonpre.ui.adapter.TextBooksLookAdapter
import com.telrolin.lessonpre.utils.JWTUtils
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * What the tests share: the server stand-in in this process (the app reaches it through the setting
 * the RetrofitUrlManager stand-in reads), what Android does at start, and a user's steps.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StandInServer by lazy {
            StandInServer(0).start().also { System.setProperty("retrofiturlmanager.base_url", it.url()) }
        }
        private var mobiles = 0
        const val PASSWORD = "Passw0rd1"
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHost() {
        System.setProperty("retrofiturlmanager.base_url", server.url())
        // utilcode's own content provider would do this on a device.
        Utils.init(app)
        // One JVM runs many apps: the navigation debounce and the lazy eventViewModel would keep an
        // earlier test's.
        allowNav()
        val events = Class.forName("com.telrolin.lessonpre.base.AppKtKt").getDeclaredField("eventViewModel\$delegate")
            .apply { isAccessible = true }.get(null)
        events.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(events, App.eventViewModelInstance)
    }

    private var tapped = 0L

    /** Lets the next tap navigate at once (the app ignores a second one within 500 ms of its real clock). */
    fun allowNav() = Class.forName("com.telrolin.lessonpre.utils.ext.NavigationExtKt").getDeclaredField("lastNavTime")
            .apply { isAccessible = true }.set(null, 0L)

    /** The screen on top of Main's navigation host. */
    fun top(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Whether the e-textbook's pages config has loaded and its pages are shown. */
    fun ViewPager2.loaded() = (adapter as? TextBooksLookAdapter)?.mIsPlay == true

    fun user(mobile: String): StandInServer.User = server.state.users.values.first { it.mobile == mobile }

    /** A mobile number that no earlier test used. */
    fun newMobile(): String = "139" + (System.nanoTime() % 100000000 + mobiles++).toString().padStart(8, '0')

    fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the main looper, its clock and the network run until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The activity that the app last asked to start, not yet opened. */
    fun started(): String? = shadowOf(app).peekNextStartedActivity()?.component?.className

    /** Opens the activity that the app last started, as Android would. */
    fun <T : Activity> follow(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        check(intent?.component?.className == type.name) { "started ${intent?.component}, not ${type.name}" }
        return launch(type, intent)
    }

    /** The code that the stand-in last wrote to its SMS outbox for [mobile]. */
    fun smsCode(mobile: String, type: Int): String =
        File(System.getProperty("standin.sms.outbox", "target/sms-outbox.txt")).readLines()
            .last { it.startsWith("$mobile $type ") }.substringAfterLast(' ')

    /** Calls the stand-in directly, signed as the app signs. */
    fun api(path: String, vararg params: Pair<String, Any?>): JsonObject {
        val sign = JWTUtils.getJWTToken(mapOf(*params))
        val text = URL("${server.url()}/dt-e-design/teach/v1/$path?sign=$sign").readText()
        return JsonParser.parseString(text).asJsonObject.also { check(it["ok"].asInt == 0) { text } }
    }

    /** A new account made through the stand-in's own sign-up endpoints. */
    fun account(password: String = PASSWORD): String {
        val mobile = newMobile()
        api("sms/send", "mobile" to mobile, "type" to 0)
        val code = smsCode(mobile, 0)
        api("sms/check-code", "mobile" to mobile, "code" to code, "type" to 0)
        api("user/register", "username" to "", "mobile" to mobile, "pwd" to password, "pwd_repeat" to password,
            "code" to code, "device" to "android")
        return mobile
    }

    /** Logs in on the login screen as a user would, and opens Main. */
    fun logIn(mobile: String, password: String = PASSWORD): MainActivity {
        launch(LoginActivity::class.java).submit(mobile, password)
        waitFor("Main after login") { started() != null }
        return follow(MainActivity::class.java)
    }

    /** Fills in the login form, ticks the agreement and taps the login button. */
    fun Activity.submit(mobile: String, password: String = PASSWORD) {
        findViewById<View>(R.id.et_phone).type(mobile)
        findViewById<View>(R.id.et_psw).type(password)
        findViewById<View>(R.id.iv_check).tap()
        findViewById<View>(R.id.btn_login).tap()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The text of the latest toast (utilcode's ToastUtils puts it in its own view). */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun View.type(text: String) = (this as EditText).setText(text)

    /** The shown TextView under this view whose text is [t]. */
    fun View.find(t: String): View? = when {
        this is TextView && text.toString() == t && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(t) }
        else -> null
    }

    /** Taps the shown text [t] under [root] (or the row holding it) after the app's navigation debounce (real clock). */
    fun tap(t: String, root: View) {
        waitFor(t) { root.find(t) != null }
        var v: View = root.find(t)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        Thread.sleep(maxOf(0, tapped + 500 - System.currentTimeMillis()))
        v.tap()
        tapped = System.currentTimeMillis()
        idle(600)
    }

    fun View.tap() = check(performClick()) { "nothing handled the click on $this" }
}
