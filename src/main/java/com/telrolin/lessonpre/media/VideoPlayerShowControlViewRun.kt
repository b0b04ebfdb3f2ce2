/*
 * Runs as a task body that calls showVideoControlView with false.
 */
package com.telrolin.lessonpre.media

internal fun VideoPlayer.showControlViewRun() {
    showVideoControlView(false)
}
