package com.telrolin.lessonpre.media

private fun VideoPlayer.showControlViewRun() {
    // Passes false, where startVideoPlayRun passes true.
    VideoPlayer@showVideoControlView(false)
}
