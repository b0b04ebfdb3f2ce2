/*
 * A ViewPager adapter that shows one textbook page image for each entry in data. For each page it
 * builds an XML URL from the OSS prefix read once at construction, the book's path from CacheUtil
 * and the page's contentID. It first loads the same URL with .png swapped in as a quick image,
 * then fetches and parses the XML on a worker thread. If the XML names a pagebg item, it reloads
 * the image on the UI thread from that item's contentID. setData only swaps the list contents and
 * does not call notifyDataSetChanged itself.
 */
package com.telrolin.lessonpre.ui.adapter

import android.util.Log
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.model.bean.PagesConfigInfo
import com.telrolin.lessonpre.utils.CacheUtil
import org.xmlpull.v1.XmlPullParser
import java.net.HttpURLConnection
import java.net.URL

class TextBooksLookAdapter1(bookId: String, activity: FragmentActivity) : PagerAdapter() {

    private var PIC_PATH = ""
    var data: MutableList<PagesConfigInfo.Pages> = ArrayList()
    private var mBookId = ""
    private lateinit var mActivity: FragmentActivity

    fun setData(curData: ArrayList<PagesConfigInfo.Pages>) {
        data.clear()
        data.addAll(curData)
    }

    init {
        // Construction needs baseData, oss and pre_path all non-null, because the !! operators
        // throw on any null before the adapter exists.
        PIC_PATH = CacheUtil.baseData!!.oss!!.pre_path!!
        mBookId = bookId
        mActivity = activity
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Log.i("pos=", PIC_PATH + CacheUtil.getTextBooksAbsPath(mBookId) + data[position].contentID)
        Log.i("imgPath", data[position].imgPath)

        // The layout is inflated with a null parent and then added by hand, so the same View is
        // both the pager child and the key object returned to the pager.
        val inflate = LayoutInflater.from(container.context)
                .inflate(R.layout.fragment_textbooks_inner, null)
        container.addView(inflate)

        analysis(
            PIC_PATH + CacheUtil.getTextBooksAbsPath(mBookId) + data[position].contentID,
            inflate, position
        )
        // Returning the page View itself lets isViewFromObject use plain equality and lets
        // destroyItem cast the key straight back to a View.
        return inflate
    }

    private fun analysis(path: String, inflate: View, pos: Int) {
        Log.i("path", path)
        // The preview URL is the XML URL with every ".xml" replaced, so a contentID "p3.xml" under
        // prefix P and book path B loads P + B + "p3.png".
        Glide.with(mActivity).load(path.replace(".xml", ".png")).into(inflate.findViewById<ImageView>(R.id.iv_img))
        // The HTTP request runs off the main thread, since Android forbids network calls on the UI
        // thread.
        Thread(Runnable {
            // 开启一个子线程解析xml
            var urlConnection: HttpURLConnection? = null
            try {
                val url = URL(path)
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                val code = urlConnection.responseCode
                // Any status other than 200 skips parsing, and the preview image stays in place.
                if (code == HttpURLConnection.HTTP_OK) {
                    val inputStream = urlConnection.inputStream
                    // If no pagebg item is found, pic_name stays empty and the later load uses
                    // only the prefix plus the book path.
                    var pic_name = ""
                    // 取得pull解析器
                    val pullParser = Xml.newPullParser()
                    pullParser.setInput(inputStream, "UTF-8")
                    var eventType = pullParser.eventType
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        // 通过事件的类型进行判断
                        when (eventType) {
                            XmlPullParser.START_DOCUMENT -> {
                                Log.i("adapter_start_document", "start_document")
                            }
                            XmlPullParser.START_TAG -> {
                                // 获取当前标签的节点名
                                val tag = pullParser.name
                                if ("item" == tag) {
                                    // Only item tags whose type is pagebg are used; if several
                                    // match, the last one read wins.
                                    if (pullParser.getAttributeValue(null, "type").toString() == "pagebg")
                                        pic_name = pullParser.getAttributeValue(
                                            null,
                                            "contentID"
                                        ).toString()
                                }

                            }
                        }
                        // 触发状态转移
                        eventType = pullParser.next()
                    }
                    Log.i("adapter_start_document", "end_document")
                    // 把解析出的数据显示到UI控件上
                    mActivity.runOnUiThread {
                        Glide.with(inflate.context).load(PIC_PATH + CacheUtil.getTextBooksAbsPath(mBookId) + pic_name).into(inflate.findViewById<ImageView>(R.id.iv_img))

                    }
                }
            } catch (e: Exception) {
                System.out.print(e)
                Log.e("adapter_解析报错", e.toString())
            } finally {
                // The connection is released in finally, so it is freed on success, on a non-200
                // code and on an exception.
                urlConnection?.disconnect()
            }
        }).start()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
