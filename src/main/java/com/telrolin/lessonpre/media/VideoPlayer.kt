/*
 * Plays lesson videos in an IjkVideoView from a locally built playlist. decryptM3u8 prepares a _de
 * playlist and a _de_live playlist, refreshM3u8 appends the name of each TS path passed to it onto
 * the live one, and startVideoPlay or seekPlay hand that live file to the player. A seek never
 * jumps inside the player: seekComplete rebuilds the live playlist, finds the TS index for the
 * target time and publishes that index on videoSeekTsEvent. Separate Timers refresh the seek bar
 * every second, hide the controls after three seconds, watch for buffering that lasts 15 seconds
 * and count watched seconds for reportDuration. The isInit flag blocks play, fullscreen and
 * drag-to-seek until playback is ready, and progress percentages are stored in CacheUtil under
 * each videoId.
 */
package com.telrolin.lessonpre.media

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.App
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.DecryptM3u8Util
import com.telrolin.lessonpre.utils.NetworkUtil
import com.telrolin.lessonpre.utils.dismissMessageDialogExt
import com.telrolin.lessonpre.utils.showMessage
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * Acts as the single listener for player callbacks, seek bar drags, clicks on every control and
 * network changes, so all of them read and write the same fields on the main thread or through
 * main-dispatched coroutines.
 */
