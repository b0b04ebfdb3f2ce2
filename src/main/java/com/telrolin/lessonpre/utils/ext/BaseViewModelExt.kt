/*
 * Runs a ViewModel's network call and hands the outcome back, either through callbacks or through
 * a ResultState LiveData. The block runs on the IO dispatcher, while loading and result updates
 * happen back on the scope's main thread. A response that fails its success check becomes an
 * AppException carrying the server's code and message. A thrown error is mapped to an AppException
 * by its type. parseState then lets a screen show or dismiss its loading view and forward the data
 * or the error.
 */
package com.telrolin.lessonpre.utils.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.base.BaseVmDbActivity
import com.telrolin.lessonpre.base.BaseVmDbFragment
import com.telrolin.lessonpre.network.AppException
import com.telrolin.lessonpre.network.BaseResponse
import com.telrolin.lessonpre.network.Error
import com.telrolin.lessonpre.utils.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * 请求网络，结果在主线程回调；可在任意线程调用
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    showLoading: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    // viewModelScope is tied to the ViewModel's lifetime and runs on the main thread, so assigning
    // LiveData values directly is allowed here.
    viewModelScope.launch {
        if (showLoading) loadingChange.showDialog.value = loadingMessage
        runCatching { withContext(Dispatchers.IO) { block() } }.onSuccess {
            // Dismissal is signalled on both outcomes, even when no loading dialog was requested.
            loadingChange.dismissDialog.value = false
            // A response that arrives but reports failure still goes to the error callback, with
            // the server's code and message.
            if (it.isSucces()) success(it.getResponseData())
            else error(AppException(it.getResponseOk(), it.getResponseMsg(), it.getResponseMsg()))
        }.onFailure {
            loadingChange.dismissDialog.value = false
            error(handleException(it))
        }
    }
}

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    showLoading: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    viewModelScope.launch {
        // Loading is posted only when requested, so observers may see Success or Error without a
        // preceding Loading.
        if (showLoading) resultState.value = ResultState.Loading(loadingMessage)
        runCatching { withContext(Dispatchers.IO) { block() } }.onSuccess {
            resultState.value = if (it.isSucces()) ResultState.Success(it.getResponseData())
            else ResultState.Error(AppException(it.getResponseOk(), it.getResponseMsg(), it.getResponseMsg()))
        }.onFailure {
            // Thrown failures are mapped the same way as in the callback overload, so both paths
            // report identical error kinds.
            resultState.value = ResultState.Error(handleException(it))
        }
    }
}

/**
 * Passes an existing AppException through unchanged, maps the listed network, timeout, SSL and
 * JSON errors to their kinds, and sends everything else to UNKNOWN.
 */
private fun handleException(e: Throwable): AppException = when (e) {
    is AppException -> e
    is HttpException, is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
    is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
    is SSLException -> AppException(Error.SSL_ERROR, e)
    is JsonParseException -> AppException(Error.PARSE_ERROR, e)
    else -> AppException(Error.UNKNOWN, e)
}

/**
 * 处理请求结果状态
 */
fun <T> BaseVmDbActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = resultState.parse({ showLoading(it) }, { dismissLoading() }, onSuccess, onError)

fun <T> BaseVmDbFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = resultState.parse({ showLoading(it) }, { dismissLoading() }, onSuccess, onError)

private fun <T> ResultState<T>.parse(
    loading: (String) -> Unit, dismiss: () -> Unit, onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)?
) {
    // Loading only shows the indicator. Both final states dismiss it first, and an error is
    // dropped after dismissal when no handler was given.
    when (this) {
        is ResultState.Loading -> loading(loadingMessage)
        is ResultState.Success -> {
            dismiss()
            onSuccess(data)
        }
        is ResultState.Error -> {
            dismiss()
            onError?.invoke(error)
        }
    }
}
