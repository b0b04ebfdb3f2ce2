/*
 * Refreshes the seek bar and the elapsed-time text from the playback position on each timer tick.
 */
package com.telrolin.lessonpre.media

import com.blankj.utilcode.util.TimeUtils

internal fun VideoPlayer.seekBarTimerTaskRun() {
    //进度条
    val position = seekPostion + videoView!!.currentPosition
    var progress = 0
    if (position != 0F) {
        // A zero length keeps progress at 0 instead of dividing by zero.
        if (videoLength!!.toInt() != 0) {
            // For example, position 30000, max 100 and length 120000 give a progress of 25.
            progress =
                (position * seekBar!!.max / videoLength!!).toInt()
            seekBar!!.progress = progress
        } else {
            seekBar!!.progress = progress
        }
    } else {
        seekBar!!.progress = progress
    }

    //已播放时间，随着进度条变化
    tvReadTime!!.text = sdf.let { TimeUtils.millis2String(position.toLong(), it) }
}
