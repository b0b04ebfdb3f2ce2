/*
 * Turns connectivity broadcasts into events on the shared NetworkStateManager stream. Every
 * broadcast after the first checks NetworkUtil.isNetworkAvailable and posts a new NetState only
 * when the stream is empty or holds the opposite result, so observers see changes and not repeats.
 */
package com.telrolin.lessonpre.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import com.telrolin.lessonpre.utils.NetworkUtil

class NetworkStateReceive: BroadcastReceiver() {

    /**
     * The flag belongs to each instance, so a newly created receiver starts true again.
     */
    var isInit = true

    override fun onReceive(context: Context, intent: Intent) {

        if (!intent.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            return
        }
        // The first broadcast after registering only reports the current state and is skipped
        if (!isInit){
            if (NetworkUtil.isNetworkAvailable(context)) {
                // Example: the stream holds NetState(false) and the network comes back, so
                // NetState(true) is posted; a second available broadcast finds true and posts
                // nothing.
                NetworkStateManager.instance.mNetworkStateCallback.value?.run {
                    if (!isSuccess) NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                } ?:run {
                    NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                }
            } else {
                NetworkStateManager.instance.mNetworkStateCallback.value?.run {
                    if (isSuccess) NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                } ?:run {
                    NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                }
            }
        }
        isInit = false

    }
}
