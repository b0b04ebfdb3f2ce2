/*
 * On a slow-network info event, shows a long toast and then calls seekComplete.
 */
package com.telrolin.lessonpre.media

import com.blankj.utilcode.util.ToastUtils

internal fun VideoPlayer.onInfoRun() {
    ToastUtils.showLong("当前网速太慢，请稍等")
    seekComplete()
}
