/*
 * Shows one textbook page. newInstance packs the book id, content id, play flag and a size into
 * the arguments. The lazy load reads them, first shows any cached page image, then decides from
 * the network type and a stored mobile-data consent whether to fetch the page. Fetching runs on a
 * worker thread that downloads the page's XML, picks the background image id from it and loads
 * that image on the UI thread.
 */
package com.telrolin.lessonpre.ui.fragment

import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.util.Xml
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentTextbooksBinding
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.NetworkUtil
import com.telrolin.lessonpre.utils.VmUtils
import com.telrolin.lessonpre.utils.showMessage
import com.telrolin.lessonpre.viewmodel.DemoCLassTextBooksModel
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class TextBooksFragment : BaseFragment<DemoCLassTextBooksModel, FragmentTextbooksBinding>() {

    /**
     * Filled from the arguments in lazyLoadData, and the other methods use it with !!, so they
     * assume the lazy load has run.
     */
    private var mBookId: String? = null
    private var mIsPlay: Boolean = false
    private var contentId : String? = null
    private var size: Long = 0
    companion object {
        private const val BOOKID = "book_id"
        private const val ISPLAY = "is_play"
        private const val CONTENTID = "content_id"
        private const val SIZE = "size"
        fun newInstance(bookId: String, isPlay: Boolean,contentId: String,
                        size : Long): TextBooksFragment {
            val fragment = TextBooksFragment()
            val bundle = Bundle()
            bundle.putString(BOOKID, bookId)
            bundle.putBoolean(ISPLAY, isPlay)
            bundle.putString(CONTENTID,contentId)
            bundle.putLong(SIZE,size)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutTopbar.visibility = View.GONE
        mDatabind.textBooksVp.visibility = View.GONE
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        Log.i("load=","load")
        mBookId = arguments?.getString(BOOKID)
        mIsPlay = arguments!!.getBoolean(ISPLAY, false)
        contentId = arguments?.getString(CONTENTID)
        size = arguments?.getLong(SIZE,0)!!
        // Stored consent to load pages over mobile data, set once the user accepts the prompt
        // below.
        val isCan5g = VmUtils.getPlayBooks()
        Log.i("isCan5g", "" + isCan5g)
        // On Wi-Fi the page loads even when the play argument was false.
        if (NetworkUtil.isWifi(context)) {
            mIsPlay = true
        }
        loadCacheImg(CacheUtil.getPrePath() + CacheUtil.getTextBooksAbsPath(mBookId!!)  + contentId)
        // There are three cases. Wi-Fi or stored consent fetches now, and CacheUtil.can5G only
        // logs. Otherwise a prompt appears, but only when the play argument is true and some
        // network is up, and accepting it stores consent before fetching.
        if (NetworkUtil.isWifi(context) || isCan5g) {
            loadData(contentId!!)
        } else if (CacheUtil.can5G) {
            Log.i("--", "can5g")
        } else {
            Log.i("--", "no_can5g")
            if (arguments?.getBoolean(ISPLAY)!! && NetworkUtil.isNetworkAvailable(context)){
                showMessage("使用3G/4G/5G播放会消耗您的流量，确定要继续播放吗？", "提示", "继续播放", {
                    VmUtils.setPlayBooks(true)
                    loadData(contentId!!)
                }, "取消", {

                }, false)
            }
        }
    }

    private fun loadCacheImg(path : String){
        mDatabind.ivImg.visibility = View.VISIBLE
        // The page image sits next to its XML with a .png extension. onlyRetrieveFromCache means
        // no download happens here, so without a cached copy the request fails.
        Glide.with(mActivity).asBitmap().load(path.replace(".xml",".png"))
            .onlyRetrieveFromCache(true).into(mDatabind.ivImg)
        mViewModel.reportSize(size,mBookId!!)
    }

    private fun loadData(contentId: String) {
        val path = CacheUtil.getPrePath() + CacheUtil.getTextBooksAbsPath(mBookId!!) +
                contentId
        Log.i("mIsplay=", "" + mIsPlay)
        // Off Wi-Fi without a true play argument, mIsPlay stays false and nothing is fetched, even
        // with stored consent.
        if (mIsPlay) {
            analysis(path,mDatabind.ivImg)
        }
    }

    private fun analysis(path : String,iv : ImageView){
        Log.i("path",path)
        // The request and parsing run off the main thread, and only the Glide call is posted back
        // to the UI thread.
        Thread(Runnable {
            var imgPath = ""
            var conn: HttpURLConnection? = null
            try {
                conn = URL(path).openConnection() as HttpURLConnection // 打开链接
                conn.requestMethod = "GET" // 设置请求方式
                // Any other status skips parsing and leaves the image view as it was.
                if (conn.responseCode == HttpURLConnection.HTTP_OK) { // 判断是否请求成功
                    val inputStream: InputStream = conn.getInputStream()

                    val pullParser: XmlPullParser = Xml.newPullParser()
                    pullParser.setInput(inputStream, "UTF-8")
                    var eventType = pullParser.eventType

                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlPullParser.START_DOCUMENT -> Log.i(
                                "adapter_start_document",
                                "start_document"
                            )
                            XmlPullParser.START_TAG -> {
                                val tagName = pullParser.name
                                if ("item" == tagName) {
                                    // A missing type attribute comes back as null and becomes the
                                    // text null, which never matches. If several pagebg items
                                    // appear, the last one wins.
                                    if (pullParser.getAttributeValue(
                                            null,
                                            "type"
                                        ).toString() == "pagebg"
                                    ) {
                                        imgPath =
                                            pullParser.getAttributeValue(
                                                null,
                                                "contentID"
                                            ).toString()
                                    }
                                }
                            }
                        }
                        eventType = pullParser.next()
                    }
                    Log.i("adapter_start_document", "end_document")
                    mActivity.runOnUiThread {
                        // contentID is resolved against the same book folder as the XML itself.
                        Glide.with(mActivity).load( CacheUtil.getPrePath() +
                                CacheUtil.getTextBooksAbsPath(mBookId!!) +
                                imgPath).into(iv)
                    }
                }
            } catch (e: Exception) {
                // Network and parse errors are only logged, leaving the cached image in place, and
                // the finally block disconnects in every case.
                Log.e("adapter_解析报错", e.toString())
            } finally {
                conn?.disconnect()
            }
        }).start()
    }

    override fun lazyLoadTime(): Long {
        return 0
    }

    class TouchListener {
        companion object {
            private const val DRAG = 1
            private const val ZOOM = 2

            // Midpoint between the first two pointers
            fun mid(event: MotionEvent): PointF {
                // Needs at least two pointers, since getX(1) rejects a missing index. E.g.
                // pointers at (100, 200) and (300, 400) give (200, 300).
                val midX = event.getX(1) + event.getX(0)
                val midY = event.getY(1) + event.getY(0)
                return PointF(midX / 2, midY / 2)
            }
        }
    }
}
