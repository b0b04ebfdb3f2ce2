/*
 * Gives VideoPlayer a click action that clears the CacheUtil.singleCan5G flag.
 */
package com.telrolin.lessonpre.media

import com.telrolin.lessonpre.utils.CacheUtil

internal val VideoPlayer.onClick: () -> Unit
get() {
    return {
        //重置单次5G播放标识
        CacheUtil.singleCan5G = false
    }
}
