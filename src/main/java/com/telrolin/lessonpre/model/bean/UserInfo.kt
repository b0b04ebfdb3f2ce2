package com.telrolin.lessonpre.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户个人信息
 */
@Parcelize
data class UserInfo(
    /*手机号*/
    var mobile: String,/*昵称*/
    var username: String,
    var avatar: String,
    var gender: String,
    var province: UserInfoIdName,
    var city: UserInfoIdName,
    var district: UserInfoIdName,
    var school: UserInfoIdName,
    var subject: UserInfoIdName,
    var school_stage: UserInfoIdName
) : Parcelable
