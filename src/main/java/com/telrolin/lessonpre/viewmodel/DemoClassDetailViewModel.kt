/*
 * Records a demo class download in the local database through GreenDaoUtil: one row for the class
 * url, one row per view_path entry, and a video row for progress. Each bean takes the id returned
 * by its insert. Local paths sit under DOWNLOAD_FILE_ROOT_PATH/bookId and are checked by
 * localDownloadPath; addDownloadDbBean throws when the check fails, while getTsDownloadDbBean
 * skips that entry. The per-page rows share linkId bookId_classId, the kind of key getTsList looks
 * up.
 */
package com.telrolin.lessonpre.viewmodel

import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.db.DownloadDbBean
import com.telrolin.lessonpre.db.GreenDaoUtil
import com.telrolin.lessonpre.db.VideoDbBean
import com.telrolin.lessonpre.model.bean.DemoClassListInfo
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.Constants
import java.io.File

class DemoClassDetailViewModel : BaseViewModel() {

    var videoDbBean: VideoDbBean? = null
    var downloadBean: DownloadDbBean? = null


    fun addDownloadDbBean(bookId: String, democlass: DemoClassListInfo.DemoClass) {
        val localPath = localDownloadPath(bookId, democlass.url.path)
            ?: throw IllegalArgumentException("download path outside download root")
        downloadBean = DownloadDbBean()
        downloadBean!!.url = CacheUtil.getPrePath() + democlass.url.path
        downloadBean!!.path = localPath   //本地路径
        downloadBean!!.linkId = democlass.id         // videoId
        val id = GreenDaoUtil.addDownloadDbBean(downloadBean!!)
        downloadBean!!.id = id
    }

    /**
     * 将 ts list 加入到 downloadBean 里 ，之后处理下载
     */
    fun getTsDownloadDbBean(bookId: String, democlass: DemoClassListInfo.DemoClass): MutableList<DownloadDbBean> {

        val list = mutableListOf<DownloadDbBean>()
        for (i in 0 until democlass.view_path.size) {

            // An entry whose path resolves outside the root gets no row and is left out of the
            // returned list.
            val localPath = localDownloadPath(bookId, democlass.view_path[i].path) ?: continue

            val downloadBean = DownloadDbBean(
                null,
                CacheUtil.getPrePath() + democlass.view_path[i].path,
                localPath, //本地路径
                GreenDaoUtil.PREP,
                0,        // 下载ts 默认都是 初始状态
                bookId + "_" + democlass.id,
                democlass.view_path[i].sha256,
                democlass.view_path[i].size   //原始大小
            )

            val id = GreenDaoUtil.addDownloadDbBean(downloadBean)
            downloadBean.id = id

            list.add(downloadBean)
        }
        return list
    }

    /**
     * 增加video 字段到数据库
     */
    fun addVideoDbBean(democlass: DemoClassListInfo.DemoClass) {
        videoDbBean = VideoDbBean()
        videoDbBean!!.videoId = democlass.id    // videoId
        // Counts the class url plus each view_path entry, so 10 entries give 11.
        videoDbBean!!.allCount = (1 + democlass.view_path.size)
        videoDbBean!!.nowProgress = 1
        videoDbBean!!.tagId = democlass.tag_id
        videoDbBean!!.type = democlass.type
        videoDbBean!!.updatedAt = democlass.updated_at
        videoDbBean!!.videoName = democlass.name
        val id = GreenDaoUtil.addVideoDbBean(videoDbBean!!)
        videoDbBean!!.id = id

    }


    /**
     * 根据 linkId 查询对应的下载列表
     */
    fun getTsList(linkId: String): MutableList<DownloadDbBean> {
        return GreenDaoUtil.queryDownloadDbBeanFromLinkId(linkId)
    }

    /**
     * Example: bookId "b1" and path "/p/1.png" give root/b1/p/1.png. Canonical paths resolve "..",
     * so a path that climbs above the root yields null. The added separator stops a sibling folder
     * such as root2 from passing the prefix test. On success the uncanonicalized string is
     * returned.
     */
    private fun localDownloadPath(bookId: String, path: String): String? {
        val localPath = Constants.DOWNLOAD_FILE_ROOT_PATH + "/" + bookId + path
        val base = File(Constants.DOWNLOAD_FILE_ROOT_PATH).canonicalPath
        val target = File(localPath).canonicalPath
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        return if (target.startsWith(prefix)) localPath else null
    }
}
