/*
 * Fetches the user's profile with a JWT built from the cached user id and spreads its fields into
 * separate LiveData values. A failed request only shows a toast, and the earlier values stay in
 * place.
 */
package com.telrolin.lessonpre.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.ext.request

class MineViewModel : BaseViewModel() {

    var name: PublicMutableLiveData<String> = PublicMutableLiveData()
    var school: PublicMutableLiveData<String> = PublicMutableLiveData()
    var avatar: PublicMutableLiveData<String> = PublicMutableLiveData()
    var mobile: PublicMutableLiveData<String> = PublicMutableLiveData()
    var gender: PublicMutableLiveData<String> = PublicMutableLiveData()


    /**
     * 获取个人信息（用户名、手机号、学校、性别、头像）
     */
    fun getProfile(){
        val map = mutableMapOf(
                "user_id" to CacheUtil.getUserId()
        )
        request({
            val jwt: String = JWTUtils.getJWTToken(map.toMap())
            apiService.getProfile(jwt)

        },{
            // When the username is empty, name shows the mobile number instead.
            if(it.info.username!=""){
                name.value = it.info.username
            }else{
                name.value = it.info.mobile
            }
            mobile.value = it.info.mobile
            school.value = it.info.school.name
            // Adding the field to an empty string turns it into text, and a null field becomes the
            // text "null".
            avatar.value = "" +it.info.avatar
            gender.value = ""+it.info.gender
        },{
            ToastUtils.showLong("获取个人信息失败")
        })

    }
}
