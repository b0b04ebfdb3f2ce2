/*
 * Provides a shared ViewModel base that sends event reports, checks for app updates, fetches the
 * UI theme and runs a repeating online-duration report. Each server call goes through request with
 * its parameters encoded by JWTUtils, and each outcome is published to a LiveData field for
 * observers. The two timer fields hold shared state: startOnlineDurationTimer replaces them, and
 * stopOnlineDurationTimer must be called to end the repeating reports.
 */
package com.telrolin.lessonpre.base

import android.util.Log
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.callback.EventLiveData
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.db.DownloadDbBean
import com.telrolin.lessonpre.db.GreenDaoUtil
import com.telrolin.lessonpre.model.bean.CheckUpdateInfo
import com.telrolin.lessonpre.model.bean.CommonThemeInfo
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.Constants
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.ext.request
import java.util.Timer
import java.util.TimerTask

open class BaseViewModel : ViewModel() {
    /**
     * Holds the current timer so stopOnlineDurationTimer can cancel it; each start replaces both
     * fields.
     */
    var onlineDurationTimer: Timer? = null
    var onlineDurationTimerTask: TimerTask? = null

    /** * 弹窗 */
    val loadingChange: UiLoadingChange by lazy {
        UiLoadingChange()
    }

    /**
     * 检查更新结果
     */
    var checkUpdateResult = PublicMutableLiveData<CheckUpdateInfo>()

    /**
     * 无需更新结果
     */
    var dontUpdateResult = PublicMutableLiveData<Boolean>()

    /**
     * 上报结果
     */
    var reportResult = PublicMutableLiveData<Boolean>()

    var commonThemeResult = PublicMutableLiveData<CommonThemeInfo>()

    /**
     * 上报
     * type 事件
     * device 设备
     * user_id	用户id
     * app_data	待上报的页面事件具体数据，json字符串
     * extend_data	扩展字段，json字符串
     * book_id	书籍id
     */
    fun reportBase(
        type: String, appData: String?, extendData: String?, book_id: String?
    ) {
        // user_id, type and device are always sent; optional fields are added only when neither
        // null nor empty.
        val map = mutableMapOf(
            "user_id" to CacheUtil.getUserId(),
            "type" to type,
            "device" to "android"
        )
        if (!appData.isNullOrEmpty()) {
            map.put("app_data", appData)
        }
        if (!extendData.isNullOrEmpty()) {
            map.put("extend_data", extendData)
        }
        if (!book_id.isNullOrEmpty()) {
            map.put("book_id", book_id)
        }
        // Success sets reportResult to true and failure sets it to false, so observers get exactly
        // one outcome per call.
        request({
            apiService.report(JWTUtils.getJWTToken(map.toMap()))
        }, { reportResult.value = true }, {
            reportResult.value = false
        }, false)
    }


    fun checkUpdate() {
        val map = mutableMapOf<String, String>("client_type" to "android_app")
        request({
            apiService.checkUpdate(
                JWTUtils.getJWTToken(map.toMap())
            )
        }, {
            //逐段比较线上版本与本地版本，判断是否需更新
            val appVersionName = AppUtils.getAppVersionName()
            // Only the first three dot-separated segments of each version are read, so both
            // strings need at least three parts.
            val localVersion = appVersionName.split(".")
            val onlineVersion = it.version.split(".")
            //按数值比较版本号各段，非数字时按字符串比较
            val compareVersionPart = { online: String, local: String ->
                val onlineNumber = online.toIntOrNull()
                val localNumber = local.toIntOrNull()
                if (onlineNumber != null && localNumber != null) onlineNumber.compareTo(localNumber) else online.compareTo(local)
            }
            // A numeric compare is used where both segments parse as integers; for example, online
            // 1.10.0 against local 1.9.0 gives 10 > 9 and an update, where a string compare would
            // rank "10" below "9".
            if (compareVersionPart(onlineVersion[0], localVersion[0]) > 0) {
                checkUpdateResult.value = it
            } else if (onlineVersion[0] == localVersion[0] && compareVersionPart(onlineVersion[1], localVersion[1]) > 0) {
                checkUpdateResult.value = it
            } else if (onlineVersion[0] == localVersion[0] && onlineVersion[1] == localVersion[1] && compareVersionPart(
                    onlineVersion[2], localVersion[2]
                ) > 0
            ) {
                checkUpdateResult.value = it
            } else {
                // An equal or older online version reports no update.
                dontUpdateResult.value = true
                Log.i("tag", "当前最新版本")
            }
        }, {
            // A failed check also reports no update, so the caller continues as if the app were
            // current.
            dontUpdateResult.value = true
        }, false)
    }

    /**
     * 更新APP 下载 信息
     */
    fun getUpdateAppDownloadDbBean(path: String): DownloadDbBean {
        val downloadDbBean = DownloadDbBean()
        downloadDbBean.url = path
        // Every update download goes to the same fixed apk file under the download root.
        downloadDbBean.path = Constants.DOWNLOAD_FILE_ROOT_PATH + "/updateapp.apk"
        // The database assigns the id, which is copied back so the returned bean matches its
        // stored row.
        val id = GreenDaoUtil.addDownloadDbBean(downloadDbBean)
        downloadDbBean.id = id
        return downloadDbBean
    }

    inner class UiLoadingChange {
        //显示加载框
        val showDialog by lazy { EventLiveData<String>() }

        //隐藏
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }

    fun startOnlineDurationTimer() {
        // Cancelling any earlier timer first keeps repeated starts from running several report
        // loops at once.
        stopOnlineDurationTimer()
        val onlineDurationTimerTask = object : TimerTask() {
            override fun run() {
                Log.i("tag", "online_duration")
                val jsonObject = JSONObject()
                // The duration of 60 matches the one-minute schedule period below.
                jsonObject.put("duration", 60)
                reportBase(
                    "online_duration",
                    null,
                    JSONObject.toJSONString(jsonObject),
                    null
                )
            }
        }
        val onlineDurationTimer = Timer()
        this.onlineDurationTimer = onlineDurationTimer
        this.onlineDurationTimerTask = onlineDurationTimerTask
        // The first report fires one minute after start, then every minute, on the timer's own
        // thread.
        onlineDurationTimer.schedule(onlineDurationTimerTask, 60 * 1000L, 60 * 1000L)
    }

    fun stopOnlineDurationTimer() {
        // A cancelled Timer cannot be scheduled again, so a later start creates a new one.
        onlineDurationTimer?.cancel()
        onlineDurationTimerTask?.cancel()
    }

    fun getCommonTheme() {
        request({
            apiService.getCommonTheme(JWTUtils.getJWTToken())
        }, {
            // Only the exact value "color" keeps the color UI; any other theme value switches to
            // grey.
            if (it.theme == "color") {
                CacheUtil.setGreyUi(false)
            } else {
                CacheUtil.setGreyUi(true)
            }
            commonThemeResult.value = it
        }, {
            ToastUtils.showLong("获取模式失败")
        }, false)
    }
}
