/*
 * Logout logic: loginOff signs the cached user id and the platform with JWTUtils and hands the
 * call to request, whose result goes to getLoginOffResult for observers.
 */
package com.telrolin.lessonpre.viewmodel

import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.ResultState
import com.telrolin.lessonpre.utils.ext.request

class LogoutViewModel : BaseViewModel() {

    /**
     * 登出 返回数据
     */
    var getLoginOffResult = PublicMutableLiveData<ResultState<Any>>()

    /**
     * 调取登出 接口
     */
    fun loginOff(){
        // The user id is read from CacheUtil each time loginOff is called, not kept in this class.
        val map = mutableMapOf(
            "user_id" to CacheUtil.getUserId(),
            "device" to "android"
        )
        request({ apiService.logoff(JWTUtils.getJWTToken(map.toMap())) }, getLoginOffResult,true)
    }

}
