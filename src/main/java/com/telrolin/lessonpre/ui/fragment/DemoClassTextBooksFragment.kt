/*
 * Shows one textbook's pages in a ViewPager2, first from CacheUtil's saved copy and then refreshed
 * from the network. lazyLoadData builds an adapter from cached pages, and doNotify restores the
 * saved page and then calls checkHasNet. checkHasNet decides from Wi-Fi, mobile-data permission or
 * a confirm dialog whether to request the book list. The listResult observer compares update times
 * and calls getCatalogue, which downloads catalogue.xml on a worker thread and then calls
 * getPagesConfig, which downloads pagesConfig.xml, numbers the pages, caches them and swaps in a
 * new adapter on the main thread. The shared isNext flag keeps page changes from being saved until
 * that sync ends.
 */
package com.telrolin.lessonpre.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Xml
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentTextbooksBinding
import com.telrolin.lessonpre.model.bean.DemoClassTextBooksInfo
import com.telrolin.lessonpre.model.bean.PagesConfigInfo
import com.telrolin.lessonpre.model.bean.TextBooksCatalogInfo
import com.telrolin.lessonpre.ui.adapter.TextBooksLookAdapter
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.NetworkUtil
import com.telrolin.lessonpre.utils.VmUtils
import com.telrolin.lessonpre.utils.showMessage
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.navigateAction
import com.telrolin.lessonpre.viewmodel.DemoCLassTextBooksModel
import org.xmlpull.v1.XmlPullParser
import java.net.HttpURLConnection
import java.net.URL

/**
 * BaseFragment supplies mViewModel and mDatabind; the view model's listResult and listPagesResult
 * feeds drive the refresh and the jumps back from the catalogue screen.
 */
