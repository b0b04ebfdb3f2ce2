/*
 * Reports the combined size of the internal and external cache directories as a readable string,
 * and empties each directory separately.
 */
package com.telrolin.lessonpre.utils

import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils

/**
 * 缓存大小与清理
 */
object DataCleanManager {

    fun getCacheSize(context: Context): String =
        ConvertUtils.byte2FitMemorySize(FileUtils.getLength(context.cacheDir) + FileUtils.getLength(context.externalCacheDir))

    fun cleanInternalCache(context: Context) {
        FileUtils.deleteAllInDir(context.cacheDir)
    }

    fun cleanExternalCache(context: Context) {
        // The external cache is touched only when shared storage is mounted; otherwise the call
        // does nothing.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            FileUtils.deleteAllInDir(context.externalCacheDir)
        }
    }
}
