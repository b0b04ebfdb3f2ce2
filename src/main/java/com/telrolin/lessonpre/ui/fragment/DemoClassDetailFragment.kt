/*
 * Plays a course video picked from a list passed in the arguments. It downloads the video's m3u8
 * playlist and then its ts segments through a bound DownloadService, and starts playback once
 * enough segments have arrived. initView reads the arguments and creates the VideoPlayer.
 * lazyLoadData then records the download, asks for storage permission and binds the service, and
 * onServiceConnected starts the m3u8 download. Results come back through the shared event view
 * model: a finished m3u8 leads, after a mobile-data check, to the ts download, and finished ts
 * files advance nowTsIndex until playback begins. Other events handle seeks, back, stopping
 * downloads and moving on to the next unplayed video.
 */
package com.telrolin.lessonpre.ui.fragment

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.App
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentDemoclassDetailBinding
import com.telrolin.lessonpre.db.DownloadDbBean
import com.telrolin.lessonpre.db.GreenDaoUtil
import com.telrolin.lessonpre.media.VideoPlayer
import com.telrolin.lessonpre.model.bean.DemoClassListInfo
import com.telrolin.lessonpre.service.DownloadService
import com.telrolin.lessonpre.ui.adapter.DemoClassListAdapter
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.NetworkUtil
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.showMessage
import com.telrolin.lessonpre.viewmodel.DemoClassDetailViewModel
import com.permissionx.guolindev.PermissionX

//课程详情
class DemoClassDetailFragment : BaseFragment<DemoClassDetailViewModel, FragmentDemoclassDetailBinding>() {

    /**
     * Full list from the arguments; postion is the index of the video opened first.
     */
    var dataList: MutableList<DemoClassListInfo.DemoClass>? = null
    var postion = 0
    var bookId: String? = null
    var videoPlayer: VideoPlayer? = null
    var downloadService: DownloadService? = null
    var nowPlayVideo: DemoClassListInfo.DemoClass? = null
    /**
     * Counts ts segments finished for the current video since the last reset, and playback starts
     * when it reaches exactly 2. adapterItemClickPlay, the seek event and actionTsFileDownload
     * reset it to 0.
     */
    var nowTsIndex: Int = 0
    var intentService: Intent? = null
    /**
     * Set from bindService's result and again on connect; back() checks it so that unbindService
     * runs only once.
     */
    var isBind: Boolean = false
    var adapter: DemoClassListAdapter? = null
    /**
     * Videos shown under the player: dataList minus the one now playing, rebuilt by
     * refreshShowMoreList. Adapter click positions index into this list, not into dataList.
     */
    var adapterShowlist: MutableList<DemoClassListInfo.DemoClass> = mutableListOf()
    var type: String? = null
    var isPause: Boolean = false
    var isToast5GPlay = false //是否弹过4G5G播放消息
    var isSeek = false //是否拖拽中
    /**
     * Ids are only appended here, so a finished video is skipped by the next-video search for the
     * rest of this fragment's life.
     */
    var playCompletionVideoList: MutableList<String> = mutableListOf() //已完成视频id列表

    /**
     * On connect it keeps the service and starts downloading mViewModel.downloadBean, so
     * addDownloadDbBean must run before the bind.
     */
    private var connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            downloadService = (service as DownloadService.DownloadBinder).downloadService
            downloadService!!.donwnloadFile(mViewModel.downloadBean!!)
            isBind = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    /**
     * The arguments "data", "postion", "book_id" and "type" must all be present, because each read
     * ends in !! or a cast that throws on null. The focus request lets mOnKeyListener receive the
     * back key.
     */
    override fun initView(savedInstanceState: Bundle?) {
        dataList = arguments?.getSerializable("data") as MutableList<DemoClassListInfo.DemoClass>
        postion = arguments?.getInt("postion")!!
        bookId = arguments?.getString("book_id")!!
        type = arguments?.getString("type")!!
        nowPlayVideo = dataList!![postion]
        mDatabind.tvName.text = nowPlayVideo!!.name
        mDatabind.tvTitle.text = nowPlayVideo!!.name
        // The player gets the video container and this fragment; the callback set below turns its
        // reports into analytics events.
        videoPlayer = VideoPlayer(mActivity, requireView().findViewById(R.id.cl_video), this)
        videoPlayer!!.videoId = nowPlayVideo!!.id
        videoPlayer!!.setPlayReportCallBack(mPlayReportCallBack)
        //监听返回键
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(mOnKeyListener)
        //修改状态栏高度
        val statusBarParams = mDatabind.viewStatusbar.layoutParams
        statusBarParams.height = BarUtils.getStatusBarHeight()
        mDatabind.viewStatusbar.layoutParams = statusBarParams
        //保持屏幕常亮
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Pauses playback whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        isPause = true
        videoPlayer!!.pause()
    }

