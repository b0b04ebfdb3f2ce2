/*
 * Fetches a book's file list, publishes it through listResult, and keeps the first file's name, id
 * and page list for later reports. Downloaded pages are looked up in pageList by
 * getSizeFromPageList to get their size for reportSize, and each matched entry is removed so it is
 * not counted again. A Timer counts whole seconds into duration, which reportOpenBook sends, so
 * startDurationTimer must run first for the duration to mean anything.
 */
package com.telrolin.lessonpre.viewmodel

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.EventLiveData
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.model.bean.DemoClassTextBooksInfo
import com.telrolin.lessonpre.network.getApiService
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.ext.request
import java.util.Timer
import java.util.TimerTask

class DemoCLassTextBooksModel : BaseViewModel() {

    @Volatile
    var duration: Long = 0

    var timer: Timer? = null

    var timerTask: TimerTask? = null


    val listResult = EventLiveData<MutableList<DemoClassTextBooksInfo.DemoClass>>()
    val listPagesResult = PublicMutableLiveData<String>()
    var pageList: MutableList<DemoClassTextBooksInfo.DemoClass.DemoClassIn> = ArrayList()

    var resourceName: String? = null
    var resourceId: String? = null


    fun getBooksList(bookId: String) {
        // The map is turned into a token by JWTUtils.getJWTToken, and that token is the only
        // argument getTextBooks receives.
        val paramsMap = mutableMapOf(
            "user_id" to CacheUtil.getUserId(),
            "book_id" to bookId,
            "device" to "android"
        )
        request(
            { getApiService().getTextBooks(JWTUtils.getJWTToken(paramsMap.toMap())) },
            {
                listResult.value = it.files

                //记录 pageList，用于上报 page 对应的 size 字段
                if (it.files.isNotEmpty() && it.files[0].view_path.size > 0) {
                    resourceName = it.files[0].name
                    resourceId = it.files[0].id
                    pageList = it.files[0].view_path
                }
            },
            {
                // On failure an empty list is posted so observers still get a result.
                listResult.value = mutableListOf()
            }, true
        )
    }


    fun updatePages(page: String) {
        listPagesResult.value = page
    }


    //获取当前下载 page 在 list 中对应的 size，并将用过的 page 从 list 中删除
    fun getSizeFromPageList(page: String): Long {
        //传入的文件名为 xxx.xml，列表中对应的是 xxx.png，所以在这里需要置换
        val pngPage = page.replace(".xml", ".png")

        // Example: "p3.xml" becomes "p3.png", and the first entry whose path contains it supplies
        // its size; a page with no match, or one already used, returns 0.
        for (i in 0 until pageList.size) {
            if (pageList[i].path.contains(pngPage)) {
                val size = pageList[i].size.toLong()
                // Removing and returning at once keeps the shifted indexes from affecting the
                // loop.
                pageList.removeAt(i)
                return size
            }
        }
        return 0
    }

    /**
     * 下载完某个pg ,上报下size
     */
    fun reportSize(size: Long, bookId: String) {
        val book_resource = JSONObject()
        book_resource["module_type"] = "teacher_book"
        book_resource["module_name"] = "电子教材"
        // resourceId and resourceName stay null until getBooksList has set them.
        book_resource["resource_id"] = resourceId
        book_resource["resource_type"] = "EBook"
        book_resource["resource_name"] = resourceName
        val params = JSONObject()
        params["book_resource"] = book_resource
        params["download_size"] = size
        Log.i("tag", "reportSize size" + size)
        reportBase("download_book_resource", null, JSON.toJSONString(params), bookId)
    }


    /**
     * 上报打开教材的阅读时长
     */
    fun reportOpenBook(bookId: String) {
        val book_resource = JSONObject()
        book_resource["module_type"] = "teacher_book"
        book_resource["module_name"] = "电子教材"
        book_resource["resource_id"] = resourceId
        book_resource["resource_type"] = "EBook"
        book_resource["resource_name"] = resourceName
        val params = JSONObject()
        params["book_resource"] = book_resource
        params["duration"] = duration
        Log.i("tag", "reportOpenBook duration" + duration)
        reportBase("open_book_resource", null, JSON.toJSONString(params), bookId)
    }

    /**
     * 用来记录阅读时长 秒
     */
    fun startDurationTimer() {
        Log.i("tag", "startDurationTimer")
        // Cancelling first keeps only one timer counting.
        stopDurationTimer()
        duration = 0
        timerTask = object : TimerTask() {
            override fun run() {
                duration++
            }
        }
        timer = Timer()
        // First tick comes after one second, then one tick each second, so 2.5 s of reading gives
        // a duration of 2.
        timer!!.schedule(timerTask, 1000, 1000)
        //1000毫秒
    }


    /**
     * Duration is not reset here, so reportOpenBook after stopping sends the final count.
     */
    fun stopDurationTimer() {
        timer?.cancel()
        timerTask?.cancel()
    }

}
