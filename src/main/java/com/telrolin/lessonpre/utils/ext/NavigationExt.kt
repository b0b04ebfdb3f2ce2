/*
 * Finds a fragment's NavController and navigates with a shared debounce, so quick repeated taps
 * open only one destination.
 */
package com.telrolin.lessonpre.utils.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

/**
 * Shared by every NavController, so a jump from any screen blocks all jumps for the interval.
 */
private var lastNavTime = 0L

/**
 * 跳转，interval 毫秒内的重复跳转忽略
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val currentTime = System.currentTimeMillis()
    // With the default 500 ms, calls at 1000 and 1300 open one screen; a third call at 1500
    // proceeds.
    if (currentTime >= lastNavTime + interval) {
        lastNavTime = currentTime
        navigate(resId, bundle)
    }
}