    override fun createObserver() {
        super.createObserver()
        //服务中单个视频文件下载回调
        App.eventViewModelInstance.downloadServiceEvent.observeInFragment(
            this,
            Observer<DownloadDbBean> {
                // Each event describes one file; only SUCCESS and ERROR are acted on, and any
                // other status is ignored.
                if (it.status == GreenDaoUtil.SUCCESS) {
                    //判断下载完成的是m3u8文件还是ts文件
                    if (it.path.indexOf(".m3u8") != -1) {
                        mViewModel.addVideoDbBean(nowPlayVideo!!)
                        //下载完m3u8文件 存入数据库
                        videoPlayer!!.setVideoLength(nowPlayVideo!!.length)
                        videoPlayer!!.decryptM3u8(it.path)
                        // On Wi-Fi the video plays straight away. On mobile data, the global can5G
                        // setting plays it and shows a toast only once; the per-page singleCan5G
                        // consent plays it silently; otherwise a dialog asks, where accepting sets
                        // singleCan5G and cancelling leaves the page. In every branch that plays,
                        // hasContinuation resumes playback instead of fetching the ts list.
                        if (!NetworkUtil.isWifi(context)) {
                            if (CacheUtil.can5G) {
                                //已经设置可以4G5G播放，立即触发ts文件下载
                                if (!isToast5GPlay) {
                                    isToast5GPlay = true
                                    ToastUtils.showLong("您已设置允许流量播放，正在为您播放")
                                }
                                if (videoPlayer!!.hasContinuation()) {
                                    videoPlayer!!.continuactionPlay()
                                } else {
                                    //获取当前视频需要下载的所有ts文件列表
                                    actionTsFileDownload()
                                }
                            } else {
                                if (CacheUtil.singleCan5G) {
                                    //单个视频设置可以4G5G播放
                                    if (videoPlayer!!.hasContinuation()) {
                                        videoPlayer!!.continuactionPlay()
                                    } else {
                                        //获取当前视频需要下载的所有ts文件列表
                                        actionTsFileDownload()
                                    }
                                } else {
                                    showMessage(
                                        "使用3G/4G/5G播放会消耗您的流量，确定要继续播放吗？",
                                        "提示",
                                        "继续播放",
                                        {
                                            CacheUtil.singleCan5G = true
                                            if (videoPlayer!!.hasContinuation()) {
                                                videoPlayer!!.continuactionPlay()
                                            } else {
                                                //获取当前视频需要下载的所有ts文件列表
                                                actionTsFileDownload()
                                            }
                                        },
                                        "取消",
                                        {
                                            dismissLoading()
                                            nav().navigateUp()
                                        },
                                        false
                                    )
                                }
                            }
                        } else {
                            if (videoPlayer!!.hasContinuation()) {
                                videoPlayer!!.continuactionPlay()
                            } else {
                                //获取当前视频需要下载的所有ts文件列表
                                actionTsFileDownload()
                            }
                        }
                    } else if (it.path.indexOf(".ts") != -1) {
                        // Tells the player this segment is now local before the start check below.
                        videoPlayer!!.refreshM3u8(it.path)
                        //下载完ts小文件，检查缓存满足2个开启播放 或者加载下一个
                        // The last segment counts as the second one, so a seek to the last
                        // segment or a one-segment video starts too.
                        if (videoPlayer!!.isLastTs(it.path)) {
                            //拖拽进度时特殊判断
                            if (nowTsIndex < 2) {
                                nowTsIndex = 2
                            } else {
                                nowTsIndex += 1
                            }
                        } else {
                            nowTsIndex += 1
                        }

                        // Playback starts once two ts segments, or the last one, have finished for
                        // the current video. Later segments push the counter past 2, so startVideoPlay
                        // is not called again until the counter is reset to 0 by a video change, a
                        // seek or a new ts list.
                        if (nowTsIndex == 2) {
                            // The seek is treated as finished once playback restarts from the new
                            // segments.
                            if (isSeek) {
                                isSeek = false
                            }
                            videoPlayer!!.startVideoPlay()
                            dismissLoading()
                            // isLastTsSuccess is set only when the segment that triggered the
                            // start is the final one.
                            if (videoPlayer!!.isLastTs(it.path)) {
                                videoPlayer!!.isLastTsSuccess = true
                            }
                        }
                        //下载ts文件完成埋点
                        mViewModel.reportBase(
                            "download_book_resource",
                            null,
                            JSON.toJSONString(JSONObject().apply {
                                put("book_resource", JSONObject().apply {
                                    put("module_type", type)
                                    put(
                                        "module_name",
                                        if (type == "example_demo") "例题演示" else "教学课例"
                                    )
                                    put("resource_id", nowPlayVideo!!.id)
                                    put("resource_type", nowPlayVideo!!.type)
                                    put("resource_name", nowPlayVideo!!.name)
                                })
                                put("download_size", FileUtils.getLength(it.path))
                            }), bookId
                        )
                    }
                } else if (it.status == GreenDaoUtil.ERROR) {
                    // A failed file pauses the player and hides the loading dialog; no retry is
                    // started here.
                    ToastUtils.showLong("视频下载失败，请重试")
                    videoPlayer!!.pause()
                    dismissLoading()
                }
            })
        //视频拖拽进度
        App.eventViewModelInstance.videoSeekTsEvent.observeInFragment(this, Observer {
            downloadService?.changeDownload()
            nowTsIndex = 0
            seekTsFileDownload(it)
        })
        //返回事件，退出页面
        App.eventViewModelInstance.videoBackEvent.observeInFragment(this, Observer {
            nav().navigateUp()
        })
        //视频播放完成，播放列表下一个视频
        App.eventViewModelInstance.videoNextEvent.observeInFragment(this, Observer {
            playCompletionVideoList.add(it)
            videoPlayer!!.reportDuration()//时长上报
            var isHadNextVideo = false
            for (i in 0..adapterShowlist.size - 1) {
                //检查当前列表中是否有未播放完的视频，有就播放，没有就循环结束
                if (!playCompletionVideoList.contains(adapterShowlist[i].id)) {
                    // needReport is false because the duration was already reported just above.
                    adapterItemClickPlay(i, false)
                    isHadNextVideo = true
                    break
                }
            }
            if (!isHadNextVideo) {
                videoPlayer!!.setAllVideoPlayOver()
            }
        })
        //停止下载任务
        App.eventViewModelInstance.videoStopDownloadEvent.observeInFragment(this, Observer {
            downloadService?.stopDownload()
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The network listener registered here is removed in back().
        loadData()
        NetworkUtils.registerNetworkStatusChangedListener(mOnNetworkStatusChangedListener)
    }


    fun loadData() {
        // Records the video to download before actionDownload, whose service call reads
        // mViewModel.downloadBean.
        mViewModel.addDownloadDbBean(bookId!!, nowPlayVideo!!)
        actionDownload(true)

        // The adapter starts empty and is filled by refreshShowMoreList below.
        adapter = DemoClassListAdapter(arrayListOf())
        mDatabind.rv.init(LinearLayoutManager(requireContext()), adapter!!, true)
        // Same mobile-data rules as for a finished m3u8, with two differences: there is no
        // continuation check, and cancelling only clears singleCan5G and stays on the page.
        // Without a network connection the click only shows a toast.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (!NetworkUtil.isNetworkAvailable(context)) {
                ToastUtils.showLong("网络连接似乎已经断开")
            } else {
                if (!NetworkUtil.isWifi(context)) {
                    if (CacheUtil.can5G) {
                        if (!isToast5GPlay) {
                            isToast5GPlay = true
                            ToastUtils.showLong("您已设置允许流量播放，正在为您播放")
                        }
                        adapterItemClickPlay(position, true)
                    } else {
                        if (CacheUtil.singleCan5G) {
                            adapterItemClickPlay(position, true)
                        } else {
                            showMessage(
                                "使用3G/4G/5G播放会消耗您的流量，确定要继续播放吗？",
                                "提示",
                                "继续播放",
                                {
                                    if (!isToast5GPlay) {
                                        isToast5GPlay = true
                                        ToastUtils.showLong("您已设置允许流量播放，正在为您播放")
                                    }
                                    CacheUtil.singleCan5G = true
                                    adapterItemClickPlay(position, true)
                                },
                                "取消",
                                { CacheUtil.singleCan5G = false },
                                false
                            )
                        }
                    }
                } else {
                    adapterItemClickPlay(position, true)
                }
            }
        }
        // A size of 1 means the only video is the one playing, so an empty view replaces the list;
        // its text depends on type.
        if (dataList!!.size == 1) {
            mDatabind.rv.visibility = View.GONE
            mDatabind.viewEmpty.visibility = View.VISIBLE
            val iconView = mDatabind.viewEmpty.findViewById<ImageView>(R.id.emptyIcon)
            val textView = mDatabind.viewEmpty.findViewById<TextView>(R.id.emptyText)
            iconView.setImageResource(R.drawable.ic_empty_video)
            if (type == "democlass") {
                textView.text = "暂无教学课例"
            } else {
                textView.text = "暂无例题演示"
            }
        } else {
            refreshShowMoreList()
        }
    }

