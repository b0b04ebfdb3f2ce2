/*
 * Wraps one IjkMediaPlayer behind a view-like API, forwarding listeners, playback control, speed
 * and position to it. setVideoPath starts asynchronous preparation, so start belongs after the
 * prepared listener fires, and the same player instance serves every path.
 */
package com.telrolin.lessonpre.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * Plays a local (growing) HLS playlist with one IjkMediaPlayer, reset for each new path.
 */
class IjkVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val mediaPlayer = IjkMediaPlayer()

    val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    val currentPosition: Long
        get() = mediaPlayer.currentPosition

    fun setOnPreparedListener(listener: IMediaPlayer.OnPreparedListener) = mediaPlayer.setOnPreparedListener(listener)

    fun setOnCompletionListener(listener: IMediaPlayer.OnCompletionListener) = mediaPlayer.setOnCompletionListener(listener)

    fun setOnErrorListener(listener: IMediaPlayer.OnErrorListener) = mediaPlayer.setOnErrorListener(listener)

    fun setOnSeekCompleteListener(listener: IMediaPlayer.OnSeekCompleteListener) =
        mediaPlayer.setOnSeekCompleteListener(listener)

    fun setOnInfoListener(listener: IMediaPlayer.OnInfoListener) = mediaPlayer.setOnInfoListener(listener)

    fun setVideoPath(path: String?) {
        // reset returns the player to its idle state, where setDataSource is allowed, and drops
        // whatever source it held.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(path)
        // Returns at once; readiness arrives through the OnPreparedListener.
        mediaPlayer.prepareAsync()
    }

    fun start() = mediaPlayer.start()

    fun pause() = mediaPlayer.pause()

    /**
     * Resets rather than releases, so setVideoPath can load another source on the same player.
     */
    fun stopPlayback() = mediaPlayer.reset()

    fun setSpeed(speed: Float) = mediaPlayer.setSpeed(speed)

    // No render surface here, so there is nothing to scale.
    fun setAspectRatio(aspectRatio: Int) {}
}
