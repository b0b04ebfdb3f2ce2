/*
 * Drives the demo-class and example video screens through the fake server. hub() logs in a user
 * owning book 101 and opens one module of that book; from there the tests use the list, the
 * chapter filter, downloads and playback. main and uid are set by hub(), and service by
 * bindable(); it is destroyed after each test. Downloads report through
 * App.eventViewModelInstance.downloadServiceEvent, which the playback test collects to see which
 * segment finished and whether the player was running then. Network type and storage permissions
 * are set through Robolectric shadows before the screens check them.
 */
package com.telrolin.lessonpre.video

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.AlertDialog
import android.content.ComponentName
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrolin.lessonpre.AppTest
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.App
import com.telrolin.lessonpre.db.GreenDaoUtil
import com.telrolin.lessonpre.service.DownloadService
import com.telrolin.lessonpre.ui.activity.MainActivity
import com.telrolin.lessonpre.ui.fragment.BookModuleslFragment
import com.telrolin.lessonpre.ui.fragment.DemoClassDetailFragment
import com.telrolin.lessonpre.ui.fragment.DemoClassListFragment
import com.telrolin.lessonpre.ui.fragment.DirectoryFragment
import com.telrolin.lessonpre.ui.fragment.ResourceFragment
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

class VideoJobsTest : AppTest() {
    /**
     * The exact message the mobile-data AlertDialog must show.
     */
    private val MOBILE_DATA_PROMPT = "使用3G/4G/5G播放会消耗您的流量，确定要继续播放吗？"
    private lateinit var main: MainActivity
    private var uid = ""

    private fun <T : View> find(id: Int): T = top(main).requireView().findViewById(id)

    private fun text(id: Int) = find<TextView>(id).text.toString()