    /**
     * position indexes adapterShowlist and is read before refreshShowMoreList rebuilds that list.
     * downloadService must already be bound, because it is dereferenced with !!.
     * actionDownload(false) restarts the download without the loading dialog.
     */
    fun adapterItemClickPlay(position: Int, needReport: Boolean) {
        Log.i("tag", "adapterItemClickPlay")
        if (needReport) {
            videoPlayer!!.reportDuration()//时长上报
        }
        nowPlayVideo = adapterShowlist[position]
        videoPlayer!!.changeVideo(nowPlayVideo!!.id)
        downloadService!!.changeDownload()
        nowTsIndex = 0
        mDatabind.tvName.text = nowPlayVideo!!.name
        mDatabind.tvTitle.text = nowPlayVideo!!.name
        mViewModel.addDownloadDbBean(bookId!!, nowPlayVideo!!)
        actionDownload(false)
        refreshShowMoreList()

    }

    /**
     * Releases the service, player and listeners whenever the view goes away, whatever the reason
     * for leaving.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        back()
    }


    /**
     * Clearing singleCan5G makes mobile-data consent last only for this page visit; can5G is left
     * unchanged.
     */
    fun back() {
        if (isBind) {
            isBind = false
            requireContext().unbindService(connection)
        }
        videoPlayer?.stopVideoPlay()
        downloadService?.stopDownload()
        CacheUtil.singleCan5G = false
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        NetworkUtils.unregisterNetworkStatusChangedListener(mOnNetworkStatusChangedListener)
    }

