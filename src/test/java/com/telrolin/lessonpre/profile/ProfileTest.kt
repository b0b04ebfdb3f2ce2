/*
 * Checks the info screen reached from the Mine tab: each field editor, the area and school
 * pickers, the stage and subject popup, input limits and the password change that logs out. info()
 * logs in a new account and opens the profile, setting the shared main and mobile that screen,
 * profile and tap read. Each edit is checked twice, in the server's profile map and in the text
 * shown on the current top fragment. saved pairs each wait with the success toast.
 */
package com.telrolin.lessonpre.profile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.telrolin.lessonpre.AppTest
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.ui.activity.LoginActivity
import com.telrolin.lessonpre.ui.activity.MainActivity
import com.telrolin.lessonpre.ui.fragment.AddBookFragment
import com.telrolin.lessonpre.ui.fragment.AreaFragment
import com.telrolin.lessonpre.ui.fragment.InfoFragment
import com.telrolin.lessonpre.ui.fragment.UserNameFragment
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.viewmodel.ResourceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ProfileTest : AppTest() {

    /**
     * Set by info() or at the start of a test, before any helper below is used.
     */
    private lateinit var main: MainActivity
    private lateinit var mobile: String

    private val screen: Fragment get() = top(main)

    /**
     * The server-side profile map for the current mobile, read fresh on each access.
     */
    private val profile get() = user(mobile).profile

    /**
     * Taps the view showing the given text anywhere in the main window.
     */
    private fun tap(t: String) = tap(t, main.window.decorView)

    private fun text(id: Int) = screen.requireView().findViewById<TextView>(id).text.toString()

    private fun info(): InfoFragment {
        mobile = account()
        main = logIn(mobile)
        waitFor("the tabs") { main.findViewById<ViewPager2>(R.id.mainViewpager).adapter != null }
        main.findViewById<View>(R.id.menu_mine).tap()
        // On the Mine tab the account row shows the mobile, and tapping it opens the profile.
        tap(mobile)
        waitFor("the profile") { screen is InfoFragment && text(R.id.tv_account) == mobile }
        return screen as InfoFragment
    }

    private fun saved(what: String, done: () -> Boolean) {
        waitFor(what, done)
        // The wait has to come first, so the toast read is the one raised by the save.
        assertEquals("设置成功", toast())
    }

    @Test
    fun editingEachFieldSavesTheWholeProfile() {
        val info = info()
        tap("姓名")
        screen.requireView().findViewById<View>(R.id.et_username).type("李华")
        tap("保存")
        // screen === info requires a return to the same InfoFragment instance, not a new one.
        saved("the name") { profile["username"] == "李华" && screen === info }
        assertEquals("李华", text(R.id.tv_username))

        info.requireView().findViewById<View>(R.id.iv_icon2).tap()
        saved("the gender") { profile["gender"] == "female" }

        tap("地区")
        val area = screen as AreaFragment
        val pages = area.requireView().findViewById<ViewPager2>(R.id.vp_area)
        tap("上海市")
        tap("市辖区")
        // Province, then city, moves the area pager to its third page.
        assertEquals(2, pages.currentItem)
        tap("黄浦区")
        area.requireView().findViewById<View>(R.id.iv_back).tap()
        // The back icon steps the pager back one page instead of leaving the picker.
        assertEquals(1, pages.currentItem)
        tap("市辖区")
        // The district list loads again with no row chosen, so 确定 saves nothing yet.
        tap("确定")
        assertTrue(screen === area)
        tap("黄浦区")
        tap("确定")
        // Saving the district also fills the province, and the info screen joins the three names
        // without spaces.
        saved("the area") { profile["district_id"] == "310101" && screen === info }
        assertEquals("310000", profile["province_id"])
        assertEquals("上海市市辖区黄浦区", text(R.id.tv_area))

        tap("学校")
        tap("黄浦区第三中学")
        tap("确定")
        saved("the school") { profile["school_name"] == "黄浦区第三中学" && screen === info }
        assertEquals("黄浦区第三中学", text(R.id.tv_school))

        tap("学段学科")
        val pop = info.selectSubjectPopupWindow!!.contentView
        tap("初中", pop)
        tap("英语", pop)
        tap("确定", pop)
        // Earlier name and gender are still present below, so each save keeps the other fields.
        saved("the subject") { profile["subject_id"] == "303" }
        assertEquals("3", profile["school_stage_id"])
        assertEquals("初中 英语", text(R.id.tv_subject))
        assertEquals("李华", profile["username"])
        assertEquals("female", profile["gender"])
        main.onBackPressedDispatcher.onBackPressed()
        idle(600)
        // The Mine tab may show the new name or still the mobile, so the test taps whichever is
        // present.
        tap(listOf("李华", mobile).first { main.window.decorView.find(it) != null })
        // A new InfoFragment loaded from the server shows the area with spaces between its parts.
        waitFor("the saved profile") { screen !== info && text(R.id.tv_area) == "上海市 市辖区 黄浦区" }
        assertEquals("黄浦区第三中学", text(R.id.tv_school))
        assertEquals("初中 英语", text(R.id.tv_subject))
        assertEquals("李华", text(R.id.tv_username))
    }

    @Test
    fun theTabsReloadOnReturn() {
        mobile = account()
        main = logIn(mobile)
        // Reads the activity-scoped view model the resource tab uses; 0 means the empty list has
        // loaded.
        waitFor("the empty list") { ViewModelProvider(main)[ResourceViewModel::class.java].bookTotalCount.value == 0 }
        tap("添加资源")
        waitFor("添加资源") { screen is AddBookFragment }
        // Grants a book while the activation screen is on top, so returning must reload the list
        // without a pull.
        server.state.books[user(mobile).user_id] = hashMapOf("101" to 1L)
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("the granted book") { main.window.decorView.find("数学\n七年级上册") != null }
        main.findViewById<View>(R.id.menu_mine).tap()
        tap(mobile)
        tap("姓名")
        screen.requireView().findViewById<View>(R.id.et_username).type("李华")
        tap("保存")
        saved("the name") { screen is InfoFragment }
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("the new name on 我的") { main.window.decorView.find("李华") != null }
    }

    @Test
    fun aSecondAreaEditStartsAfreshAndReopeningSavesNothing() {
        info()
        for ((province, district) in listOf("北京市" to "西城区", "上海市" to "黄浦区")) {
            tap("地区")
            // Each opening of the area picker starts again on its first page.
            assertEquals(0, screen.requireView().findViewById<ViewPager2>(R.id.vp_area).currentItem)
            tap(province)
            tap("市辖区")
            tap(district)
            tap("确定")
            saved(district) { text(R.id.tv_area).endsWith(district) }
        }
        // Only the second pass's Shanghai ids remain.
        assertEquals(listOf("310000", "310100", "310101"), listOf("province_id", "city_id", "district_id").map { profile[it] })
        main.onBackPressedDispatcher.onBackPressed()
        idle(600)
        // Clears earlier toasts so the final check only sees what reopening the profile raises.
        ShadowToast.reset()
        tap(mobile)
        waitFor("the profile") { screen is InfoFragment && text(R.id.tv_area) == "上海市 市辖区 黄浦区" }
        idle(1000)
        assertNull(toast())
    }

    @Test
    fun nameLengthAndStageThenSubjectAreEnforced() {
        val info = info()
        tap("姓名")
        val name = screen.requireView().findViewById<View>(R.id.et_username)
        name.type("李")
        tap("保存")
        assertEquals("用户名为2-20个字符", toast())
        name.type("李".repeat(21))
        // Typing 21 characters keeps 20, so the length limit is a hard cap on input.
        assertEquals(20, (name as TextView).length())
        assertTrue(screen is UserNameFragment)
        assertEquals("", profile["username"])
        main.onBackPressedDispatcher.onBackPressed()
        idle(600)

        tap("学段学科")
        val popup = info.selectSubjectPopupWindow!!
        val pop = popup.contentView
        // Confirming with no stage, then with a stage but no subject, then choosing a subject and
        // switching to a new stage: none of these closes the popup or saves a subject.
        tap("确定", pop)
        tap("小学", pop)
        tap("确定", pop)
        tap("数学", pop)
        tap("学段", pop)
        tap("初中", pop)
        tap("确定", pop)
        assertTrue(popup.isShowing)
        assertNull(profile["subject_id"])
    }

    @Test
    fun changingThePasswordLogsOutAndOnlyTheNewOneWorks() {
        info()
        tap("修改密码")
        val v = screen.requireView()
        tap("获取验证码")
        waitFor("the code") { toast() == "发送成功" }
        // A five-digit code is refused before the passwords are compared.
        v.findViewById<View>(R.id.et_code).type("12345")
        v.findViewById<View>(R.id.et_psw).type("NewPassw0rd")
        v.findViewById<View>(R.id.et_psw2).type("NewPassw0rd")
        tap("确定")
        assertEquals("请输入6位验证码", toast())
        v.findViewById<View>(R.id.et_code).type(smsCode(mobile, 1))
        v.findViewById<View>(R.id.et_psw2).type("NewPassw0rd2")
        tap("确定")
        // The mismatch toast here is worded differently from the one on the sign-up screen.
        assertEquals("确认密码与密码不同，请修改", toast())
        v.findViewById<View>(R.id.et_psw2).type("NewPassw0rd")
        tap("确定")
        waitFor("the change") { toast() == "密码修改成功" }
        // A successful change logs out, finishes MainActivity and starts LoginActivity.
        assertFalse(CacheUtil.isLogin)
        assertTrue(main.isFinishing)
        val login = follow(LoginActivity::class.java)
        login.submit(mobile)
        waitFor("the refusal") { toast() == "密码错误" }
        // The old password is refused and no activity is started.
        assertNull(started())
        login.findViewById<View>(R.id.et_psw).type("NewPassw0rd")
        login.findViewById<View>(R.id.btn_login).tap()
        waitFor("Main") { started() == MainActivity::class.java.name }
    }
}
