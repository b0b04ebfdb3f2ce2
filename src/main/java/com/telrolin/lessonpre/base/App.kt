/*
 * Application subclass that, at process start, sets up MMKV storage, publishes itself and two
 * app-level view models through companion fields, registers lifecycle observers and a connectivity
 * receiver, and opens the database session. The companion's lateinit fields are assigned only in
 * onCreate, so reading them earlier throws UninitializedPropertyAccessException.
 */
package com.telrolin.lessonpre.base

import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.telrolin.lessonpre.callback.lifecycle.KtxAppLifeObserver
import com.telrolin.lessonpre.callback.lifecycle.KtxLifeCycleCallBack
import com.telrolin.lessonpre.db.DaoMaster
import com.telrolin.lessonpre.db.DaoSession
import com.telrolin.lessonpre.db.MySQLiteOpenHelper
import com.telrolin.lessonpre.event.AppViewModel
import com.telrolin.lessonpre.network.manager.NetworkStateReceive
import com.telrolin.lessonpre.utils.ext.lessonShowLog
import com.telrolin.lessonpre.viewmodel.EventViewModel
import com.tencent.mmkv.MMKV

class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        // MMKV is initialized before any other setup, with its storage kept under the app's files
        // directory in "mmkv".
        MMKV.initialize(this, filesDir.absolutePath + "/mmkv")
        instance = this
        // Every reader of these companion fields shares the one instance stored here.
        appViewModelInstance = getAppViewModelProvider()[AppViewModel::class.java]
        eventViewModelInstance = getAppViewModelProvider()[EventViewModel::class.java]
        MultiDex.install(this)
        lessonShowLog = false
        registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
        // The receiver is told of connectivity changes through the CONNECTIVITY_ACTION broadcast.
        registerReceiver(NetworkStateReceive(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        val helper: MySQLiteOpenHelper = MySQLiteOpenHelper(
            this,
            "telrolin-lessonpre-db", null
        )
        // The writable database is opened once here and wrapped in a DaoSession that stays in
        // mDaoSession for the rest of the process.
        val db = helper.getWritableDatabase()
        mDaoSession = DaoMaster(db).newSession()
    }

    companion object {
        lateinit var appViewModelInstance: AppViewModel

        lateinit var eventViewModelInstance: EventViewModel

        lateinit var instance: App


        lateinit var mDaoSession: DaoSession

    }
}
