/*
 * Loads the app's initial data and repeatedly confirms that the logged-in account is not active on
 * another device. Each request turns a claims map of cached values into a JWT, calls apiService
 * with it and reports the outcome through LiveData. Periodic checkUnique calls begin only after
 * startCheckUniqueTimer is called. A server error code 23 stops the timer and sets
 * checkUniqueResult to true.
 */
package com.telrolin.lessonpre.viewmodel

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.ext.request
import java.util.Timer
import java.util.TimerTask

class MainViewModel : BaseViewModel() {

    //初始化数据获取结果
    var getBaseDataStatus: PublicMutableLiveData<Boolean> = PublicMutableLiveData()

    //唯一性校验
    var checkUniqueResult: PublicMutableLiveData<Boolean> = PublicMutableLiveData()

    var timerTask : TimerTask? = null
    var timer=Timer()
    /**
     * 获取初始化数据
     */
    fun getBaseData() {
        val map = mutableMapOf(
            "user_id" to CacheUtil.getUserId()
        )
        request({
            val jwt: String = JWTUtils.getJWTToken(map.toMap())

            apiService.getBaseData(jwt)
        }, {
            // The data is cached before the flag is set, so an observer reacting to true can read
            // it from CacheUtil at once.
            CacheUtil.setBaseData(it)
            getBaseDataStatus.value = true
        }, {
            ToastUtils.showLong("初始化失败")
            getBaseDataStatus.value = false
        }, true)

    }

    /**
     * 唯一性校验
     */
    fun checkUnique(){
        val map = mutableMapOf(
                "user_id" to CacheUtil.getUserId(),
                "unique_id" to CacheUtil.uuid,
                "device" to "android")

        request({
            val jwt: String = JWTUtils.getJWTToken(map.toMap())
            apiService.checkUnique(jwt)

        },{
            Log.i("tag", "checkUnique 成功")

        },{
            // Only code 23 is handled: the timer and its task are cancelled, so no later checks
            // run. Other errors are ignored, and the schedule keeps going.
            if(it.errCode==23){
                timerTask?.cancel()
                timer?.cancel()

                ToastUtils.showLong("您的账号已在其他设备登录！")
                checkUniqueResult.value=true
            }
        },false)
    }

    /**
     * 按缓存的频率（秒）定时进行唯一性校验
     */
    fun startCheckUniqueTimer(){
        // A cancelled Timer cannot schedule tasks again, so each start builds a fresh one; this
        // lets checks restart after stopCheckUniqueTimer. The one it replaces is stopped first.
        stopCheckUniqueTimer()
        timer=Timer()
        timerTask=object : TimerTask(){
            override fun run() {
                checkUnique()
            }
        }
        // The frequency is in seconds, so 30 gives a first check after 30000 ms and then one every
        // 30000 ms. With no cached frequency nothing is scheduled.
        if(CacheUtil.getFrequency()!=null){
            timer.schedule(timerTask,CacheUtil.getFrequency()!!.toLong()*1000, CacheUtil.getFrequency()!!.toLong()*1000)
        }

    }

    fun stopCheckUniqueTimer(){
        timer?.cancel()
        timerTask?.cancel()
    }
}
