/*
 * Sets a shared BooleanLiveData to true on a lifecycle start and to false on stop. Observers of
 * isForeground can then follow foreground changes of whatever lifecycle this object is added to.
 */
package com.telrolin.lessonpre.callback.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.telrolin.lessonpre.callback.BooleanLiveData

/**
 * 监听应用的前后台变化
 */
object KtxAppLifeObserver : LifecycleObserver {

    /**
     * Reads as false until the first start event arrives, because BooleanLiveData maps null to
     * false.
     */
    var isForeground: BooleanLiveData = BooleanLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onForeground() {
        isForeground.value = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onBackground() {
        isForeground.value = false
    }
}
