/*
 * Keeps a single process-wide stream of NetState events, created lazily and under a lock the first
 * time instance is read.
 */
package com.telrolin.lessonpre.network.manager

import com.telrolin.lessonpre.callback.EventLiveData

class NetworkStateManager private constructor(){
    val mNetworkStateCallback = EventLiveData<NetState>()
    companion object {
        val instance: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