class DemoClassTextBooksFragment :
    BaseFragment<DemoCLassTextBooksModel, FragmentTextbooksBinding>() {

    /**
     * Null until cached or downloaded pages exist; doNotify only moves the pager when this is set.
     */
    private var adapterViewPager: TextBooksLookAdapter? = null
    /**
     * contentID of the page numbered zero. It is read from the cache and replaced by the startPage
     * item of pagesConfig.xml.
     */
    private var startPage: String = ""
    private var bookId: String? = null
    /**
     * Catalogue entries handed to the catalogue screen. The download thread clears this list and
     * refills it.
     */
    private var items: ArrayList<TextBooksCatalogInfo.Item> = arrayListOf()
    /**
     * Visible pages in pager order. Each page's pos is the signed page number that is exchanged
     * with the catalogue screen; it is not the pager index.
     */
    private var pages: MutableList<PagesConfigInfo.Pages> = mutableListOf()

    /**
     * Registered in onMyListener and unregistered in onDestroy, so it outlives the view.
     */
    private var networkStateReceiveTwo: NetworkStateReceiveTwo? = null
    private var connMgr: ConnectivityManager? = null
    private var networkCallback: NetworkCallbackImpl? = null

    /**
     * Limits the data-allowed toast in checkHasNet's permitted branch to one showing; the dialog's
     * continue action also sets it.
     */
    private var isToast5GPlay = false
    /**
     * Stays false until the network sync ends in any way: success, an empty result, a failed
     * download or a cancelled dialog. Until then, pager moves made by the code are not stored as
     * reading progress.
     */
    private var isNext = false
    private var timeTag = false /* 防止2000毫秒内的开机重复弹窗问题*/

    /**
     * The back icon and the left text both pop the navigation stack.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutTopbar.findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        mDatabind.layoutTopbar.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_left).visibility = View.VISIBLE
        mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_left).text = "返回"
        mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_left).setOnClickListener {
            nav().navigateUp()
        }

    }

    /**
     * Sets up the top bar, shows cached pages at once, starts the network check and the
     * connectivity receiver, and starts the reading-time timer.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // toString turns a missing argument into the text "null", so bookId is not null after this
        // line and the later !! reads succeed.
        bookId = arguments?.getString("book_id").toString()
        mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_title).text = "电子教材"
        mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_right).text = "目录"
        mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_right)
            .setTextColor(resources.getColor(R.color.white, null))
        // Sends the catalogue screen the current page's pos, not its index. For example, with
        // currentItem 3 and pages[3].pos 1, the screen gets "1". If pages is shorter than the
        // index, for example empty, it gets 0.
        mDatabind.layoutTopbar.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            //cur_page=获取当前页数
            val page =
                if (pages.size > mDatabind.textBooksVp.currentItem)
                    pages[mDatabind.textBooksVp.currentItem].pos
                else 0

            nav().navigateAction(
                R.id.action_textbooks_to_textbookscatalog,
                bundleOf(
                    "book_id" to bookId,
                    "page" to page.toString(),
                    "items" to items
                )
            )
        }


        // toString makes a missing cached value the text "null"; pagesConfig.xml can replace it
        // later.
        startPage = CacheUtil.getTextBooksStartPage(bookId!!).toString()

        val tBItems = CacheUtil.getTextBooksItems(bookId!!)
        // The cached catalogue replaces items only when it has entries; otherwise the list stays
        // empty until the download.
        if (tBItems?.isNotEmpty() == true) {
            val arrItems = ArrayList<TextBooksCatalogInfo.Item>()
            tBItems.forEach { it ->
                arrItems.add(it)
            }
            items = arrItems
        }

        val tBData = CacheUtil.getTextBooksData(bookId!!)

        // The cached adapter is built with false as its first argument, while the downloaded path
        // passes true.
        if (tBData?.isNotEmpty() == true) {
            val arrData = mutableListOf<PagesConfigInfo.Pages>()
            tBData.forEach { page ->
                arrData.add(page)
            }
            pages = arrData
            Log.i("arrData=", "" + arrData.toString())
            adapterViewPager = TextBooksLookAdapter(false, bookId!!, requireActivity(), arrData)
            mDatabind.textBooksVp.adapter = adapterViewPager
        }
        // Runs after the adapter is set, so the saved position can be applied to it.
        doNotify()
        val count = tBData?.size
        // Saves the pager index, which doNotify and getPagesConfig feed straight back into
        // currentItem.
        mDatabind.textBooksVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //当网络请求没有得到数据之前，数据同步完之前执行该回调来保存数据，会导致错误阅读进度匹配
                //所以要限制一下isNext
                if (isNext) {
                    Log.i("vp", "" + bookId + "pos=" + position)
                    CacheUtil.setTextBooksCurPos(bookId!!, position)
                }
            }
        })


        // Tapping the empty view repeats the network decision, which can show the confirm dialog
        // again.
        mDatabind.viewEmpty.setOnClickListener {
            checkHasNet()
        }
        //注册网络变化广播对象
        onMyListener()

        // The no-argument Handler binds to the calling thread's looper, here the main thread.
        // timeTag therefore turns true on the main thread 2000 ms after setup.
        Handler().postDelayed({
            timeTag = true
        }, 2000)


        //统计阅读时长

        mViewModel.startDurationTimer()

    }

    /**
     * Restores the stored pager index on the cached adapter, then starts the network check 300 ms
     * later.
     */
    private fun doNotify() {
        Log.i("doNotify", "--" + CacheUtil.getTextBooksCurPos(bookId!!))
        if (adapterViewPager != null) {
            mDatabind.textBooksVp.currentItem = CacheUtil.getTextBooksCurPos(bookId!!)
            adapterViewPager?.notifyDataSetChanged()
        }
        // Any exception thrown while checkHasNet runs, including while building the dialog, is
        // logged and dropped.
        Handler().postDelayed({
            try {
                checkHasNet()
            } catch (e: Exception) {
                Log.e("init_vp_err", "" + e.toString())
            }
        }, 300)
    }

    /**
     * 注册系统自带的网络变化广播
     */
    private fun onMyListener() {
        // Reacts to each connectivity broadcast: a disconnect toast or a Wi-Fi or mobile-data
        // toast. It does not reload the book.
        networkStateReceiveTwo = NetworkStateReceiveTwo(object : OnCallBack {
            override fun onCallBack() {
                // A disconnect is checked again after 2000 ms, so a short drop shows no toast, and
                // no toast shows before timeTag is set.
                if (!NetworkUtil.isNetworkAvailable(context)) { //断网提示
                    Log.i("net_two", "not")

                    //延迟2秒后再次确认是否断网
                    val handler = Handler()
                    handler.postDelayed({
                        try {
                            if (!NetworkUtil.isNetworkAvailable(context)) {
                                Log.i("net_two", "not2")
                                if (timeTag)
                                    ToastUtils.showLong("网络连接已断开，正在尝试重新连接网络")
                            }
                        } catch (e: Exception) {
                            Log.e("net_two_", "" + e.toString())
                        }
                    }, 2000)
                } else { //有网络提示
                    Log.i("net_two", "has")
                    // The else-if runs whenever this test fails, including on Wi-Fi during the
                    // first 2000 ms, and then shows the data toast if VmUtils allows book
                    // playback.
                    if (NetworkUtil.isWifi(context) && timeTag) {
                        ToastUtils.showLong("您已切换到Wifi环境下播放")
                    } else if (VmUtils.getPlayBooks()) {
                        ToastUtils.showLong("您已设置允许流量播放，正在为您播放")
                    }
                }
            }
        })
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering can deliver the current state
        // at once. timeTag keeps the Wi-Fi and disconnect toasts from firing for that first
        // delivery.
        activity?.registerReceiver(
            networkStateReceiveTwo,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    /**
     * Shared by NetworkStateReceiveTwo and NetworkCallbackImpl to call back into the fragment
     * without holding it directly.
     */
    interface OnCallBack {
        fun onCallBack()
    }

    /**
     * 系统网络广播监听
     */

    class NetworkStateReceiveTwo(onCallBack: OnCallBack) : BroadcastReceiver() {

        var mOnCallBack: OnCallBack? = onCallBack

        /**
         * Forwards only connectivity-change intents; the callback reads the fragment's context,
         * not the one passed here.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            //简单判断意图
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent!!.action) {
                mOnCallBack?.onCallBack()
            }
        }
    }

    /**
     * 根据网络类型和流量播放设置决定是否加载数据
     */
    private fun checkHasNet() {
        // Off Wi-Fi with CacheUtil.can5G set, data loads whether or not a network is available,
        // with a one-time toast when connected. Off Wi-Fi without it, a connected device gets a
        // confirm dialog and an unconnected one gets nothing. On Wi-Fi, data loads directly.
        if (!NetworkUtil.isWifi(context)) {
            if (CacheUtil.can5G) {
                //5G允许为true
                if (NetworkUtil.isNetworkAvailable(context)) {//有网
                    if (!isToast5GPlay) {
                        isToast5GPlay = true
                        ToastUtils.showLong("您已设置允许流量播放，正在为您播放")
                    }
                    loadData() //请求接口
                } else { //断网
                    if (CacheUtil.can5G) {
                        loadData()
                    }
                }
            } else { //未允许流量播放
                if (NetworkUtil.isNetworkAvailable(context)) {
                    // The first lambda goes with the continue label and turns on VmUtils playback
                    // before loading. The second goes with the cancel label and skips loading.
                    showMessage(
                        "使用3G/4G/5G播放会消耗您的流量，确定要继续播放吗？",
                        "提示",
                        "继续播放",
                        {
                            Log.i("---", "11")
                            isToast5GPlay = true
                            VmUtils.setPlayBooks(true)
                            ToastUtils.showLong("您已设置允许流量播放，正在为您播放")
                            loadData()
                        },
                        "取消",
                        {
                            Log.i("---", "22")
                            // Cancelling keeps any cached pages on screen. With none, it shows the
                            // empty placeholder. It ends the sync state either way, since no
                            // request will follow.
                            if (pages.size > 0) {

                            } else {
                                mDatabind.textBooksVp.visibility = View.GONE
                                mDatabind.viewEmpty.visibility = View.VISIBLE
                                val iv_preview = mDatabind.viewEmpty.findViewById<ImageView>(R.id.iv_preview)
                                val tv_preview = mDatabind.viewEmpty.findViewById<TextView>(R.id.tv_preview)
                                iv_preview.setImageResource(R.drawable.ic_empty_pic)
                                tv_preview.text = "暂无电子教材"
                            }
                            isNext = true
                        },
                        false
                    )
                }

            }
        } else { //Wifi
            loadData()
        }

    }

    /**
     * The answer comes back through the listResult observer in createObserver.
     */
    private fun loadData() {
        mViewModel.getBooksList(bookId!!)
    }

    override fun createObserver() {
        super.createObserver()
        // An empty list keeps cached pages visible, or shows the placeholder when there are none,
        // and ends the sync. A non-empty list starts the downloads.
        mViewModel.listResult.observe(this) {
            if (it.isEmpty()) {//ppt为空
                if (pages.size > 0) {
                } else {
                    mDatabind.textBooksVp.visibility = View.GONE
                    mDatabind.viewEmpty.visibility = View.VISIBLE
                    val iv_preview = mDatabind.viewEmpty.findViewById<ImageView>(R.id.iv_preview)
                    val tv_preview = mDatabind.viewEmpty.findViewById<TextView>(R.id.tv_preview)
                    iv_preview.setImageResource(R.drawable.ic_empty_pic)
                    tv_preview.text = "暂无电子教材"
                }
                isNext = true
            } else {//ppt不为空
                mDatabind.textBooksVp.visibility = View.VISIBLE
                mDatabind.viewEmpty.visibility = View.GONE

                // inNew decides only whether the downloaded catalogue is written to the cache.
                // getPagesConfig caches pages on every successful download.
                var inNew = true
                // Only the first entry's update time and paths are used.
                val timeNow = it[0].updated_at
                //获取本地缓存的时间
                val timeOld = CacheUtil.getTextBooksTime(bookId!!)
                // Example: cached 100 and server 100 give inNew false. Server 120 stores 120 and
                // gives inNew true. With no cached time, the server time is stored.
                if (timeOld == null || timeNow != timeOld) { //首次访问或时间有变化
                    CacheUtil.setTextBooksTime(bookId!!, it[0].updated_at)
                } else {
                    inNew = false
                }

                Log.e("inNew=", "" + inNew)
                // With an empty view_path nothing downloads, and isNext stays false.
                if (it[0].view_path.size > 0)
                    getCatalogue(it[0].view_path, inNew)
            }
        }
        // The catalogue screen returns a page number with "!" in place of the minus sign. For
        // example, "!2" becomes -2, which matches the page two before the start page.
        mViewModel.listPagesResult.observe(this) {
            //返回时执行
            val replaceStr = it.replace("!", "-")
            val replaceInt = replaceStr.toInt()
            // With no matching pos, the pager goes to index 0.
            var curPos = 0
            Log.i("pos=", "" + replaceInt)
            if (pages.size > 0) {
                //统一计算索引
                for (i in 0 until pages.size) {
                    if (pages[i].pos == replaceInt) {
                        Log.i("curPos=", "" + pages[i].toString())
                        curPos = i
                        break
                    }
                }
                Log.i("curPos=", "" + curPos)
                if (pages.size > curPos) {
                    try {
                        mDatabind.textBooksVp.currentItem = curPos
                    } catch (e: Exception) {
                        Log.e("当目录切换时的回调=", "" + e.toString())
                    }
                }
            }
        }
    }

    /**
     * 解析目录文档
     */
    private fun getCatalogue(
        data: List<DemoClassTextBooksInfo.DemoClass.DemoClassIn>,
        isNew: Boolean
    ) {
        //1、谁有catalogue
        var catalogue: String? = null
        // Takes the first path ending in catalogue.xml. With none, string concatenation adds the
        // text "null" to the URL, and the failure branch or the catch handles the result.
        for (item in data) {
            if (item.path.endsWith("catalogue.xml")) {
                catalogue = item.path
                break
            }
        }
        Log.i("catalogue=", "" + catalogue)

        // The download runs on a worker thread because Android forbids network I/O on the main
        // thread.
        Thread {
            var conn: HttpURLConnection? = null
            try {
                val url =
                    URL(CacheUtil.baseData!!.oss!!.pre_path!! + catalogue)
                conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                    // items is cleared only after a 200 response, so a failed request keeps the
                    // cached catalogue.
                    items.clear()
                    val inputStream = conn.inputStream
                    val parser: XmlPullParser = Xml.newPullParser()

                    parser.setInput(inputStream, "UTF-8")

                    var eventType = parser.eventType
                    while (eventType != XmlPullParser.END_DOCUMENT) {

                        when (eventType) {
                            XmlPullParser.START_DOCUMENT ->
                                Log.i("start_document", "start_document")
                            XmlPullParser.START_TAG -> {
                                when (parser.name) {
                                    "item" -> {
                                        // A missing label gives an empty string, so the item is skipped.
                                        val label =
                                            parser.getAttributeValue(null, "label").orEmpty()
                                        // A missing pageIndex becomes the text "null", because
                                        // toString on a null String? gives "null".
                                        val pageIndex =
                                            parser.getAttributeValue(null, "pageIndex")?.toString().toString()
                                        val showString =
                                            parser.getAttributeValue(null, "show")?.toString().toString()
                                        // Anything other than the exact text "false" counts as
                                        // shown. A missing attribute gives "null", so the entry is
                                        // shown.
                                        val show =
                                            showString.isEmpty() || showString != "false"
                                        if (label.isNotEmpty()) {
                                            items.add(
                                                //false:非编辑模式 不显示删除
                                                TextBooksCatalogInfo.Item(
                                                    label,
                                                    pageIndex,
                                                    show,
                                                    false
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        eventType = parser.next()
                    }//end while
                    Log.i("start_document", "end_document")
                    Log.i("start_document", "items=" + items)
                    Log.i("start_document", "size=" + items.size)

                    // An unchanged book keeps its cached catalogue; the freshly parsed items are
                    // only used in memory.
                    if (isNew)
                        CacheUtil.setTextBooksItems(bookId!!, items)
                    activity?.runOnUiThread {
                    }
                    // getPagesConfig starts its own thread, so the page config is requested only
                    // after the catalogue succeeds.
                    getPagesConfig(data, isNew)
                } else {
                    // The new time is already cached: a failed download clears it, so the next
                    // load caches the catalogue.
                    if (isNew) CacheUtil.setTextBooksTime(bookId!!, 0)
                    // A failed catalogue download skips the page config, so the cached pages
                    // remain and progress saving begins.
                    isNext = true
                }
            } catch (e: Exception) {
                Log.e("getCatalogue解析报错", "" + e.toString())
                if (isNew) CacheUtil.setTextBooksTime(bookId!!, 0)
                isNext = true
            } finally {
                // Runs on success, failure and exception alike, and releases the connection.
                conn?.disconnect()
            }
        }.start()
    }

    /**
     * 解析播放列表
     */
    private fun getPagesConfig(
        data: List<DemoClassTextBooksInfo.DemoClass.DemoClassIn>,
        isNew: Boolean
    ) {
        //1、谁有pagesConfig
        var pagesConfig: String? = null
        // Takes the first path ending in pagesConfig.xml. With none, the URL ends in the text
        // "null".
        for (item in data) {
            if (item.path.endsWith("pagesConfig.xml")) {
                pagesConfig = item.path
                break
            }
        }

        Log.i("pagesConfig=", "" + pagesConfig)
        Thread {
            var conn: HttpURLConnection? = null
            try {
                val url =
                    URL(CacheUtil.baseData!!.oss!!.pre_path!! + pagesConfig)
                conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                    // The old pages are dropped only after a 200 response. Failure leaves the
                    // cached pages in place. A new list is filled, so the shown adapter keeps its own
                    // until the new adapter replaces it on the main thread.
                    pages = mutableListOf()
                    val attrs = mutableListOf<PagesConfigInfo.Attrs>()
                    val inputStream = conn.inputStream
                    val parser: XmlPullParser = Xml.newPullParser()

                    parser.setInput(inputStream, "UTF-8")

                    var eventType = parser.eventType
                    val dataList = mutableListOf<PagesConfigInfo.Pages>()
                    loop@ while (eventType != XmlPullParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlPullParser.START_DOCUMENT ->
                                Log.i("start_document", "start_document")
                            XmlPullParser.START_TAG -> {
                                when (parser.name) {
                                    "item" -> {
                                        //for pages
                                        val type = parser.getAttributeValue(null, "type").toString()

                                        if (type == "startPage") {
                                            val type = parser.getAttributeValue(null, "type")?.toString().toString()
                                            val contentID =
                                                parser.getAttributeValue(null, "contentID")?.toString().toString()
                                            // The new start page is set and cached before the loop
                                            // ends, so the numbering below uses it.
                                            startPage = contentID
                                            CacheUtil.setTextBooksStartPage(bookId!!, startPage)
                                            if (type.isNotEmpty()) {
                                                attrs.add(
                                                    PagesConfigInfo.Attrs(
                                                        type,
                                                        contentID
                                                    )
                                                )
                                            }

                                            // Stops at the first path that ends with contentID and
                                            // caches the text before it as the book's base path.
                                            // For example, "a/b/x/index.html" with contentID
                                            // "x/index.html" splits into "a/b/" and "", so "a/b/"
                                            // is stored.
                                            run inner@{
                                                data.forEach {
                                                    if (it.path.endsWith(contentID)) {
                                                        //截取存在，则为绝对路径
                                                        val splitList = it.path.split(contentID)
                                                        if (splitList.isNotEmpty()) {
                                                            Log.i(
                                                                "start_document",
                                                                "path=" + splitList[0]
                                                            )
                                                            //to adapter
                                                            CacheUtil.setTextBooksAbsPath(
                                                                bookId!!,
                                                                splitList[0]
                                                            )
                                                        }
                                                        return@inner
                                                    }
                                                }
                                            }
                                        } else if (type == "page") {
                                            val type =
                                                parser.getAttributeValue(null, "type")?.toString().toString()
                                            val name =
                                                parser.getAttributeValue(null, "name")?.toString().toString()
                                            val contentID =
                                                parser.getAttributeValue(null, "contentID")?.toString().toString()

                                            val showString =
                                                parser.getAttributeValue(null, "show")?.toString().toString()
                                            val show =
                                                showString.isEmpty() || showString != "false"
                                            val singlePageHideString =
                                                parser.getAttributeValue(
                                                    null,
                                                    "singlePageHide"
                                                )?.toString()
                                            // True only for the exact text "true". A missing
                                            // attribute gives "null", so it is false.
                                            val singlePageHide =
                                                singlePageHideString.toString().isNotEmpty() && singlePageHideString == "true"

                                            // The size comes from the view model, looked up by
                                            // contentID.
                                            val size =
                                                mViewModel.getSizeFromPageList(contentID)
                                            // Entries without a name are dropped. pos starts at 0
                                            // and is set below.
                                            if (name.isNotEmpty()) {
                                                dataList.add(
                                                    PagesConfigInfo.Pages(
                                                        type,
                                                        name,
                                                        contentID,
                                                        "",
                                                        size,
                                                        0,
                                                        show,
                                                        singlePageHide
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        eventType = parser.next()
                    }

                    //end while
                    Log.i("start_document", "end_document")
                    //拿startPage判断开始位置
                    var curPos = 0
                    // Index of the start page in the full parsed list, hidden pages included. It
                    // stays 0 when the start page is not found.
                    loop@ for (i in dataList.indices) {
                        if (startPage == dataList[i].contentID) {
                            curPos = i
                            break@loop
                        }
                    }
                    //以开始页为基准计算各页页码
                    for (i in dataList.indices) {
                        if (dataList[i].show &&
                            !dataList[i].singlePageHide)
                            dataList[i].pos = i - curPos
                    }
                    run inner@{
                        for (i in dataList.indices) {
                            if (dataList[i].show &&
                                !dataList[i].singlePageHide)
                                pages.add(dataList[i])
                        }
                    }
                    // This list is what lazyLoadData reads on the next visit, so numbering and
                    // filtering need not be repeated.
                    CacheUtil.setTextBooksData(bookId!!, pages)
                    // The adapter and pager can only be touched on the main thread.
                    activity?.runOnUiThread {
                        // The screen may have been left while the config loaded.
                        if (view == null) return@runOnUiThread
                        adapterViewPager =
                            TextBooksLookAdapter(true, bookId!!, requireActivity(), pages)
                        mDatabind.textBooksVp.adapter = adapterViewPager
                        try {
                            // Restores the stored pager index. The catch logs any error raised
                            // while setting it.
                            mDatabind.textBooksVp.currentItem = CacheUtil.getTextBooksCurPos(bookId!!)
                            adapterViewPager!!.notifyDataSetChanged()
                        } catch (e: Exception) {
                            Log.e("init_net_vp_err", "" + e.toString())
                        }
                        // Set only after the restore, so the page selection that the restore
                        // causes is not saved as new progress.
                        isNext = true
                    }
                } else {
                    // A non-200 answer keeps the cached pages and only ends the sync state.
                    isNext = true
                }
            } catch (e: Exception) {
                Log.e("getPagesConfig解析报错", "" + e.toString())
                isNext = true
            } finally {
                conn?.disconnect()
            }
        }.start()
    }

    /**
     * Clears the VmUtils playback flag, reports the opened book, and stops the reading timer
     * started in lazyLoadData.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("onDestroyView", "onDestroyView")
        // Resetting this flag means a later visit without CacheUtil.can5G asks again before using
        // mobile data.
        VmUtils.setPlayBooks(false)

        mViewModel.reportOpenBook(bookId!!)

        mViewModel.stopDurationTimer()


    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("onDestroy", "onDestroy")
        // Pairs with the registration in onMyListener, so the receiver lives from lazyLoadData
        // until the fragment itself is destroyed.
        activity?.unregisterReceiver(networkStateReceiveTwo!!)
    }

    /**
     * Only Wi-Fi capability changes reach the callback. Cellular changes show the data toast when
     * VmUtils allows playback, and the other callbacks only log.
     */
    class NetworkCallbackImpl(onCallBack: OnCallBack) : ConnectivityManager.NetworkCallback() {
        var mCallBack: OnCallBack? = null

        init {
            mCallBack = onCallBack
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Log.i("new_two", "网络已链接")
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Log.i("new_two", "网络已断开")
        }

        override fun onUnavailable() {
            super.onUnavailable()
            Log.i("new_two", "onUnavailable")
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            Log.i("new_two", "onLosing")
        }

        /**
         * 在网络链接上，网络信息发生改变。可在此方法中了解网络信息改变后，处理相关动作
         */
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // A network with both transports takes the Wi-Fi branch first.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.i("new_two", "网络--wifi")
                mCallBack?.onCallBack()
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.i("new_two", "网络--流量")
                if (VmUtils.getPlayBooks())
                    ToastUtils.showLong("您已设置允许流量播放，正在为您播放")
            } else {
                Log.i("new_two", "网络--其他")
            }

        }

    }
}
