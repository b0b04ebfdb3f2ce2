/*
 * Sends account requests (code request, code check, registration, password reset, mobile check and
 * a registration report) by packing each method's fields into a map, signing it with
 * JWTUtils.getJWTToken and passing the api call to request. The five methods other than report
 * post a ResultState to their own LiveData field, and report sets reportResult to true or false.
 * The methods share no state, so callers may invoke them in any order.
 */
package com.telrolin.lessonpre.viewmodel

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.ResultState
import com.telrolin.lessonpre.utils.ext.request

class RegisterViewModel : BaseViewModel() {

    /**
     * Methods return nothing, so screens learn each outcome only by observing the matching field
     * here.
     */
    var getCodeResult = PublicMutableLiveData<ResultState<Any>>()
    var registerResult = PublicMutableLiveData<ResultState<Any>>()
    var checkCodeResult = PublicMutableLiveData<ResultState<Any>>()
    var forgetResult = PublicMutableLiveData<ResultState<Any>>()
    var checkMobileResult = PublicMutableLiveData<ResultState<Any>>()

    /**
    获取验证码
     * @param phone 手机号
     * @param tag 标识
     **/
    fun getCode(phone: String, tag: Int) {
        val hashMap = mutableMapOf("mobile" to phone,
            "type" to tag)
        request({
            apiService.getCode(JWTUtils.getJWTToken(hashMap.toMap()))
        }, getCodeResult)
    }

    /**
     * 校验验证码正确性
     * @param mobile 手机号
     * @param code 验证码
     **/
    fun checkCode(mobile: String, code: String, type: Int) {
        val hashMap = mutableMapOf("mobile" to mobile,
            "code" to code, "type" to type)
        request({
            apiService.checkCode(JWTUtils.getJWTToken(hashMap.toMap()))
        }, checkCodeResult)
    }

    /**
     * @param username 用户昵称
     * @param mobile 用户手机号
     * @param code 验证码
     * @param pwd 密码字符串
     */
    fun register(username: String, mobile: String, code: String, pwd: String) {
        // The single pwd input fills both pwd and pwd_repeat, so the repeat field always matches.
        val hashMap = mutableMapOf("username" to username,
            "mobile" to mobile, "pwd" to pwd, "pwd_repeat" to pwd, "code" to code, "device" to "android")
        request({
            apiService.regitster(JWTUtils.getJWTToken(hashMap.toMap()))
        }, registerResult)
    }

    /**
     * 重置密码
     * @param mobile 用户手机号
     * @param pwd 密码字符串
     */
    fun forgetPsw(mobile: String, pwd: String) {
        // As in register, pwd_repeat copies pwd.
        val hashMap = mutableMapOf("mobile" to mobile,
            "pwd" to pwd, "pwd_repeat" to pwd)
        request({
            apiService.forgetPsw(JWTUtils.getJWTToken(hashMap.toMap()))
        }, forgetResult)
    }


    /**
     * @param mobile 用户手机号
     */
    fun checkMobile(mobile: String) {
        val hashMap = mutableMapOf("mobile" to mobile)
        request({
            apiService.checkMobile(JWTUtils.getJWTToken(hashMap.toMap()))
        }, checkMobileResult)
    }

    fun report(userId: String, account: String) {
        // username is sent empty, and the IP comes from getIPAddress(true). create_time and
        // register_time are two separate reads of the current time, so they can differ if the
        // clock ticks between them.
        val hashMap = mutableMapOf("username" to "",
            "account" to account, "user_id" to userId, "ip" to NetworkUtils.getIPAddress(true),
            "create_time" to TimeUtils.getNowString(), "register_time" to TimeUtils.getNowString(),
            "type" to "register", "device" to "android")
        // Unlike the other methods, this one passes success and failure lambdas instead of a
        // LiveData, so only a boolean reaches observers.
        request({
            apiService.report(JWTUtils.getJWTToken(hashMap.toMap()))
        }, {
            reportResult.value = true
        }, {
            reportResult.value = false
        }, false)
    }
}
