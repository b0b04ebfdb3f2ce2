/*
 * Covers the textbook grid, the profile tab, activation and a textbook's hub inside MainActivity.
 * BookSteps holds the shared moves: waiting for a fragment on top, reading a page of the main
 * pager, going back, and granting books on the server before logging in. Tests change server.state
 * (books, profile), then drive the UI and read reports back from the server. After each test,
 * settle idles the looper so background loads can land.
 */
package com.telrolin.lessonpre.books

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telrolin.lessonpre.AppTest
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.ui.activity.MainActivity
import com.telrolin.lessonpre.ui.fragment.AddBookFragment
import com.telrolin.lessonpre.ui.fragment.BookModuleslFragment
import com.telrolin.lessonpre.ui.fragment.DemoClassListFragment
import com.telrolin.lessonpre.ui.fragment.DemoClassTextBooksFragment
import com.telrolin.lessonpre.ui.fragment.InfoFragment
import com.telrolin.lessonpre.ui.fragment.MainFragment
import com.telrolin.lessonpre.ui.fragment.MineFragment
import com.telrolin.lessonpre.ui.fragment.ResourceFragment
import com.telrolin.lessonpre.ui.fragment.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Steps shared by the textbook tests (here and in EbookTest). */
abstract class BookSteps : AppTest() {

    /** Lets the app's own background loads (page XML, covers) land while this test's app still runs. */
    @After
    fun settle() = repeat(50) { idle(); Thread.sleep(10) }

    /** Waits for [T] on top, and lets the next tap navigate (the app ignores a second one within 500 ms). */
    inline fun <reified T : Fragment> open(main: MainActivity): T {
        // Polls until the top fragment is a T with a created view; any other fragment on top keeps
        // it waiting.
        waitFor("${T::class.simpleName}") { (top(main) as? T)?.view != null }
        allowNav()
        return top(main) as T
    }

    /** A page of the main pager, once it has its view. */
    inline fun <reified T : Fragment> tab(main: MainActivity): View {
        // Pager pages live as child fragments of MainFragment, so this waits for a T among them
        // that has a view.
        waitFor("${T::class.simpleName}") { (top(main) as? MainFragment)?.childFragmentManager?.fragments?.any { it is T && it.view != null } == true }
        return (top(main) as MainFragment).childFragmentManager.fragments.first { it is T }.requireView()
    }

    /**
     * Presses back through the dispatcher, then waits for T, so a wrong destination fails by
     * timeout.
     */
    inline fun <reified T : Fragment> back(main: MainActivity): T {
        main.onBackPressedDispatcher.onBackPressed()
        return open(main)
    }

    fun grant(mobile: String, vararg books: String) {
        // Replaces the user's book map, numbering books by their order in the call; grant(m,
        // "101", "102") stores {"101": 1, "102": 2}.
        server.state.books[user(mobile).user_id] = HashMap(books.withIndex().associate { (i, b) -> b to i + 1L })
    }

    /** Logs in with [books] granted (the last one first in the grid) and opens the first one's hub. */
    fun hub(mobile: String, vararg books: String): MainActivity {
        grant(mobile, *books)
        val main = logIn(mobile)
        val rv = tab<ResourceFragment>(main).findViewById<RecyclerView>(R.id.rv)
        // The grid shows one cell per book plus a trailing add cell, so two books give three
        // children.
        waitFor("the grid") { rv.childCount == books.size + 1 }
        // Taps the first cell, which per the note above is the last book granted.
        rv.getChildAt(0).tap()
        open<BookModuleslFragment>(main)
        return main
    }

    /**
     * Filters the server's reports by type and by this mobile's user id.
     */
    fun reports(mobile: String, type: String) = server.state.reports.filter { it["type"] == type && it["user_id"] == user(mobile).user_id }

    /**
     * single() throws unless exactly one view under this group carries the text.
     */
    fun ViewGroup.withText(text: String): View = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()
}

class BooksTest : BookSteps() {

    /**
     * The add cell has no tv_name, so it shows up as null at the end of the list.
     */
    private fun names(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }

