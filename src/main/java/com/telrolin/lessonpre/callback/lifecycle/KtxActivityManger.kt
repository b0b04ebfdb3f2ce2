/*
 * Keeps the activities in push order; pushing one that is already listed moves it to the end, so
 * each activity appears once.
 */
package com.telrolin.lessonpre.callback.lifecycle

import android.app.Activity

/**
 * 存放活着的Activity
 */
object KtxActivityManger {

    private val mActivityList = mutableListOf<Activity>()

    fun pushActivity(activity: Activity) {
        mActivityList.remove(activity)
        mActivityList.add(activity)
    }

    fun popActivity(activity: Activity) {
        mActivityList.remove(activity)
    }
}
