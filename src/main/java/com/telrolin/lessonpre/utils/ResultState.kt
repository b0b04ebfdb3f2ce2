/*
 * Models a request's progress for observers as one of three states: loading with a message,
 * success with its data, or failure with an AppException.
 */
package com.telrolin.lessonpre.utils

import com.telrolin.lessonpre.network.AppException

/**
 * 请求结果状态
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
