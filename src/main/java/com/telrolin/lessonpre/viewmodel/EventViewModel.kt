/*
 * Holds shared one-time events as EventLiveData fields, so one screen or service can post a value
 * and another can observe it. It has no logic, and each field carries one kind of payload.
 */
package com.telrolin.lessonpre.viewmodel

import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.EventLiveData
import com.telrolin.lessonpre.db.DownloadDbBean
import com.telrolin.lessonpre.model.bean.CatalogueNode
import com.telrolin.lessonpre.model.bean.ResourceNode

class EventViewModel : BaseViewModel() {

    val userNameEvent = EventLiveData<String>()  //用户名事件

    val tabBarPos = EventLiveData<Int>()  //TabBar中位置信息

    val resourceDetailClick = EventLiveData<ResourceNode>()   //资源列表项点击

    /**
     * Carries a DownloadDbBean to whatever observes download work.
     */
    val downloadServiceEvent = EventLiveData<DownloadDbBean>()   //下载服务事件


    /**
     * Carries the ts id reached after a video seek.
     */
    val videoSeekTsEvent = EventLiveData<Int>()     //seek 以后的 ts id

    val videoBackEvent = EventLiveData<Boolean>()     //视频返回event

    val videoNextEvent = EventLiveData<String>()     //视频 下一页  event

    val videoStopDownloadEvent = EventLiveData<Boolean>()     //视频 停止下载 event

    val catalogueClick = EventLiveData<CatalogueNode>()     //目录点击

    val uiColorUpdateEvent = EventLiveData<Boolean>()  //界面颜色更新事件
}
