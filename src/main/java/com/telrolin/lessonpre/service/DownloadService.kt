/*
 * Runs file downloads through Fetch in a bound service and mirrors each Fetch event into a
 * database row and an app-wide event. Clients bind, take the service from DownloadBinder and call
 * donwnloadFile or donwnloadFileList, and action enqueues a Request. The listener callbacks look
 * the row up by URL, set its status, post it to downloadServiceEvent and save it. In list mode the
 * next file is enqueued only when the previous one completes. onCreate must run before any other
 * method, since it creates the lateinit fetch.
 */
package com.telrolin.lessonpre.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log

import com.blankj.utilcode.util.NetworkUtils
import com.telrolin.lessonpre.base.App
import com.telrolin.lessonpre.db.DownloadDbBean
import com.telrolin.lessonpre.db.GreenDaoUtil
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func

class DownloadService : Service() {

    private val TAG: String = "DownloadService"

    private val downloadBinder = DownloadBinder()

    /**
     * Set only by donwnloadFileList and read by onCompleted to pick the next file.
     */
    private var downloadDbBeanList: List<DownloadDbBean>? = null
    private var downloadIndex: Int = 0
    /**
     * Decides whether onCompleted moves to the next list entry; calling donwnloadFile clears it,
     * so a list in progress stops advancing after its current file completes.
     */
    private var isListDownload: Boolean = false

    var networkStatusChangedListener: NetworkUtils.OnNetworkStatusChangedListener =  object :NetworkUtils.OnNetworkStatusChangedListener{
        override fun onDisconnected() {

        }

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {

        }
    }

    /**
     * This is a local binder: a client in the same process casts the IBinder it receives and reads
     * downloadService to call the public methods directly.
     */
    inner class DownloadBinder : Binder() {
        val downloadService: DownloadService
            get() = this@DownloadService
    }

    override fun onBind(intent: Intent?): IBinder {
        return downloadBinder
    }