    /**
     * The listener handles only the back key on ACTION_DOWN. In landscape it calls checkFullScreen
     * instead of leaving the page. It returns true only in that case, so the key-up event and all
     * other keys pass on.
     */
    var mOnKeyListener = View.OnKeyListener { v, keyCode, event ->
        var isHandler = false
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    //返回键处理
                    if (ScreenUtils.isLandscape()) {
                        videoPlayer!!.checkFullScreen()
                    } else {
                        nav().navigateUp()
                    }
                    isHandler = true
                }
            }
        }
        isHandler
    }

    /**
     * Filters by id, so every entry that shares the playing video's id is left out. Example: ids
     * A,B,C with B playing gives [A,C] in the original order.
     */
    private fun refreshShowMoreList() {
        adapterShowlist.clear()
        val playId = nowPlayVideo!!.id
        for (i in 0..dataList!!.size - 1) {
            if (dataList!![i].id != playId) {
                adapterShowlist.add(dataList!![i])
            }
        }
        adapter?.setList(adapterShowlist)
    }

    /**
     * Both callbacks only log or do nothing; network changes are not acted on here.
     */
    var mOnNetworkStatusChangedListener: NetworkUtils.OnNetworkStatusChangedListener =
        object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {

            }

            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                Log.i("tag", "networkType:$networkType")
            }
        }


    /**
     * Storage permission is requested every time. If it is granted, the first call binds the
     * service, which starts the download in onServiceConnected; later calls hand the bean to the
     * existing service directly. If it is denied, a toast is shown and the loading dialog never
     * appears.
     */
    fun actionDownload(showLoading: Boolean) {
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    if (showLoading) {
                        showLoading("初始化中，请稍等...")
                    }
                    if (downloadService == null) {
                        intentService = Intent(context, DownloadService::class.java)
                        isBind = requireContext().bindService(
                            intentService,
                            connection,
                            Context.BIND_AUTO_CREATE
                        )
                    } else {
                        downloadService!!.donwnloadFile(mViewModel.downloadBean!!)
                    }
                } else {
                    ToastUtils.showLong("用户没有授予权限，无法下载")
                }
            }
    }

    /**
     * Queues all ts files for the current video from the view model and resets the counter, so
     * playback waits for two new segments.
     */
    private fun actionTsFileDownload() {
        val downloadFileList =
            mViewModel.getTsDownloadDbBean(bookId!!, nowPlayVideo!!)
        nowTsIndex = 0
        downloadService!!.donwnloadFileList(downloadFileList)
    }

    /**
     * Index 0 restarts the full ts download. Any other index reuses the stored list for the key
     * bookId_videoId.
     */
    private fun seekTsFileDownload(index: Int) {
        if (index == 0) {
            actionTsFileDownload()
        } else {
            isSeek = true
            val tsList = mViewModel.getTsList(bookId + "_" + nowPlayVideo!!.id)
            if (tsList == null || tsList.size == 0) {
                //如果seek之前的ts列表不存在，直接加载m3u8中剩下的ts列表
                Log.i("tag", "seekTsFileDownload tsList空")
                actionTsFileDownload()
            } else {
                // m3u8 entries are removed before trimming, so index counts only ts positions.
                // Example: index 3 on ts entries 0..9 keeps entries 3..9.
                tsList.removeIf {
                    it.path.contains(".m3u8")
                }
                // Iterating downward keeps the indices still to be checked valid while items are
                // removed.
                for (i in tsList.size - 1 downTo 0) {
                    if (i < index) {
                        tsList.removeAt(i)
                    }
                }
                downloadService!!.donwnloadFileList(tsList)
            }
        }
    }

    /**
     * Both reports read nowPlayVideo when they are called, so they describe whatever video is
     * current at that moment.
     */
    var mPlayReportCallBack: VideoPlayer.PlayReportCallBack = object : VideoPlayer.PlayReportCallBack {
        // Sends open_book_resource with the played duration; it runs when a video finishes, on a
        // list click, and whenever else the player calls it.
        override fun reportDuration(duration: Int) {
            Log.i("tag", "reportDuration:$duration")
            mViewModel.reportBase(
                "open_book_resource",
                null,
                JSON.toJSONString(JSONObject().apply {
                    put("book_resource", JSONObject().apply {
                        put("module_type", type)
                        put(
                            "module_name",
                            if (type == "example_demo") "例题演示" else "教学课例"
                        )
                        put("resource_id", nowPlayVideo!!.id)
                        put("resource_type", nowPlayVideo!!.type)
                        put("resource_name", nowPlayVideo!!.name)
                    })
                    put("duration", duration)
                }), bookId
            )
        }

        // Sends start_download_book_resource with the same resource fields as the other events but
        // no size or duration.
        override fun report() {
            mViewModel.reportBase(
                "start_download_book_resource",
                null,
                JSON.toJSONString(JSONObject().apply {
                    put("book_resource", JSONObject().apply {
                        put("module_type", type)
                        put(
                            "module_name",
                            if (type == "example_demo") "例题演示" else "教学课例"
                        )
                        put("resource_id", nowPlayVideo!!.id)
                        put("resource_type", nowPlayVideo!!.type)
                        put("resource_name", nowPlayVideo!!.name)
                    })
                }), bookId
            )
        }
    }
}
