package com.telrolin.lessonpre.db

import com.telrolin.lessonpre.base.App

object GreenDaoUtil {
    const val PREP = 0
    const val START = 1
    const val DOWNLOADING = 2
    const val PAUSE = 3
    const val SUCCESS = 4
    const val ERROR = 5
    const val DISCARD = 6

    fun addDownloadDbBean(bean: DownloadDbBean): Long = App.mDaoSession.downloadDbBeanDao.insert(bean)

    fun addVideoDbBean(bean: VideoDbBean): Long = App.mDaoSession.videoDbBeanDao.insert(bean)

    fun updateDownloadDbBean(bean: DownloadDbBean) = App.mDaoSession.downloadDbBeanDao.update(bean)

    // Each reopen of a video inserts its rows again: the newest row for the URL wins.
    fun queryDownloadDbBean(url: String): DownloadDbBean? = App.mDaoSession.downloadDbBeanDao.queryBuilder()
        .where(DownloadDbBeanDao.Properties.Url.eq(url))
        .orderDesc(DownloadDbBeanDao.Properties.Id).limit(1).unique()

    // The newest row of each segment, in segment order (list index = segment index).
    fun queryDownloadDbBeanFromLinkId(linkId: String): MutableList<DownloadDbBean> =
        App.mDaoSession.downloadDbBeanDao.queryBuilder()
            .where(DownloadDbBeanDao.Properties.LinkId.eq(linkId))
            .orderDesc(DownloadDbBeanDao.Properties.Id).list()
            .distinctBy { it.url }.reversed().toMutableList()
}
