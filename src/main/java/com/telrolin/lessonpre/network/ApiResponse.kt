/*
 * Maps a server reply's ok, msg and data onto BaseResponse; only ok equal to 0 counts as success.
 */
package com.telrolin.lessonpre.network

data class ApiResponse<T>(val ok: Int, val msg: String, val data: T) :
    BaseResponse<T>() {
    override fun isSucces(): Boolean = ok == 0

    override fun getResponseOk(): Int = ok

    override fun getResponseData(): T = data

    override fun getResponseMsg(): String = msg
}
