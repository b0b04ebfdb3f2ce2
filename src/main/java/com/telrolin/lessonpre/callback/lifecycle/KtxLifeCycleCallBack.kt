/*
 * Registers each created activity with KtxActivityManger and removes it when it is destroyed.
 * Every lifecycle transition is logged by the activity's local class name. Only creation and
 * destruction change state; the other callbacks only log.
 */
package com.telrolin.lessonpre.callback.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.telrolin.lessonpre.utils.ext.logd

/**
 * 生命周期监听
 */
class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Creation is the first callback an activity receives, so the manager holds the activity
        // from then on.
        KtxActivityManger.pushActivity(activity)
        logd("onActivityCreated : ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        logd("onActivityStarted : ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        logd("onActivityResumed : ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {
        logd("onActivityPaused : ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        logd("onActivityStopped : ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        logd("onActivityDestroyed : ${activity.localClassName}")
        // Pops the activity after logging, matching the push in onActivityCreated.
        KtxActivityManger.popActivity(activity)

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
