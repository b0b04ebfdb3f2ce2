/*
 * Holds a network failure's code, message, log text and cause. One constructor takes raw values
 * with a default message; the other copies the code and message from an Error and the log from the
 * cause.
 */
package com.telrolin.lessonpre.network

/**
 * @description 自定义网络错误
 */
class AppException : Exception {

    var errorMsg: String

    var errCode: Int

    var errorLog: String?

    var throwable: Throwable?

    constructor(errCode: Int, error: String?, errorLog: String? = "", throwable: Throwable? = null) :
        super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // With the default "", errorLog stays empty; only an explicit null falls back to errorMsg.
        this.errorLog = errorLog ?: this.errorMsg
        this.throwable = throwable
    }

    constructor(error: Error, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
        throwable = e
    }

}
