/*
 * Sets the video container background to black, then calls showVideoControlView with true.
 */
package com.telrolin.lessonpre.media

import com.telrolin.lessonpre.R

internal fun VideoPlayer.startVideoPlayRun() {
    llVideoView!!.setBackgroundColor(activity.resources.getColor(R.color.black, null))
    showVideoControlView(true)
}
