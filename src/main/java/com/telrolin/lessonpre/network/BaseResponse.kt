/*
 * Sets the common contract for reply wrappers: a success check, a status code, a payload and a
 * message.
 */
package com.telrolin.lessonpre.network

abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean

    abstract fun getResponseOk(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String
}
