/*
 * Collects device hardware facts for display. The CPU name and maximum frequency are read from
 * kernel files. It also reports the core count, plus total RAM and total internal storage
 * formatted as readable sizes. Each of the two file readers returns an empty string on any failure
 * instead of throwing.
 */
package com.telrolin.lessonpre.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.blankj.utilcode.util.ConvertUtils
import java.io.File

/**
 * 手机硬件信息
 */
object GetPhoneHardwareInformationUtil {

    fun getCpuName(): String = runCatching {
        // Takes the last matching line, so a file listing every core yields one value; for
        // example, "model name : ABC" gives "ABC".
        File("/proc/cpuinfo").readLines().last { it.startsWith("Hardware") || it.startsWith("model name") }
            .substringAfter(":").trim()
    }.getOrDefault("")

    fun getMaxCpuFreq(): String = runCatching {
        File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq").readText().trim()
    }.getOrDefault("")

    fun getNumCores(): Int = Runtime.getRuntime().availableProcessors()

    fun getRamMemory(context: Context): String {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return ConvertUtils.byte2FitMemorySize(info.totalMem)
    }

    fun getTotalInternalMemorySize(context: Context): String =
        ConvertUtils.byte2FitMemorySize(StatFs(Environment.getDataDirectory().path).totalBytes)
}
