/*
 * Handles a password reset by phone with three requests: sending a code, checking it, and
 * submitting a new password twice. Each method packs its fields into a string map and turns it
 * into a JWT token inside the request block. It passes that token as the only argument to an
 * apiService call, and request posts the outcome into that method's own LiveData. The methods
 * share no state, so the calling code must order them.
 */
package com.telrolin.lessonpre.viewmodel

import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.ResultState
import com.telrolin.lessonpre.utils.ext.request

class UpdatePswViewModel : BaseViewModel() {


    //获取验证码
    var getCodeResult = PublicMutableLiveData<ResultState<Any>>()

    //校验验证码
    var checkCodeResult = PublicMutableLiveData<ResultState<Any>>()

    // 忘记密码
    var forgetResult = PublicMutableLiveData<ResultState<Any>>()


    // 获取验证码
    fun getCode(phone: String) {
        // "type" is "1" here and in checkCode, so a code that is sent and later checked carry the
        // same type value.
        val map = mutableMapOf<String, String>(
            "mobile" to phone,
            "type" to "1"
        )
        request(
            {
                // toMap gives the token builder a read-only copy of the fields. The token is made
                // only when request runs this block.
                val jwtToken: String = JWTUtils.getJWTToken(map.toMap())
                apiService.getCode(jwtToken)
            }, getCodeResult
        )
    }


    //校验验证码
    fun checkCode(mobile: String, code: String) {
        val map = mutableMapOf<String, String>(
            "mobile" to mobile,
            "code" to code,
            "type" to "1"
        )
        request(
            {
                val jwtToken: String = JWTUtils.getJWTToken(map.toMap())
                apiService.checkCode(jwtToken)
            }, checkCodeResult
        )

    }


    //忘记密码
    fun forget(mobile: String, pwd: String, pwdRepeat: String) {
        val map = mutableMapOf<String, String>(
            "mobile" to mobile,
            "pwd" to pwd,
            "pwd_repeat" to pwdRepeat
        )
        // Unlike the two code requests, this call passes true as the third argument to request,
        // which decides what it changes.
        request(
            {
                val jwtToken: String = JWTUtils.getJWTToken(map.toMap())
                apiService.forgetPsw(jwtToken)
            }, forgetResult, true
        )

    }


}
