/*
 * Holds the app's external download directory path, resolved once when the object is first
 * accessed.
 */
package com.telrolin.lessonpre.utils

import com.telrolin.lessonpre.base.App

object Constants {
    /**
     * 下载文件根目录（末尾不带分隔符）
     */
    val DOWNLOAD_FILE_ROOT_PATH: String = App.instance.getExternalFilesDir("download")!!.absolutePath
}