    /**
     * One title per adapter item, read through row(), so each row must fit in the laid-out area or
     * row() throws.
     */
    private fun titles() = (0 until find<RecyclerView>(R.id.rv).adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    private fun row(i: Int): View = find<RecyclerView>(R.id.rv).run {
        // Measuring and laying out at a fixed 1080 by 1920 creates the view holders; without it
        // findViewHolderForAdapterPosition returns null.
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Taps after the half second a user takes (the navigation debounce runs on the real clock). */
    private fun View.go() {
        Thread.sleep(500)
        tap()
    }

    /**
     * null clears the active network, so the app sees no connection; otherwise a connected network
     * of the given ConnectivityManager type.
     */
    private fun net(type: Int?) = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        type?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED) })

    /** Logs a new user with book 101 in and opens the module [entry] of the book's hub. */
    private fun hub(entry: Int) {
        val mobile = account()
        uid = user(mobile).user_id
        // Adds book 101 to the user's books, creating the map if it is absent.
        server.state.books.computeIfAbsent(uid) { HashMap() }["101"] = 0L
        main = logIn(mobile)
        // A lambda, so each wait looks the list up again inside the top fragment's children.
        val books = { top(main).childFragmentManager.fragments.filterIsInstance<ResourceFragment>().firstOrNull()?.mBookListAdapter }
        waitFor("the books") { (books()?.itemCount ?: 0) > 1 }
        row(0).go()
        waitFor("the hub") { top(main) is BookModuleslFragment && find<View>(entry).visibility == View.VISIBLE }
        find<View>(entry).go()
        waitFor("the list") { top(main) is DemoClassListFragment && ((top(main) as DemoClassListFragment).adapter?.itemCount ?: 0) > 0 }
    }

    private var service: ServiceController<DownloadService>? = null

    /** Android binds DownloadService for the app; Robolectric needs the service given to it. */
    private fun bindable() = shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java),
        Robolectric.buildService(DownloadService::class.java).also { service = it }.create().get().onBind(null))

    /** Android ends the service with the app, so its downloads report nothing into the next test. */
    @After
    fun endService() {
        service?.destroy()
    }

    private fun open(i: Int): DemoClassDetailFragment {
        row(i).go()
        waitFor("the video page") { top(main) is DemoClassDetailFragment }
        return top(main) as DemoClassDetailFragment
    }

    /** Plays on the player's clock, reading the seek bar every 200 ms, until [done]. */
    private fun DemoClassDetailFragment.play(done: () -> Boolean) = waitFor("playback") {
        // Runs the player's seek-bar task by hand; this advances the time label and bar that
        // done() reads.
        videoPlayer!!.SeekBarTimerTask().run()
        idle(150)
        done()
    }

    private fun DemoClassDetailFragment.readTime() = videoPlayer!!.tvReadTime!!.text.toString()

    private fun answer(which: Int) {
        // Waits for an AlertDialog with exactly that message, then clicks the given
        // DialogInterface button.
        waitFor("the mobile-data dialog") { (dialog() as? AlertDialog)?.let { shadowOf(it).message }?.toString() == MOBILE_DATA_PROMPT }
        (dialog() as AlertDialog).getButton(which).performClick()
    }

    @Test
    fun listsShowTheVideosAndTheEmptyView() {
        hub(R.id.cl_video)
        assertEquals("教学课例", text(R.id.tv_title))
        assertEquals(listOf("正数和负数 课例", "整式 课例"), titles())
        assertEquals(listOf("00:24", "00:20"), (0..1).map { row(it).findViewById<TextView>(R.id.tv_time).text.toString() })
        waitFor("the thumbnail") { row(0).findViewById<ImageView>(R.id.iv_img).drawable != null }
        // With no network, tapping a row only toasts and the list stays on top.
        net(null)
        row(0).tap()
        assertEquals("网络连接似乎已经断开", toast())
        assertTrue(top(main) is DemoClassListFragment)
        net(ConnectivityManager.TYPE_WIFI)
        find<View>(R.id.iv_back).tap()
        waitFor("the hub") { top(main) is BookModuleslFragment }
        // With the user's books gone from the server, the examples module loads empty.
        server.state.books.remove(uid)
        find<View>(R.id.cl_exam).go()
        waitFor("the empty view") { top(main) is DemoClassListFragment && find<View>(R.id.view_empty).visibility == View.VISIBLE }
        assertEquals("暂无例题演示", text(R.id.tv_empty_txt))
        assertEquals(View.GONE, find<View>(R.id.rv).visibility)
    }

    @Test
    fun catalogueFiltersExamplesByChapter() {
        hub(R.id.cl_exam)
        assertEquals("例题演示", text(R.id.tv_title))
        assertEquals(2, titles().size)
        find<View>(R.id.tv_right).go()
        waitFor("the catalogue") { top(main) is DirectoryFragment }
        // Row 0 is the chapter and uses tv_name; sections use tv_title.
        val chapter = { i: Int -> row(i).findViewById<TextView>(if (i == 0) R.id.tv_name else R.id.tv_title) }
        assertEquals(listOf("第一章 有理数", "1.1 正数和负数", "1.2 有理数"), (0..2).map { chapter(it).text.toString() })
        assertEquals(3, find<RecyclerView>(R.id.rv).adapter!!.itemCount)
        // Picking section 1.2 narrows the list to its one example.
        row(2).tap()
        waitFor("the filtered list") { top(main) is DemoClassListFragment && titles() == listOf("例2 有理数的分类") }
        find<View>(R.id.tv_right).go()
        waitFor("the catalogue") { top(main) is DirectoryFragment }
        // Reopening the catalogue marks the chosen section blue and the others black; choosing the
        // chapter row brings back both examples.
        assertEquals(app.getColor(R.color.text_blue), chapter(2).currentTextColor)
        assertEquals(app.getColor(R.color.text_black), chapter(1).currentTextColor)
        row(0).tap()
        waitFor("the chapter's list") { top(main) is DemoClassListFragment && titles().size == 2 }
    }

    @Test
    fun watchingAVideo() {
        bindable()
        net(ConnectivityManager.TYPE_WIFI)
        hub(R.id.cl_video)
        val done = mutableListOf<String>()
        App.eventViewModelInstance.downloadServiceEvent.observeForever {
            // Records name:isPlaying for each finished .ts segment, at the moment it finished.
            if (it.status == GreenDaoUtil.SUCCESS && it.path.endsWith(".ts")) done += File(it.path).name + ":" + (top(main) as? DemoClassDetailFragment)?.videoPlayer?.videoView?.isPlaying
        }
        val page = open(0)
        waitFor("the permission request") { shadowOf(main).lastRequestedPermission != null }
        val asked = shadowOf(main).lastRequestedPermission
        // Only the two storage permissions are asked for; granting both and passing the result on
        // lets the downloads start.
        assertEquals(listOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        waitFor("three segments") { done.size == 3 }
        // Playback starts once two segments are in.
        assertEquals(listOf("000.ts:false", "001.ts:false", "002.ts:true"), done)
        // Files land under the download root by book, resource kind and video id.
        val dir = File(Constants.DOWNLOAD_FILE_ROOT_PATH, "101/res/101/democlass/101001")
        assertEquals(listOf("000.ts", "001.ts", "002.ts", "index.m3u8", "index_de.m3u8", "index_de_live.m3u8"), dir.list()!!.sorted())
        assertTrue(File(dir, "index_de.m3u8").readText().startsWith("#EXTM3U"))
        page.play { page.readTime() == "00:02" }
        // At 2 s the bar reads 8 or 9 on a 0 to 100 scale, matching the 24 s video: 2 / 24 is
        // about 8.3.
        assertTrue(page.videoPlayer!!.seekBar!!.progress in 8..9)
        // Dragging to 70 % (16.8 s) plays from the segment holding it (16 s), the last one.
        val bar = page.videoPlayer!!.seekBar!!
        val t = SystemClock.uptimeMillis()
        done.clear()
        // Down and up at the same point act as a tap at 70 % of the bar width.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.width * 0.7f, 5f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.width * 0.7f, 5f, 0))
        waitFor("the segment") { done.size == 1 }
        // Only segment 002 is fetched again, and playback had not resumed when it finished.
        assertEquals(listOf("002.ts:false"), done)
        page.play { page.readTime() == "00:17" }
        // At the end the next unfinished video plays; pause and play go on where it was.
        page.play { page.nowPlayVideo!!.id == "101002" && page.videoPlayer!!.videoView!!.isPlaying }
        assertEquals("整式 课例", page.mDatabind.tvName.text)
        // The side list then holds only the other video.
        assertEquals(listOf("正数和负数 课例"), titles())
        page.play { page.readTime() == "00:03" }
        // Two taps pause and then resume.
        page.videoPlayer!!.ivPlay!!.tap()
        page.videoPlayer!!.ivPlay!!.tap()
        assertTrue(page.videoPlayer!!.videoView!!.isPlaying)
        page.play { page.readTime() == "00:04" }
        // The side list switches back; leaving keeps the place, reopening resumes there.
        row(0).tap()
        page.play { page.nowPlayVideo!!.id == "101001" && page.readTime() == "00:17" }
        find<View>(R.id.iv_back).tap()
        waitFor("the list") { top(main) is DemoClassListFragment }
        // Leaving stores the bar's progress under the video id, at least the 70 it was dragged to.
        assertEquals(bar.progress, CacheUtil.getLastVideoSeekBarProgress("101001"))
        assertTrue(bar.progress >= 70)
        val again = open(0)
        again.play { again.readTime() != "00:00" }
        // The saved spot, 70 % or more of 24 s, lies in the last segment, so playback resumes at
        // that segment's start, 16 s.
        assertEquals("00:16", again.readTime())
    }

    @Test
    fun aFailedDownloadSaysSoAndKeepsItsError() {
        bindable()
        net(ConnectivityManager.TYPE_WIFI)
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        hub(R.id.cl_video)
        val ts = "/oss/res/101/democlass/101001/001.ts"
        // Removing one segment from the server makes its download fail; it is put back in finally.
        val segment = server.state.files.remove(ts)!!
        try {
            open(0)
            waitFor("the failure") { toast() == "视频下载失败，请重试" }
            idle(500)
            // The failure is kept in the download table under link id 101_101001, the book id and
            // video id joined by an underscore.
            assertEquals(GreenDaoUtil.ERROR, GreenDaoUtil.queryDownloadDbBeanFromLinkId("101_101001").single { it.path.endsWith("001.ts") }.status)
        } finally {
            server.state.files[ts] = segment
        }
    }

    @Test
    fun asksBeforeUsingMobileDataOrStorage() {
        bindable()
        net(ConnectivityManager.TYPE_MOBILE)
        hub(R.id.cl_exam)
        open(0)
        waitFor("the permission request") { shadowOf(main).lastRequestedPermission != null }
        val asked = shadowOf(main).lastRequestedPermission
        // Denying both permissions only toasts and starts no download.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals("用户没有授予权限，无法下载", toast())
        find<View>(R.id.iv_back).tap()
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        waitFor("the list") { top(main) is DemoClassListFragment }
        open(0)
        // Declining mobile data returns to the list and stores no download rows for 101_101101.
        answer(AlertDialog.BUTTON_NEGATIVE)
        waitFor("the list") { top(main) is DemoClassListFragment }
        assertTrue(GreenDaoUtil.queryDownloadDbBeanFromLinkId("101_101101").isEmpty())
        var page = open(0)
        // Accepting plays the example.
        answer(AlertDialog.BUTTON_POSITIVE)
        page.play { page.readTime() == "00:01" }
        find<View>(R.id.iv_back).tap()
        waitFor("the list") { top(main) is DemoClassListFragment }
        // With can5G set, the next video plays without the question, showing the allowing toast
        // instead.
        CacheUtil.can5G = true
        // 例2 is one segment long.
        page = open(1)
        page.play { page.readTime() == "00:01" }
        assertEquals("您已设置允许流量播放，正在为您播放", toast())
        assertEquals(null, dialog())
    }
}
