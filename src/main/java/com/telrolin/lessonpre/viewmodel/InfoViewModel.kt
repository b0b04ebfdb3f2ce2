/*
 * Keeps the signed-in user's profile in observable fields, loads it and the stage/subject list
 * from the network, and sends edits back. Each payload holds the cached user id and is wrapped
 * into a token by JWTUtils before the call. updateProfile reads user, so getProfile must have
 * succeeded first. The outcome of an update reaches the listener given to
 * setOnDialogClickListener.
 */
package com.telrolin.lessonpre.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.OnDialogClickListener
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.model.bean.UserInfo
import com.telrolin.lessonpre.model.bean.UserInfoCodeName
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.ext.request

class InfoViewModel : BaseViewModel() {
    var user = PublicMutableLiveData<UserInfo>()
        var userName = PublicMutableLiveData<String>()
        var gender = PublicMutableLiveData<String>()
        var avatar = PublicMutableLiveData<String>()
    /**
     * Replaced as a whole on success; stays empty if the request fails, because the error callback
     * does nothing.
     */
    var stageSubjects: List<UserInfoCodeName> = mutableListOf<UserInfoCodeName>()


    //从网络获取我的信息
    fun getProfile(){
        val map = mutableMapOf<String,Any?>()
        map["user_id"] = CacheUtil.getUserId()
    request({apiService.getProfile(JWTUtils.getJWTToken(map.toMap()))
    },{
        // A null response throws here instead of reaching the error callback.
        this.user.value = it!!.info
       this. userName.value = it.info.username
        // Concatenation turns a null avatar into the text "null".
        this.avatar.value = "" + it.info.avatar
        this.gender.value = it.info.gender


    },{
        ToastUtils.showLong("获取个人信息失败")
    },true)
    }

    fun getStageSubjects() {
        val map = mutableMapOf<String,Any?>()
        map["user_id"] = CacheUtil.getUserId()
        request({apiService.getStageAndSubjects(JWTUtils.getJWTToken(map.toMap()))
        },{
            this.stageSubjects =it!!
        },{

        })
    }
    fun setUserName(name: String) {
        userName.value = name

    }

    var  mCallBack: OnDialogClickListener? = null;

    fun updateProfile() {
        val map = mutableMapOf<String, Any?>()
        map["user_id"] = CacheUtil.getUserId()
        // Throws if getProfile has not yet filled user.
        user.value!!.let { it ->
            map["username"] = userName.value
            map["province_id"] = it.province.id
            map["province_name"] = it.province.name
            map["city_id"] = it.city.id
            map["city_name"] = it.city.name
            map["district_id"] = it.district.id
            map["district_name"] = it.district.name
            map["school_id"] = it.school.id
            map["school_name"] = it.school.name
            map["subject_id"] = it.subject.id
            map["subject_name"] = it.subject.name
            map["school_stage_id"] = it.school_stage.id
            map["school_stage_name"] = it.school_stage.name
            map["gender"] = it.gender

        }
        request({
            apiService.updateProfile(JWTUtils.getJWTToken(map.toMap()))
        }, {
            ToastUtils.showLong("设置成功")
            // With no listener set, the toast is the only sign of the result.
            mCallBack?.submit()


        }, {
            ToastUtils.showLong("保存失败")
            mCallBack?.cancel()
        },true)
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        mCallBack = listener
    }



}
