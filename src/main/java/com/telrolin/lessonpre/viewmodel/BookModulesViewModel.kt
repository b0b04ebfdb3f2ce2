/*
 * Loads a book's chapter tree and its experiment film info from the API into observable fields,
 * times how long the book stays open in whole seconds, and maps module type strings to drawable
 * ids. Timing has to start with startDurationTimer before reportOpenBook, which stops the timer
 * and sends the counted seconds. onCleared also stops the timer.
 */
package com.telrolin.lessonpre.viewmodel

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.EventLiveData
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.model.bean.BookFilmInfo
import com.telrolin.lessonpre.model.bean.BookModulesInfo
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.ext.request
import java.util.Timer
import java.util.TimerTask

class BookModulesViewModel : BaseViewModel() {

    //--------------------------------  treeView   --------------------------------------//
    //章节目录
    var bookModulesList = EventLiveData<List<BookModulesInfo>>()

    //--------------------------------  计时   --------------------------------------//
    var durationTimer: Timer? = null
    var durationTimerTask: TimerTask? = null

    /**
     * Written each second on the Timer's thread and read by reportOpenBook on the caller's thread,
     * hence Volatile.
     */
    @Volatile
    var durationReport = 0

    fun getBookModules(book_id: String) {
        // The book id and the fixed device value are packed into the token built by JWTUtils,
        // which is the API call's only argument.
        var map = mutableMapOf<String, String>(
            "book_id" to book_id,
            "device" to "app"
        )
        request({
            apiService.getBookModules(JWTUtils.getJWTToken(map.toMap()))
        }, {
            bookModulesList.value = it
        },{
            ToastUtils.showLong(it.errorMsg)
        }, showLoading = true)
    }

    fun startDurationTimer() {
        Log.i("tag", "startDurationTimer")
        // Cancels any running timer first so two tasks never count into the same durationReport;
        // the reset to zero then makes each start count afresh.
        stopDurationTimer()
        durationReport = 0
        durationTimerTask = object : TimerTask() {
            override fun run() {
                durationReport++
            }
        }
        durationTimer = Timer()
        // The first tick comes after 1000 ms, then one every 1000 ms: stopping after 3.5 s leaves
        // durationReport at 3, and stopping before 1 s leaves 0.
        durationTimer!!.schedule(durationTimerTask, 1000, 1000)
    }

    fun stopDurationTimer() {
        // A cancelled Timer cannot be scheduled again, which is why startDurationTimer builds a
        // new one each time; the fields keep pointing at the cancelled objects.
        durationTimer?.cancel()
        durationTimerTask?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        stopDurationTimer()
    }
    fun reportOpenBook(bookId:String){
        // Stopped first so the count no longer changes while it is read; nothing resets it here,
        // so a second report without a new start sends the same value.
        stopDurationTimer()
        val json = JSONObject()
        // Fastjson serialises this as {"duration":3} for the 3-second example.
        json["duration"] = durationReport
        reportBase("open_book", null, json.toJSONString(),bookId)

    }

    //--------------------------------  书刊实验影片   --------------------------------------//
    var bookFilmResult = PublicMutableLiveData<BookFilmInfo>()

    fun getBookFilm(book_id: String) {
        var map = mutableMapOf<String, String>(
            "book_id" to book_id
        )
        request({
            apiService.getBookFilm(JWTUtils.getJWTToken(map.toMap()))
        }, {
            bookFilmResult.value = it
        },{
            ToastUtils.showLong(it.errorMsg)
        }, showLoading = true)
    }


    /**
     * Any type not listed, including an empty string, returns 0, which Android never assigns as a
     * resource id, so a caller can treat 0 as no icon.
     */
    fun getIcon(type: String): Int {
        when (type) {
            "textbook_explain" -> {
                return R.drawable.ic_jcjx
            }

            "democlass" -> {
                return R.drawable.ic_jxkl
            }

            "football" -> {
                return R.drawable.ic_zqyd
            }

            "material" -> {
                return R.drawable.ic_qjsc
            }

            "music" -> {
                return R.drawable.ic_yyxs
            }

            "snow" -> {
                return R.drawable.ic_bxyd
            }

            "teacher_book" -> {
                return R.drawable.ic_dzjc
            }

            "experiment" -> {
                return R.drawable.ic_hxsy
            }

            "example_demo" -> {
                return R.drawable.ic_ltys
            }

            "taping" -> {
                return R.drawable.ic_kwly
            }

            "extend" -> {
                return R.drawable.ic_tzzy
            }

            "courseware" -> {
                return R.drawable.ic_jxkj
            }

            else -> {}
        }
        return 0
    }
}
