/*
 * Gives VideoPlayer a connected action that clears CacheUtil.singleCan5G.
 */
package com.telrolin.lessonpre.media

import com.telrolin.lessonpre.utils.CacheUtil

internal val VideoPlayer.onConnected: () -> Unit
    get() {
        return {
            CacheUtil.singleCan5G = false
        }
    }
