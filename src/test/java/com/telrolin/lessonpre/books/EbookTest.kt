/*
 * Exercises the e-textbook pager reached from a book's hub: the mobile-data prompt, cached pages,
 * position memory, the catalogue, and parsing of the pages config and catalogue files. network
 * swaps the shadow ConnectivityManager's active network, which decides whether the prompt appears.
 * Pages are cached per book in CacheUtil, so later openings in a test reuse what earlier ones
 * loaded. Tests that rewrite server files copy them first and restore them in a finally block.
 */
package com.telrolin.lessonpre.books

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.ui.activity.MainActivity
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.ui.fragment.BookModuleslFragment
import com.telrolin.lessonpre.ui.fragment.DemoClassTextBooksFragment
import com.telrolin.lessonpre.ui.fragment.MainFragment
import com.telrolin.lessonpre.ui.fragment.ResourceFragment
import com.telrolin.lessonpre.ui.fragment.TextBooksCatalogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

class EbookTest : BookSteps() {

    /** Connects the device to [type] (ConnectivityManager.TYPE_*), or to nothing. */
    private fun network(main: MainActivity, type: Int?) = shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        type?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED) })

    /** 电子教材 on the hub. */
    private fun ebook(main: MainActivity): ViewPager2 {
        // Taps the hub's e-textbook entry and waits for the pager screen to come up.
        top(main).requireView().findViewById<View>(R.id.cl_page).tap()
        return open<DemoClassTextBooksFragment>(main).requireView().findViewById(R.id.text_books_vp)
    }

    /** Whether [page] of the pager shows its image. */
    private fun ViewPager2.shown(page: Int) =
        (getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView?.findViewById<ImageView>(R.id.iv_img)?.drawable != null

    @Test
    fun reading() {
        val mobile = account()
        val main = hub(mobile, "101")
        var vp = ebook(main)
        // No network has been set yet, so opening the pages brings up the mobile-data dialog.
        waitFor("the mobile-data dialog") { dialog() is AlertDialog }
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitFor("the data-play toast") { toast() == "您已设置允许流量播放，正在为您播放" }
        waitFor("the pages") { vp.loaded() && vp.shown(0) }
        // The seed book has four pages.
        assertEquals(4, vp.adapter!!.itemCount)
        vp.currentItem = 2
        waitFor("page 3") { vp.shown(2) }
        // Wall-clock time so the open_book_resource duration is positive.
        Thread.sleep(1100)
        back<BookModuleslFragment>(main)
        waitFor("the time report") { reports(mobile, "open_book_resource").isNotEmpty() }
        val r = JsonParser.parseString(reports(mobile, "open_book_resource").single()["extend_data"].toString()).asJsonObject
        // The resource id matches the folder the pages are served from (see
        // parsesPagesConfigAndCatalogue).
        assertEquals("101900", r["book_resource"].asJsonObject["resource_id"].asString)
        assertTrue(r["duration"].asInt > 0)
        network(main, ConnectivityManager.TYPE_WIFI)
        vp = ebook(main)
        waitFor("the pages again") { vp.loaded() }
        // On Wi-Fi no dialog appears, and the pager reopens on the page last viewed.
        assertNull(dialog())
        assertEquals(2, vp.currentItem)
        back<BookModuleslFragment>(main)
        network(main, null)
        vp = ebook(main)
        // With no network at all, the cached four pages still show, at the remembered position.
        waitFor("the kept pages") { vp.adapter?.itemCount == 4 && vp.shown(2) }
        idle(1000)
        assertEquals(2, vp.currentItem)
        assertNull(dialog())
    }

    private fun catalogue(main: MainActivity): RecyclerView {
        top(main).requireView().findViewById<View>(R.id.tv_right).tap()
        val rv = open<TextBooksCatalogFragment>(main).requireView().findViewById<RecyclerView>(R.id.textbooks_rv)
        // Waits for at least one catalogue row before returning.
        waitFor("the catalogue") { rv.childCount > 0 }
        return rv
    }

    private fun RecyclerView.rows() = (0 until childCount).map {
        val name = getChildAt(it).findViewById<TextView>(R.id.catalog_name)
        // A row reads as its name plus its page text; a name drawn in text_blue (the current
        // section) is prefixed with "*".
        val page = getChildAt(it).findViewById<TextView>(R.id.catalog_page).text
        (if (name.currentTextColor == context.getColor(R.color.text_blue)) "*" else "") + name.text + " " + page
    }

    @Test
    fun jumpToChapter() {
        val main = hub(account(), "101")
        network(main, ConnectivityManager.TYPE_WIFI)
        val vp = ebook(main)
        waitFor("the pages") { vp.loaded() }
        vp.currentItem = 2
        val rv = catalogue(main)
        // With the pager on item 2, the section 1.2 row is the one highlighted; section rows carry
        // empty page text.
        assertEquals(listOf("封面 !1", "第一章 有理数 0", "1.1 正数和负数 ", "*1.2 有理数 ", "第二章 整式的加减 2", "2.1 整式 "), rv.rows())
        // Row 4 is the chapter with page text 2; it lands the pager on item 3, one past the
        // printed index.
        rv.getChildAt(4).tap()
        open<DemoClassTextBooksFragment>(main)
        assertEquals(3, vp.currentItem)
        waitFor("its page") { vp.shown(3) }
    }

    @Test
    fun mobileDataGateAndNoTextbook() {
        val main = hub(account(), "102", "101")
        var vp = ebook(main)
        waitFor("the mobile-data dialog") { dialog() is AlertDialog }
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        waitFor("the empty view") { top(main).requireView().findViewById<TextView>(R.id.tv_preview).text == "暂无电子教材" }
        assertNull(vp.adapter)
        back<BookModuleslFragment>(main)
        // With the CacheUtil.can5G flag set, the pages load with no prompt, only the allow-data
        // toast.
        CacheUtil.can5G = true
        vp = ebook(main)
        waitFor("the pages") { vp.loaded() }
        assertNull(dialog())
        assertEquals("您已设置允许流量播放，正在为您播放", toast())
        back<BookModuleslFragment>(main)
        back<MainFragment>(main)
        // Cell 1 is book 102, which has no e-textbook.
        tab<ResourceFragment>(main).findViewById<RecyclerView>(R.id.rv).getChildAt(1).tap()
        open<BookModuleslFragment>(main)
        // Book 102 has no e-textbook, so its hub hides the entry; its click handler still opens the screen.
        ebook(main)
        val empty = top(main).requireView().findViewById<View>(R.id.view_empty)
        waitFor("the empty view") { empty.isShown }
        assertEquals("暂无电子教材", empty.findViewById<TextView>(R.id.tv_preview).text)
    }

    @Test
    fun leavingBeforeThePagesArrive() {
        val main = hub(account(), "101")
        network(main, ConnectivityManager.TYPE_WIFI)
        ebook(main)
        val book = open<DemoClassTextBooksFragment>(main)
        // Waits until the view model holds the file list, the step before the pages config loads.
        waitFor("the file list") { book.mViewModel.pageList.isNotEmpty() }
        // The catalogue and then the pages config load on their own threads; the pages are cached just before their
        // result is queued for the main thread. The main looper is left alone meanwhile, so the result stays queued.
        repeat(1000) { if (CacheUtil.getTextBooksData("101") == null) Thread.sleep(10) }
        // Gives the queued result a moment; the cache being filled means it is about to be posted.
        Thread.sleep(100)
        main.onBackPressedDispatcher.onBackPressed()
        // Runs the back navigation now, without running the looper, so the pager's view is
        // destroyed before the queued pages result can run.
        main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.executePendingTransactions()
        assertNull(book.view)
        // open runs the looper, so the queued result reaches a fragment with no view, and the hub
        // must still come back up.
        open<BookModuleslFragment>(main)
    }

    @Test
    fun parsesPagesConfigAndCatalogue() {
        val d = "/oss/res/101/teacher_book/101900/"
        // Copies the server files so the finally block can put the seed config back for later
        // tests.
        val seed = HashMap(server.state.files)
        val main = hub(account(), "101")
        network(main, ConnectivityManager.TYPE_WIFI)
        // Loads the seed once, so the next opening first shows cached pages and then replaces
        // them.
        ebook(main).let { waitFor("the seed's pages") { it.loaded() } }
        back<BookModuleslFragment>(main)
        // Six items: two start pages and four pages, of which b is hidden, c is single-page hidden
        // and a shares a file with the first start page. The cache ends up holding only p0001 and
        // p0004, as asserted below.
        server.state.files[d + "pagesConfig.xml"] = ("<pages><item type=\"startPage\" contentID=\"p0001.xml\"/>" +
            "<item type=\"page\" name=\"a\" contentID=\"p0001.xml\"/><item type=\"page\" name=\"b\" contentID=\"p0002.xml\" show=\"false\"/>" +
            "<item type=\"page\" name=\"c\" contentID=\"p0003.xml\" singlePageHide=\"true\"/><item type=\"page\" name=\"d\" contentID=\"p0004.xml\"/>" +
            "<item type=\"startPage\" contentID=\"p0002.xml\"/></pages>").toByteArray()
        // Of the three catalogue items, the one with an empty label does not appear as a row,
        // while 第三章 does, with empty page text.
        server.state.files[d + "catalogue.xml"] = ("<catalogue><part><item label=\"封面\" pageIndex=\"!1\"/></part>" +
            "<item label=\"\" pageIndex=\"0\"/><item label=\"第三章\" pageIndex=\"2\" show=\"false\"/></catalogue>").toByteArray()
        try {
            val vp = ebook(main)
            waitFor("the cached pages") { vp.adapter != null }
            val cached = vp.adapter!!
            waitFor("the pages") { vp.loaded() }
            // The new pages come in a new adapter; the cached one keeps its four until replaced.
            assertEquals(4, cached.itemCount)
            // The cached entries carry each page's content id, its position (-1 for the start
            // page) and the byte size of its matching png.
            assertEquals(listOf(Triple("p0001.xml", -1, server.state.files[d + "p0001.png"]!!.size.toLong()), Triple("p0004.xml", 2, server.state.files[d + "p0004.png"]!!.size.toLong())),
                CacheUtil.getTextBooksData("101")!!.map { Triple(it.contentID, it.pos, it.size) })
            // The stored absolute path is the folder without the /oss prefix.
            assertEquals("/res/101/teacher_book/101900/", CacheUtil.getTextBooksAbsPath("101"))
            vp.currentItem = 1
            val rv = catalogue(main)
            // Pager item 1 highlights 第三章.
            assertEquals(listOf("封面 !1", "*第三章 "), rv.rows())
            rv.getChildAt(0).tap()
            open<DemoClassTextBooksFragment>(main)
            // The cover row, page text !1, jumps to item 0.
            assertEquals(0, vp.currentItem)
        } finally {
            server.state.files.putAll(seed)
        }
    }
}
