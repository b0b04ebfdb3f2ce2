package com.telrolin.lessonpre.media

import android.content.res.Resources
import com.telrolin.lessonpre.R

internal fun VideoPlayer.startVideoPlayRun() {
    val resources: Resources = activity.getResources()
    var color = R.color.black
    // Two-argument getColor needs API 23 or later; null applies no theme.
    llVideoView!!.setBackgroundColor(resources.getColor(color, null))
    VideoPlayer@showVideoControlView(true)
}
