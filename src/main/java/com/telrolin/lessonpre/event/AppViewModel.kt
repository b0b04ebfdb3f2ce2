/*
 * Holds app-wide user info and the list mode as live data. Both are seeded from stored values when
 * the view model is created.
 */
package com.telrolin.lessonpre.event

import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.EventLiveData
import com.telrolin.lessonpre.model.bean.UserInfo
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.SettingUtil
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AppViewModel : BaseViewModel() {

    /**
     *用户信息
     */
    var userInfo = UnPeekLiveData.Builder<UserInfo>()
        .setAllowNullValue(true)
        .create()

    /**
     * 列表样式
     */
    var appAnimation: EventLiveData<Int> = EventLiveData()

    /**
     * The builder allows null, so an absent cached user can still be set as the value here.
     */
    init {
        userInfo.value = CacheUtil.user
        appAnimation.value = SettingUtil.getListMode()
    }
}