class VideoPlayer(var activity: Activity, var videoLayout: View, var fragment: Fragment) :
    IMediaPlayer.OnPreparedListener,
    IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, SeekBar.OnSeekBarChangeListener,
    View.OnClickListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnInfoListener,
    NetworkUtils.OnNetworkStatusChangedListener {

    val TAG = "VideoPlayer"
    /**
     * The view references are nullable but are looked up once in init and then used with !!, so
     * the layout must contain every id that init looks up.
     */
    var videoView: IjkVideoView?
    var llVideoView: LinearLayout?
    var videoControlView: View?
    var ivBack: ImageView?
    var waittingPb: ProgressBar?
    var tvTitle: TextView?
    var clSpeed: ConstraintLayout?
    var tvSpeed20: TextView?
    var tvSpeed15: TextView?
    var tvSpeed12: TextView?
    var tvSpeed1: TextView?

    var seekBar: SeekBar?
    var ivPlay: ImageView?
    var ivFullScreen: ImageView?
    var tvReadTime: TextView?
    var tvAllTime: TextView?
    var tvSpeed: TextView?//倍速
    var seekBarProgress = 0
    /**
     * Key for saved progress in CacheUtil and the value sent on videoNextEvent. Several methods
     * use it with !!, so it must be set before stopVideoPlay, changeVideo, network callbacks or
     * continuation calls run.
     */
    var videoId: String? = null

    /**
     * Drives the auto-hide of the controls. showVideoControlView replaces it each time because a
     * cancelled Timer cannot schedule again.
     */
    var timer = Timer()
    var seekBarTimer = Timer()
    var seekBarTimerTask: SeekBarTimerTask? = null
    var speedTimerTask: TimerTask? = null
    /**
     * Runs the 15-second buffering watchdog that onInfo schedules and that seekComplete and
     * BUFFERING_END cancel.
     */
    var speedTimer = Timer()

    var videoLength: Long? = 0//视频总时长

    //毫秒转分秒
    var sdf = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Set only by decryptM3u8 and read by seekComplete, refreshM3u8 and the playback methods, so
     * decryptM3u8 has to run first.
     */
    var m3u8DecryptPath: String? = null
    var m3u8LivePlayPath: String? = null
    /**
     * Target position in milliseconds that seekComplete derives from the seek bar percentage.
     */
    var seekTime: Long? = null
    var decryptM3u8Util = DecryptM3u8Util()
    /**
     * Segment names read from the _de playlist. isLastTs compares against its last entry.
     */
    var tsList: List<String>? = null
    var isLastTsSuccess = false
    /**
     * Set by seekComplete and cleared by startVideoPlay. When set, startVideoPlay keeps the chosen
     * speed and skips the report callback.
     */
    var isSeek = false

    var isAllVideoPlayOver = false//是否一轮播放完成置
    var timerTask: TimerTask? = null//控制播放按钮显示定时器
    var isInit = false

    /**
     * Start time of the TS segment that the latest seek lands in, as returned by getTimeByTsIndex.
     */
    var seekPostion = 0f//快进位置,全局变量需要

    var isPlayError = false

    var isToastWifiPlay = false//是否使用过wifi
    var isToast5GPlay = false//是否使用过5g

    var isSpeedTooSlow = 0
    var isSpeedTooSlowForPause = false

    /**
     * Binds every view, registers this object for all player, click and seek bar events, and
     * subscribes to network changes until stopVideoPlay unsubscribes. The watched-seconds count
     * starts at construction.
     */
    init {
        videoView = videoLayout.findViewById(R.id.video_view)
        llVideoView = videoLayout.findViewById(R.id.ll_videoview)
        videoControlView = videoLayout.findViewById(R.id.video_control)
        ivBack = videoLayout.findViewById(R.id.iv_back)
        waittingPb = videoLayout.findViewById(R.id.pb)
        tvTitle = videoLayout.findViewById(R.id.tv_title)
        clSpeed = videoLayout.findViewById(R.id.cl_speedlayout)
        tvSpeed20 = videoLayout.findViewById(R.id.tv_speed_20)
        tvSpeed15 = videoLayout.findViewById(R.id.tv_speed_15)
        tvSpeed12 = videoLayout.findViewById(R.id.tv_speed_12)
        tvSpeed1 = videoLayout.findViewById(R.id.tv_speed_1)

        seekBar = videoControlView!!.findViewById(R.id.seekbar)
        ivPlay = videoControlView!!.findViewById(R.id.iv_play)
        ivFullScreen = videoControlView!!.findViewById(R.id.iv_fullscreen)
        tvReadTime = videoControlView!!.findViewById(R.id.tv_readtime)
        tvAllTime = videoControlView!!.findViewById(R.id.tv_alltime)
        tvSpeed = videoControlView!!.findViewById(R.id.tv_speed)

        videoView!!.setOnPreparedListener(this)
        videoView!!.setOnCompletionListener(this)
        videoView!!.setOnErrorListener(this)
        videoView!!.setOnSeekCompleteListener(this)
        videoView!!.setOnInfoListener(this)

        videoLayout.setOnClickListener(this)
        ivBack!!.setOnClickListener(this)
        videoControlView!!.setOnClickListener(this)
        seekBar!!.setOnSeekBarChangeListener(this)
        ivPlay!!.setOnClickListener(this)
        ivFullScreen!!.setOnClickListener(this)
        tvSpeed!!.setOnClickListener(this)//点击加速
        tvSpeed20!!.setOnClickListener(this)//2倍
        tvSpeed15!!.setOnClickListener(this)//1.5倍
        tvSpeed12!!.setOnClickListener(this)//1.2倍

        tvSpeed1!!.setOnClickListener(this)//1倍

        NetworkUtils.registerNetworkStatusChangedListener(this)
        startDurationTimer()
    }

    /**
     * 设置播放总时长
     */
    fun setVideoLength(videoLength: Long) {
        // Restarts the one-second seek bar refresher, so progress updates begin once the length is
        // known.
        this.videoLength = videoLength
        seekBarTimerTask?.cancel()
        seekBarTimer.cancel()
        startSeekBarTimer()
        tvAllTime!!.text = TimeUtils.millis2String(videoLength, sdf)
    }

    /**
     * For a path of v.m3u8 this builds v_de.m3u8 and v_de_live.m3u8 beside it. replace changes
     * every .m3u8 in the path, not only the extension. Both targets are deleted first so they are
     * rebuilt from scratch. The live file is derived from the _de file, and tsList is read from
     * the _de file, so the order of these calls matters.
     */
    fun decryptM3u8(path: String) {
        m3u8DecryptPath = path.replace(".m3u8", "_de.m3u8")//解密后的m3u8路径
        FileUtils.delete(m3u8DecryptPath)
        decryptM3u8Util.decrypt(path, m3u8DecryptPath)
        m3u8LivePlayPath = path.replace(".m3u8", "_de_live.m3u8")
        FileUtils.delete(m3u8LivePlayPath)
        decryptM3u8Util.writeFileStrToM3u8(m3u8DecryptPath, m3u8LivePlayPath)
        tsList = decryptM3u8Util.getVideoName(m3u8DecryptPath)
    }

    /**
     * 刷新m3u8
     */
    fun refreshM3u8(tsPath: String) {
        // Takes the text after the last slash, so /a/b/12.ts gives 12.ts. A path with no slash
        // gives lastIndexOf -1 and keeps the whole string.
        val tsName = tsPath.substring(tsPath.lastIndexOf("/") + 1, tsPath.length)
        decryptM3u8Util.writeTsNameToM3u8(m3u8DecryptPath, m3u8LivePlayPath, tsName)//每次追加ts,并判断是否添加结束符
        // Adding #EXT-X-ENDLIST only after the final segment leaves the live playlist open while
        // earlier segments are being appended.
        if (isLastTs(tsPath)) {
            decryptM3u8Util.writeEndStrToM3u8(m3u8LivePlayPath, "#EXT-X-ENDLIST")
        }
    }

    /**
     * 判断是否为最后一个Ts文件
     */
    fun isLastTs(tsPath: String): Boolean {
        val tsName = tsPath.substring(tsPath.lastIndexOf("/") + 1, tsPath.length)
        // Matches by containment against the last listed name only. It needs decryptM3u8 to have
        // filled tsList, and an empty list fails at index -1.
        return tsList!!.get(tsList!!.size - 1).contains(tsName)
    }

    override fun onPrepared(iMediaPlayer: IMediaPlayer) {
    }

    override fun onCompletion(mp: IMediaPlayer?) {
        Log.i(TAG, "onCompletion")
        // A completion at 97% or more counts as the real end: speed and seek state are reset,
        // isAllVideoPlayOver makes the next play button press restart from zero, and
        // videoNextEvent carries this videoId.
        if (seekBarProgress >= 97) {
            videoView!!.setSpeed(1f)
            changSpeedColor(3)
            ivPlay!!.setImageResource(R.drawable.ic_play)
            videoView!!.pause()
            seekBarProgress = 0
            seekBar!!.progress = 0
            tvReadTime!!.text = "00:00"
            seekPostion = 0f
            isAllVideoPlayOver = true
            App.eventViewModelInstance.videoNextEvent.value = videoId
        } else {
            ToastUtils.showLong("当前网速太慢,请稍等")
            seekComplete()
        }
    }

    override fun onSeekComplete(mp: IMediaPlayer?) {
        //跳转完成，无动作
    }

    var durationTimer: Timer? = null
    var durationTimerTask: TimerTask? = null
    @Volatile
    var durationReport = 0//播放时长

    /**
     * report fires once per fresh start in startVideoPlay. reportDuration receives the watched
     * seconds when stopVideoPlay or reportDuration runs.
     */
    interface PlayReportCallBack {
        fun report()

        fun reportDuration(duration: Int)
    }

    var mPlayReportCallBack: PlayReportCallBack? = null

    fun reportDuration() {
        // Stops counting before handing over the value, so the number reported is final for this
        // run.
        stopDurationTimer()
        mPlayReportCallBack?.reportDuration(durationReport)
    }

    override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
        Log.i(TAG, "onError")
        // Below 99% an error is handled like a stall: playback reloads from the current seek bar
        // position and isPlayError is set. At 99% or above nothing is done.
        if (seekBarProgress < 99) {
            ToastUtils.showLong("当前网速太慢,请稍等")
            seekComplete()
            isPlayError = true
        }
        return false
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Also updated by programmatic changes, so seekBarProgress always mirrors the bar, not
        // only user drags.
        seekBarProgress = progress//百分比0-100
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Stops the refresher so it cannot move the thumb while the user drags it.
        closeSeekBarTimer()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The refresher restarts before any check, so updates resume even when the seek is then
        // ignored.
        startSeekBarTimer()
        if (!isInit) {
            return
        }
        if (!NetworkUtil.isNetworkAvailable(fragment.context)) {
            ToastUtils.showLong("网络连接似乎已经断开")
            return
        }
        // On a non-Wi-Fi network without either cellular permission, the user must confirm.
        // Choosing continue sets singleCan5G, so later checks pass without asking again.
        if (!NetworkUtil.isWifi(fragment.context) && !CacheUtil.can5G && !CacheUtil.singleCan5G) {
            fragment.showMessage(
                "使用3G/4G/5G播放会消耗您的流量，确定要继续播放吗？",
                "提示",
                "继续播放",
                {
                    CacheUtil.singleCan5G = true
                    seekComplete()
                },
                "取消",
                onStopTrackingTouch,
                false
            )
        } else {
            seekComplete()
        }
    }

    fun seekComplete() {
        // Cancels the buffering watchdog so a pending stall action cannot fire during the reload.
        speedTimerTask?.cancel()
        videoLength?.let {
            // Clearing isInit blocks play, fullscreen and drag handling until startVideoPlay or
            // seekPlay sets it again.
            isInit = false
            isSeek = true
            videoView!!.pause()
            waittingPb!!.visibility = View.VISIBLE
            ivPlay!!.setImageResource(R.drawable.ic_play)
            // Converts the percentage to milliseconds. With progress 50, a length of 600000 and a
            // max of 100, seekTime is 300000.
            val seekPercent = seekBarProgress.toLong()
            val realSeekTime = (seekPercent * it)
            seekTime = realSeekTime / seekBar!!.max
            // A seek to exactly the end is moved back 10 seconds. With progress 100 and a max of
            // 100, 600000 becomes 590000.
            if (seekTime == it) {
                seekTime = seekTime?.minus(10000)
            }
            // The live playlist is deleted and rewritten from the _de playlist, so it starts again
            // without the segments appended earlier.
            FileUtils.delete(m3u8LivePlayPath)
            decryptM3u8Util.writeFileStrToM3u8(m3u8DecryptPath, m3u8LivePlayPath)
            val index = decryptM3u8Util.getVideoIndex(seekTime!!.toFloat(), m3u8DecryptPath)
            seekPostion = decryptM3u8Util.getTimeByTsIndex(m3u8DecryptPath, index)

            // Posts the segment index for the seek target on the shared event model.
            App.eventViewModelInstance.videoSeekTsEvent.value = index
        }
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id

        // The nested tests dispatch on the clicked id in this order: layout, play, fullscreen,
        // back, speed button, then 2.0, 1.5, 1.2 and 1.0. An id that matches none of them, or a
        // null view, does nothing.
        if (id == null || id != videoLayout.id) {
            if (id == null || id != ivPlay!!.id) {
                if (id == null || id != ivFullScreen!!.id) {
                    if (id == null || id != ivBack!!.id) {
                        if (id == null || id != tvSpeed!!.id) {
                            if (id == null || id != tvSpeed20!!.id) {
                                if (id == null || id != tvSpeed15!!.id) {
                                    if (id == null || id != tvSpeed12!!.id) {
                                        // Each speed choice sets the player rate, closes the speed
                                        // panel and calls changSpeedColor with the matching index.
                                        if (id != null && id == tvSpeed1!!.id) {
                                            videoView!!.setSpeed(1f)
                                            clSpeed!!.visibility = View.GONE
                                            changSpeedColor(3)
                                        }
                                    } else {
                                        videoView!!.setSpeed(1.2f)
                                        clSpeed!!.visibility = View.GONE
                                        changSpeedColor(2)

                                    }
                                } else {
                                    videoView!!.setSpeed(1.5f)
                                    clSpeed!!.visibility = View.GONE
                                    changSpeedColor(1)
                                }
                            } else {
                                videoView!!.setSpeed(2f)
                                clSpeed!!.visibility = View.GONE
                                changSpeedColor(0)
                            }
                        } else {
                            // Opening the speed panel hides the controls so the two do not
                            // overlap.
                            showVideoControlView(false)
                            clSpeed!!.visibility = View.VISIBLE
                        }
                    } else {
                        // In landscape the back button leaves fullscreen. Only in portrait does it
                        // post videoBackEvent.
                        if (ScreenUtils.isLandscape()) {
                            checkFullScreen()
                        } else {
                            App.eventViewModelInstance.videoBackEvent.value = true
                        }
                    }
                } else {
                    // Fullscreen is ignored until playback is initialised.
                    if (!isInit) {
                        return
                    }
                    checkFullScreen()
                }
            } else {
                if (!isInit) {
                    return
                }
                // Pause needs no network check. Starting again repeats the same network and
                // cellular confirmation as a seek.
                if (videoView!!.isPlaying) {
                    videoView!!.pause()
                    ivPlay!!.setImageResource(R.drawable.ic_play)
                } else {
                    if (!NetworkUtil.isNetworkAvailable(fragment.context)) {
                        ToastUtils.showLong("网络连接似乎已经断开")
                        return
                    }
                    if (!NetworkUtil.isWifi(fragment.context) && !CacheUtil.can5G && !CacheUtil.singleCan5G) {
                        fragment.showMessage(
                            "使用3G/4G/5G播放会消耗您的流量，确定要继续播放吗？",
                            "提示",
                            "继续播放",
                            {
                                CacheUtil.singleCan5G = true
                                seekComplete()
                            },
                            "取消",
                            onClick,
                            false
                        )
                    } else {
                        btnClickToPlay()
                    }
                }
            }
        } else {
            // A tap on the video area toggles the controls and always closes an open speed panel.
            if (videoControlView!!.visibility == View.VISIBLE) {
                showVideoControlView(false)
            } else {
                showVideoControlView(true)
            }
            if (clSpeed!!.visibility == View.VISIBLE) {
                clSpeed!!.visibility = View.GONE
            }

        }
    }

    /**
     * Resets all four speed labels, then highlights one. Index 0 means 2.0, 1 means 1.5, 2 means
     * 1.2 and 3 means 1.0, shown as 倍速. The tvSpeed text set here is what startVideoPlay reads
     * back after a seek, so these strings must match that when block.
     */
    fun changSpeedColor(index: Int) {
        tvSpeed1!!.setTextColor(activity.resources.getColor(R.color.white))
        tvSpeed12!!.setTextColor(activity.resources.getColor(R.color.white))
        tvSpeed15!!.setTextColor(activity.resources.getColor(R.color.white))
        tvSpeed20!!.setTextColor(activity.resources.getColor(R.color.white))
        tvSpeed1!!.paint.isFakeBoldText = false
        tvSpeed12!!.paint.isFakeBoldText = false
        tvSpeed15!!.paint.isFakeBoldText = false
        tvSpeed20!!.paint.isFakeBoldText = false
        when (index) {
            0 -> {
                tvSpeed20!!.setTextColor(activity.resources.getColor(R.color.text_speed_check))
                tvSpeed20!!.paint.isFakeBoldText = true
                tvSpeed!!.text = "2.0X"
            }
            1 -> {
                tvSpeed15!!.setTextColor(activity.resources.getColor(R.color.text_speed_check))
                tvSpeed15!!.paint.isFakeBoldText = true
                tvSpeed!!.text = "1.5X"

            }
            2 -> {
                tvSpeed12!!.setTextColor(activity.resources.getColor(R.color.text_speed_check))
                tvSpeed12!!.paint.isFakeBoldText = true
                tvSpeed!!.text = "1.2X"

            }
            3 -> {
                tvSpeed1!!.setTextColor(activity.resources.getColor(R.color.text_speed_check))
                tvSpeed1!!.paint.isFakeBoldText = true
                tvSpeed!!.text = "倍速"

            }
        }
    }

    /**
     * 点击播放/暂停
     */
    fun btnClickToPlay() {
        // After a full play-through, play restarts from zero. seekComplete with progress 0 gives
        // seekTime 0 and reloads from the first segment.
        if (isAllVideoPlayOver) {//判断视频播放状态
            isAllVideoPlayOver = false
            seekBarProgress = 0
            startSeekBarTimer()
            seekComplete()
        } else {
            videoView!!.start()
            ivPlay!!.setImageResource(R.drawable.ic_stop)
        }
    }

    /**
     * show 是否显示，如果显示3秒后隐藏
     * 其他控件界面同理
     */
    internal fun showVideoControlView(show: Boolean) {
        if (show) {
            videoControlView!!.visibility = View.VISIBLE
            ivBack!!.visibility = View.VISIBLE
            if (ScreenUtils.isLandscape()) {
                tvTitle!!.visibility = View.VISIBLE
            }
            // Cancels any pending hide so repeated taps restart the full three-second window.
            timerTask?.cancel()
            timer.cancel()
            timerTask = object : TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread, so view changes are sent to the main
                    // dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        videoControlView!!.visibility = View.GONE
                        ivBack!!.visibility = View.GONE
                        tvTitle!!.visibility = View.GONE
                    }
                }
            }
            timer = Timer()
            timer.schedule(timerTask, 3000)//显示3秒后隐藏
        } else {
            videoControlView!!.visibility = View.GONE
            ivBack!!.visibility = View.GONE
            tvTitle!!.visibility = View.GONE
            if (ScreenUtils.isLandscape()) {
                tvTitle!!.visibility = View.GONE
            }
        }
    }

    fun startVideoPlay() {
        // Plays only when the live playlist exists with content. An empty or missing file shows a
        // toast instead.
        if (File(m3u8LivePlayPath).length() > 0) {
            videoView!!.visibility = View.VISIBLE
            startVideoPlayRun()
            videoView!!.setAspectRatio(0)
            videoView!!.setVideoPath(m3u8LivePlayPath)
            videoView!!.start()
            // After a seek, the speed is restored from the tvSpeed label because reloading the
            // path resets the player. A fresh start forces 1.0 and fires the report callback.
            if (isSeek) {
                isSeek = false
                val text = tvSpeed!!.text
                when {
                    text == "倍速" -> {
                        videoView!!.setSpeed(1f)
                        changSpeedColor(3)
                    }
                    text == "1.2X" -> {
                        videoView!!.setSpeed(1.2f)
                        changSpeedColor(2)
                    }
                    text == "1.5X" -> {
                        videoView!!.setSpeed(1.5f)
                        changSpeedColor(1)
                    }
                    text == "2.0X" -> {
                        videoView!!.setSpeed(2f)
                        changSpeedColor(0)
                    }
                }
            } else {
                videoView!!.setSpeed(1f)
                changSpeedColor(3)
                mPlayReportCallBack?.report()//播放成功回调上报
            }

            ivPlay!!.setImageResource(R.drawable.ic_stop)
            // Setting isInit here enables the play, fullscreen and drag handlers.
            isInit = true
            waittingPb!!.visibility = View.GONE
            // Waits one second off the main thread, then calls showControlViewRun back on the main
            // dispatcher.
            GlobalScope.launch(Dispatchers.IO) {//开启协程
                delay(1000)

                launch(Dispatchers.Main) {
                    showControlViewRun()
                }
            }


        } else {
            ToastUtils.showLong("播放文件有误")
        }
    }

    /**
     * Order matters: the refresher, watchdog and hide timers stop, the watched seconds are
     * reported, playback stops, the network listener is removed, and the progress is saved before
     * the live playlist is deleted.
     */
    fun stopVideoPlay() {
        Log.i("tag", "stopVideoPlay")
        closeSeekBarTimer()
        speedTimerTask?.cancel()
        speedTimer.cancel()
        timer.cancel()
        reportDuration()
        videoView!!.stopPlayback()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        CacheUtil.setLastVideoSeekBarProgress(videoId!!, seekBarProgress)
        FileUtils.delete(m3u8LivePlayPath) //停止播放删除m3u8文件
    }

    //是否存在暂停记录
    fun hasContinuation(): Boolean {
        // Any stored percentage other than 0 counts as a resume point. setAllVideoPlayOver stores
        // 0 to clear it.
        return CacheUtil.getLastVideoSeekBarProgress(videoId!!) != 0
    }

    fun continuactionPlay() {
        // Loads the saved percentage into seekBarProgress so seekComplete seeks to it.
        seekBarProgress = CacheUtil.getLastVideoSeekBarProgress(videoId!!)
        Log.i("tag", "seekBarProgress:" + seekBarProgress + "----videoId:" + videoId)
        seekComplete()
    }


    fun pause() {
        // Both pause and resume check the player state first, so repeated calls leave the icon
        // consistent.
        if (videoView!!.isPlaying) {
            videoView!!.pause()
            ivPlay!!.setImageResource(R.drawable.ic_play)
        }
    }


    fun resume() {//继续播放
        if (!videoView!!.isPlaying) {
            videoView!!.start()
            ivPlay!!.setImageResource(R.drawable.ic_stop)
        }
    }

    /**
     * Reloads the live playlist without restoring speed or firing the report callback, unlike
     * startVideoPlay.
     */
    fun seekPlay() {
        videoView!!.setVideoPath(m3u8LivePlayPath)
        videoView!!.start()
        waittingPb!!.visibility = View.GONE
        ivPlay!!.setImageResource(R.drawable.ic_stop)
        isInit = true
    }

    private fun closeSeekBarTimer() {
        seekBarTimerTask?.cancel()
        seekBarTimer.cancel()
    }


    fun startSeekBarTimer() {
        // The timer it replaces is stopped first, so only one ever runs.
        closeSeekBarTimer()
        // A new Timer is needed because a cancelled one cannot schedule again.
        seekBarTimer = Timer()
        seekBarTimerTask = SeekBarTimerTask()
        seekBarTimer.schedule(seekBarTimerTask, 0, 1000) //立即开始执行, 每1秒刷新一次
    }

    inner class SeekBarTimerTask : TimerTask() {
        override fun run() {
            // Runs on the Timer thread. The pressed check skips updates while the user holds the
            // thumb, and isPlaying is checked again on the main thread because the state can
            // change between the two points.
            if (videoView != null && videoView!!.isPlaying &&
                !seekBar!!.isPressed
            ) {
                GlobalScope.launch(Dispatchers.Main) {
                    if (videoView!!.isPlaying) {
                        seekBarTimerTaskRun()
                    }
                }
            }
        }
    }

    /**
     * 更换视频
     */
    fun changeVideo(changeVideoId: String) {
        // Resets the watched-seconds count to 0 for the incoming video.
        startDurationTimer()
        speedTimerTask?.cancel()
        // Saves the outgoing video's progress under its own id. videoId is replaced only at the
        // end of this method, so the order matters.
        CacheUtil.setLastVideoSeekBarProgress(this.videoId!!, seekBarProgress)//更换视频时，记录状态
        videoView!!.stopPlayback()
        videoView!!.visibility = View.INVISIBLE
        FileUtils.delete(m3u8LivePlayPath)
        waittingPb!!.visibility = View.VISIBLE
        ivPlay!!.setImageResource(R.drawable.ic_play)
        isLastTsSuccess = false
        // The new video has not played through, so play resumes it rather than restarting it.
        isAllVideoPlayOver = false
        seekBar!!.progress = 0
        tvReadTime!!.text = "00:00"
        tvAllTime!!.text = "00:00"
        seekPostion = 0f
        // Until the new video starts, play button presses are ignored.
        isInit = false//未初始化时点击播放按钮不生效
        this.videoId = changeVideoId
    }

    /**
     * 切换全屏
     */
    fun checkFullScreen() {
        // Landscape shows the title and speed button and uses the full-screen back icon with no
        // padding. Portrait restores the rounded back background with 3-pixel padding and hides
        // the speed button and panel.
        if (ScreenUtils.isPortrait()) {
            ScreenUtils.setLandscape(activity)
            ivFullScreen!!.setImageResource(R.drawable.ic_fullscreen_back)
            tvTitle!!.visibility = View.VISIBLE
            ivBack!!.setImageResource(R.drawable.ic_video_full_back)
            ivBack!!.setPadding(0, 0, 0, 0)
            ivBack!!.setBackground(null)
            tvSpeed!!.visibility = View.VISIBLE
        } else {
            ScreenUtils.setPortrait(activity)
            ivFullScreen!!.setImageResource(R.drawable.ic_fullscreen)
            tvTitle!!.visibility = View.GONE
            ivBack!!.setImageResource(R.drawable.ic_back_white)
            ivBack!!.setBackground(activity.resources.getDrawable(R.drawable.shape_back_bg_round))
            ivBack!!.setPadding(3, 3, 3, 3)
            tvSpeed!!.visibility = View.GONE
            clSpeed!!.visibility = View.GONE
        }
    }

    fun setAllVideoPlayOver() {
        closeSeekBarTimer()
        videoView!!.stopPlayback()
        videoView!!.visibility = View.INVISIBLE
        isAllVideoPlayOver = true
        tvReadTime!!.text = "00:00"
        seekBar!!.progress = 0
        ivPlay!!.setImageResource(R.drawable.ic_play)
        // Stores 0 so hasContinuation reports no resume point for this video.
        CacheUtil.setLastVideoSeekBarProgress(videoId!!, 0)
    }

    override fun onDisconnected() {
        // Acts only when NetworkUtil also reports no connection. It then stops downloads, pauses
        // and saves progress so a reconnect can seek back.
        if (!NetworkUtil.isNetworkAvailable(fragment.context)) {
            App.eventViewModelInstance.videoStopDownloadEvent.value = true
            pause()
            ToastUtils.showLong("网络连接已断开，正在尝试重新连接网络")
            CacheUtil.setLastVideoSeekBarProgress(videoId!!, seekBarProgress)
        }
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        // Progress is saved before any branch, so the seekComplete calls below resume from the
        // current position.
        CacheUtil.setLastVideoSeekBarProgress(videoId!!, seekBarProgress)
        // Wi-Fi dismisses any pending cellular prompt and resumes. On cellular, the global can5G
        // permission resumes with a one-time toast, singleCan5G resumes silently, and otherwise
        // playback pauses, downloads stop and the user is asked.
        if (networkType!! == NetworkUtils.NetworkType.NETWORK_WIFI) {
            // The Wi-Fi and cellular toasts each appear at most once per VideoPlayer instance.
            if (!isToastWifiPlay) {
                isToastWifiPlay = true
                ToastUtils.showLong("您已切换到Wifi环境下播放")
            }
            fragment.dismissMessageDialogExt()
            seekComplete()
        } else {
            if (CacheUtil.can5G) {
                if (!isToast5GPlay) {
                    isToast5GPlay = true
                    ToastUtils.showLong("您已设置允许流量播放，正在为您播放")
                }
                seekComplete()
            } else if (CacheUtil.singleCan5G) {
                seekComplete()
            } else {
                pause()
                App.eventViewModelInstance.videoStopDownloadEvent.value = true
                fragment.showMessage(
                    "使用3G/4G/5G播放会消耗您的流量，确定要继续播放吗？",
                    "提示",
                    "继续播放",
                    {
                        CacheUtil.singleCan5G = true
                        seekComplete()
                    },
                    "取消",
                    onConnected,
                    false
                )
            }
        }
    }

    override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
        Log.i(TAG, "onInfo   p1:${what} , p2:${extra}")
        when (what) {
            // While buffering, isInit is false and the spinner shows. If BUFFERING_END does not
            // arrive within 15 seconds, onInfoRun runs on the main thread.
            IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                //缓存中
                isInit = false
                waittingPb!!.visibility = View.VISIBLE
                speedTimerTask?.cancel()
                speedTimerTask = object : TimerTask() {
                    override fun run() {
                        GlobalScope.launch(Dispatchers.Main) { onInfoRun() }
                    }
                }
                speedTimer.schedule(speedTimerTask, 15000)
            }
            IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                // Buffering is over: controls are enabled again and the watchdog is cancelled.
                // After one second, resume is called on the main thread if the player has not
                // restarted by itself.
                isInit = true
                speedTimerTask?.cancel()
                //缓存完了
                waittingPb!!.visibility = View.GONE
                GlobalScope.launch(Dispatchers.IO) {//开启协程
                    delay(1000)
                    if (!videoView!!.isPlaying) {//加载卡顿后可能自动暂停
                        GlobalScope.launch(Dispatchers.Main) {
                            resume()
                        }
                    }

                }
            }
        }
        return true
    }

    /**
     * Changes only the player rate. Call changSpeedColor as well if the label must match, since
     * startVideoPlay restores the speed from that label after a seek.
     */
    fun setSpeed(speed: Float) {
        videoView!!.setSpeed(speed)

    }

    fun showSpeedBtn(isShow: Boolean) {//false为隐藏
        if (isShow) {
            tvSpeed!!.visibility = View.VISIBLE
        } else {
            tvSpeed!!.visibility = View.GONE
        }
    }

    fun setPlayReportCallBack(callback: PlayReportCallBack) {
        mPlayReportCallBack = callback
    }

    /**
     * 开始计算播放时长
     */
    fun startDurationTimer() {
        Log.i("tag", "startDurationTimer")
        // Any earlier count is stopped and reset, so only one counter runs. The first increment
        // happens one second after start, then every second after that.
        stopDurationTimer()
        durationReport = 0
        durationTimerTask = object : TimerTask() {
            override fun run() {
                durationReport++
            }
        }
        durationTimer = Timer()
        durationTimer?.schedule(durationTimerTask, 1000, 1000)
    }

    fun stopDurationTimer() {
        // Cancelling the Timer and its task ends the count. startDurationTimer creates fresh ones.
        durationTimer?.cancel()//永久停止计时器，并丢弃当前排队的任何任务
        durationTimerTask?.cancel()
    }
}
