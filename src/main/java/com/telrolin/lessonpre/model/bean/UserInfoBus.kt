package com.telrolin.lessonpre.model.bean

//个人中心信息
class UserInfoBus (
        var userName: String="",
        var school: String="",
        var  icon: String=""
)
