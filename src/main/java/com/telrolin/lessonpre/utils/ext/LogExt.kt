/*
 * Routes string messages to android.util.Log at a chosen level, and one global switch can silence
 * every message these helpers send.
 */
package com.telrolin.lessonpre.utils.ext

import android.util.Log

const val TAG = "lessonprehelp"
/**
 * This flag is checked on every call, so setting it to false drops all later messages from these
 * helpers.
 */
var lessonShowLog = true

enum class LEVEL { V, D, I, W, E }

fun String.logv(tag: String = TAG) {
    log(LEVEL.V, tag, this)
}

fun String.logd(tag: String = TAG) {
    log(LEVEL.D, tag, this)
}

fun String.logi(tag: String = TAG) {
    log(LEVEL.I, tag, this)
}

fun String.logw(tag: String = TAG) {
    log(LEVEL.W, tag, this)
}

fun String.loge(tag: String = TAG) {
    log(LEVEL.E, tag, this)
}

/**
 * 输出日志
 */
private fun log(level: LEVEL, tag: String, message: String) {
    if (!lessonShowLog) return
    when (level) {
        LEVEL.V -> Log.v(tag, message)
        LEVEL.D -> Log.d(tag, message)
        LEVEL.I -> Log.i(tag, message)
        LEVEL.W -> Log.w(tag, message)
        LEVEL.E -> Log.e(tag, message)
    }
}

/**
 * This is the same as message.logd(), so it logs at debug level under TAG.
 */
fun logd(message: String) = message.logd()
