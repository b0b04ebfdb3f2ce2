/*
 * Gives VideoPlayer a seek-release action that also clears CacheUtil.singleCan5G.
 */
package com.telrolin.lessonpre.media

import com.telrolin.lessonpre.utils.CacheUtil

internal val VideoPlayer.onStopTrackingTouch: () -> Unit
    get() {
        return {
            //重置单次5G播放标识
            CacheUtil.singleCan5G = false
        }
    }