    /** A pull on the list, then what the spinner's end animation (run only when a frame is drawn) does. */
    private fun pull(v: SwipeRefreshLayout) {
        // Sends a down, two moves and an up at one timestamp; the drag from y 10 to 600 goes far
        // enough to start a refresh. The listener is then called through reflection, because the
        // end animation that would call it needs a drawn frame.
        val t = SystemClock.uptimeMillis()
        for ((a, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f))
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, a, 100f, y, 0))
        assertTrue(v.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(v) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun myTextbooks() {
        val mobile = account()
        val main = logIn(mobile)
        val res = tab<ResourceFragment>(main)
        // With no books granted, the empty view shows first.
        waitFor("the empty view") { res.findViewById<View>(R.id.view_empty).visibility == View.VISIBLE }
        grant(mobile, "101", "102")
        pull(res.findViewById(R.id.swipe_layout))
        val rv = res.findViewById<RecyclerView>(R.id.rv)
        waitFor("the grid") { rv.childCount == 3 }
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        // Two books plus the trailing null add cell; the newline comes from the cell's two-line
        // name.
        assertEquals(listOf("语文\n七年级上册", "数学\n七年级上册", null), names(rv))
        waitFor("the cover") { rv.getChildAt(0).findViewById<ImageView>(R.id.iv_img).drawable != null }
        // Opens the second book, so after returning and pulling, that book moves to the front.
        rv.getChildAt(1).tap()
        open<BookModuleslFragment>(main)
        back<MainFragment>(main)
        pull(res.findViewById(R.id.swipe_layout))
        waitFor("the last opened first") { names(rv)[0] == "数学\n七年级上册" }
        // The return and the pull each load the list: laid out, the cells of the one that landed last have their positions.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        // Index 2 is the add cell, which opens the activation screen.
        rv.getChildAt(2).tap()
        open<AddBookFragment>(main)
    }

    @Test
    fun profileSummary() {
        val mobile = account()
        // Writes the profile on the server before login, so the Mine tab loads these values.
        user(mobile).profile.putAll(mapOf("school_name" to "第一中学", "username" to "王老师"))
        val main = logIn(mobile)
        tab<ResourceFragment>(main)
        main.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = R.id.menu_mine
        val mine = tab<MineFragment>(main) as ViewGroup
        waitFor("the profile") { ArrayList<View>().also { mine.findViewsWithText(it, mobile, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        mine.withText("王老师")
        (mine.withText("第一中学").parent.parent as View).tap()
        open<InfoFragment>(main)
        back<MainFragment>(main)
        mine.withText("添加资源").tap()
        open<AddBookFragment>(main)
        back<MainFragment>(main)
        mine.withText("设置").tap()
        // The settings screen receives the login number under the "phone" argument.
        assertEquals(mobile, open<SettingFragment>(main).requireArguments().getString("phone"))
    }

    @Test
    fun activationIsRefused() {
        val mobile = account()
        val main = logIn(mobile)
        val empty = tab<ResourceFragment>(main).findViewById<View>(R.id.view_empty)
        waitFor("the empty view") { empty.visibility == View.VISIBLE }
        empty.findViewById<View>(R.id.btn_activation).tap()
        val add = open<AddBookFragment>(main).requireView()
        val submit = add.findViewById<View>(R.id.btn_submit)
        // Submit stays disabled until a code is typed.
        assertFalse(submit.isEnabled)
        add.findViewById<View>(R.id.et_code).type("ABCD-1234")
        assertTrue(submit.isEnabled)
        submit.tap()
        waitFor("the refusal") { toast() == "激活码无效" }
        // Gives the refusal time to run any navigation; the screen must stay and no books may be
        // granted.
        idle(1000)
        assertTrue(top(main) is AddBookFragment)
        assertNull(server.state.books[user(mobile).user_id])
    }

    @Test
    fun textbookHub() {
        val mobile = account()
        // Grants 102 then 101, so the hub opened is 101's and the grid's second cell is 102.
        val main = hub(mobile, "102", "101")
        val hub = top(main).requireView()
        waitFor("the ISBN") { hub.findViewById<TextView>(R.id.tv_isbn).text == "978-7-000-00102-1" }
        assertEquals("数学 七年级上册", hub.findViewById<TextView>(R.id.tv_title).text)
        for (id in listOf(R.id.cl_video, R.id.cl_page, R.id.cl_exam)) assertEquals(View.VISIBLE, hub.findViewById<View>(id).visibility)
        hub.findViewById<View>(R.id.cl_video).tap()
        // Video and exam open the same list screen, told apart only by the "type" argument.
        assertEquals("democlass", open<DemoClassListFragment>(main).requireArguments().getString("type"))
        back<BookModuleslFragment>(main)
        hub.findViewById<View>(R.id.cl_exam).tap()
        assertEquals("example_demo", open<DemoClassListFragment>(main).requireArguments().getString("type"))
        back<BookModuleslFragment>(main)
        hub.findViewById<View>(R.id.cl_page).tap()
        open<DemoClassTextBooksFragment>(main)
        // Lets the e-textbook screen settle before leaving it.
        idle(400)
        back<BookModuleslFragment>(main)
        // Real time passes on this hub so the duration reported when it is left comes out
        // positive.
        Thread.sleep(1100)
        back<MainFragment>(main)
        (tab<ResourceFragment>(main).findViewById<RecyclerView>(R.id.rv)).getChildAt(1).tap()
        val other = open<BookModuleslFragment>(main).requireView()
        waitFor("the other ISBN") { other.findViewById<TextView>(R.id.tv_isbn).text == "978-7-000-00202-8" }
        // The second book's hub shows only the video entry.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.cl_video, R.id.cl_page, R.id.cl_exam).map { other.findViewById<View>(it).visibility })
        waitFor("the time report") { reports(mobile, "open_book").isNotEmpty() }
        // Exactly one open_book report exists, for the hub that was left; the hub still open has
        // not reported.
        val r = reports(mobile, "open_book").single()
        assertEquals("101", r["book_id"])
        // Requires a JSON object holding only a positive integer duration without a leading zero.
        assertTrue(r["extend_data"].toString(), r["extend_data"].toString().matches(Regex("""\{"duration":[1-9]\d*}""")))
    }
}