    override fun onCreate() {
        super.onCreate()
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener)
        // With a limit of one, Fetch runs a single download at a time even if several are
        // enqueued.
        val fetchConfiguration = FetchConfiguration.Builder(this)
            .setDownloadConcurrentLimit(1)//最大同时下载数量
            .enableFileExistChecks(false)
            .build()
        fetch = Fetch.Impl.getInstance(fetchConfiguration)
        // The listener is added before removeAll, so downloads Fetch still tracks from an earlier
        // run are reported to onRemoved, and their rows become DISCARD.
        fetch.addListener(fetchListener)
        fetch.removeAll()
    }

    /**
     * Removes the same listener objects that onCreate added, then closes Fetch; after that, action
     * and the pause and resume methods return early through their isClosed checks.
     */
    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener)
        fetch.removeListener(fetchListener)
        fetch.close()
    }

    fun donwnloadFile(downloadDbBean: DownloadDbBean) {
        isListDownload = false
        this.action(downloadDbBean)
    }

    /**
     * The list must hold at least one entry, since index 0 is read at once; an empty list throws
     * IndexOutOfBoundsException.
     */
    fun donwnloadFileList(downloadDbBeanList: List<DownloadDbBean>) {
        this.downloadDbBeanList = downloadDbBeanList
        downloadIndex = 0
        isListDownload = true
        this.action(downloadDbBeanList[downloadIndex])
    }

    private lateinit var fetch: Fetch
    /**
     * This is the last request built by action; resumeDownload resumes only this one, and its !!
     * throws if action has never run.
     */
    private var request: Request? = null

    /**
     * Copies the id of the new Request onto the bean before enqueueing. The first Func handles
     * success and does nothing. If the enqueue fails, the second Func marks the bean ERROR and
     * posts it, but does not save it to the database.
     */
    fun action(downloadDbBean: DownloadDbBean) {
        if (fetch.isClosed) return
        val url = downloadDbBean.url
        val path = downloadDbBean.path
        request = Request(url, path)
        downloadDbBean.downloadId = request!!.id
        fetch.enqueue(request!!,
            Func { },
            Func { error ->
                Log.i(TAG, "fetch error:" + error?.value)
                downloadDbBean.status = GreenDaoUtil.ERROR
                App.eventViewModelInstance.downloadServiceEvent.value =downloadDbBean
            })
    }

    /**
     * Pauses every download Fetch holds, not only the current one; each paused download reaches
     * onPaused, which stores PAUSE.
     */
    fun stopDownload() {
        if (!fetch.isClosed) {
            fetch.pauseAll()
        }
    }

    /**
     * Has the same effect as stopDownload.
     */
    fun changeDownload() {
        if (!fetch.isClosed) {
            fetch.pauseAll()
        }
    }

    fun resumeDownload() {
        if (!fetch.isClosed) {
            fetch.resume(request!!.id)
        }
    }


    /**
     * A normal run moves the row from PREP in onAdded to START in onStarted, then to DOWNLOADING
     * on each onProgress and to SUCCESS in onCompleted. Each !! requires a row for the URL to
     * exist, otherwise the callback throws NullPointerException.
     */
    private val fetchListener = object : FetchListener {
        override fun onAdded(download: Download) {
            Log.i(TAG, "onAdded:" + download.url)
            val downloadDbBean: DownloadDbBean? = GreenDaoUtil.queryDownloadDbBean(download.url)
            downloadDbBean!!.status = GreenDaoUtil.PREP
            App.eventViewModelInstance.downloadServiceEvent.value =downloadDbBean
            GreenDaoUtil.updateDownloadDbBean(downloadDbBean)
        }

        override fun onCancelled(download: Download) {
            Log.i(TAG, "onCancelled:" + download.url)
            val downloadDbBean: DownloadDbBean? = GreenDaoUtil.queryDownloadDbBean(download.url)
            downloadDbBean!!.status = GreenDaoUtil.ERROR
            App.eventViewModelInstance.downloadServiceEvent.value =downloadDbBean
            GreenDaoUtil.updateDownloadDbBean(downloadDbBean)
        }

        override fun onCompleted(download: Download) {
            Log.i(TAG, "onCompleted:" + download.url)

            val downloadDbBean: DownloadDbBean? = GreenDaoUtil.queryDownloadDbBean(download.url)
            downloadDbBean!!.status = GreenDaoUtil.SUCCESS
            App.eventViewModelInstance.downloadServiceEvent.value =downloadDbBean
            GreenDaoUtil.updateDownloadDbBean(downloadDbBean)
            if (isListDownload) {
                // Continue with the next file of the list
                if (downloadIndex != downloadDbBeanList!!.size - 1) {
                    downloadIndex = downloadIndex + 1
                    action(downloadDbBeanList!![downloadIndex])
                }

            }


        }

        override fun onDeleted(download: Download) {
            Log.i(TAG, "onDeleted:" + download.url)

            val downloadDbBean: DownloadDbBean? = GreenDaoUtil.queryDownloadDbBean(download.url)
            // onError deletes a failed download itself; its row keeps ERROR.
            if (downloadDbBean!!.status == GreenDaoUtil.ERROR) return
            downloadDbBean.status = GreenDaoUtil.DISCARD
            App.eventViewModelInstance.downloadServiceEvent.value =downloadDbBean
            GreenDaoUtil.updateDownloadDbBean(downloadDbBean)
        }

        override fun onDownloadBlockUpdated(
            download: Download, downloadBlock: DownloadBlock, totalBlocks: Int
        ) {
            Log.i(TAG, "onDownloadBlockUpdated")
        }

        // In list mode, a failure leaves the remaining entries unqueued, since only onCompleted
        // advances the list.
        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            Log.i(TAG, "onError:" + download.url + "-------" + download.error!!.value)
            fetch.delete(download.id)
            val downloadDbBean: DownloadDbBean? = GreenDaoUtil.queryDownloadDbBean(download.url)
            downloadDbBean!!.status = GreenDaoUtil.ERROR
            App.eventViewModelInstance.downloadServiceEvent.value =downloadDbBean
            GreenDaoUtil.updateDownloadDbBean(downloadDbBean)
        }

        override fun onPaused(download: Download) {
            Log.i(TAG, "onPaused:" + download.url)

            val downloadDbBean: DownloadDbBean? = GreenDaoUtil.queryDownloadDbBean(download.url)
            downloadDbBean!!.status = GreenDaoUtil.PAUSE
            App.eventViewModelInstance.downloadServiceEvent.value =downloadDbBean
            GreenDaoUtil.updateDownloadDbBean(downloadDbBean)
        }

        override fun onProgress(
            download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long
        ) {
            // Queries and writes the database on every progress report; the progress value is only
            // logged and is not stored on the row.
            val progress = download.progress
            Log.i(TAG, "onProgress:" + progress + "------" + download.url)

            val downloadDbBean: DownloadDbBean? = GreenDaoUtil.queryDownloadDbBean(download.url)
            downloadDbBean!!.status= GreenDaoUtil.DOWNLOADING
            App.eventViewModelInstance.downloadServiceEvent.value =downloadDbBean
            GreenDaoUtil.updateDownloadDbBean(downloadDbBean)
        }

        // Like onResumed, onWaitingNetwork and onDownloadBlockUpdated, this callback only logs, so
        // the row keeps its last status.
        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            Log.i(TAG, "onQueued:" + download.url)
        }

        // This is also reached for each download cleared by removeAll in onCreate.
        override fun onRemoved(download: Download) {
            Log.i(TAG, "onRemoved:" + download.url)
            val downloadDbBean: DownloadDbBean? =
                GreenDaoUtil.queryDownloadDbBean(download.getUrl())
            downloadDbBean!!.status = GreenDaoUtil.DISCARD
            App.eventViewModelInstance.downloadServiceEvent.value =downloadDbBean
            GreenDaoUtil.updateDownloadDbBean(downloadDbBean)
        }

        override fun onResumed(download: Download) {
            Log.i(TAG, "onResumed:" + download.getUrl())
        }

        override fun onStarted(
            download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int
        ) {
            Log.i(TAG, "onStarted:" + download.url + "----id:" + download.id)
            val downloadDbBean: DownloadDbBean? =
                GreenDaoUtil.queryDownloadDbBean(download.getUrl())
            downloadDbBean!!.status = GreenDaoUtil.START
            App.eventViewModelInstance.downloadServiceEvent.value =downloadDbBean
            GreenDaoUtil.updateDownloadDbBean(downloadDbBean)
        }

        override fun onWaitingNetwork(download: Download) {
            Log.i(TAG, "onWaitingNetwork:" + download.getUrl())
        }
    }

}
