/*
 * Builds Retrofit services. getApi creates a fresh OkHttpClient wrapped by RetrofitUrlManager,
 * lets a subclass adjust the client and Retrofit builders through the two abstract hooks, and then
 * creates the interface implementation.
 */
package com.telrolin.lessonpre.network

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {
    fun <T> getApi( serviceClass: Class<T>,baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl).client(getOkHttpClient())
        // The hook runs after baseUrl and client are set, so a subclass can still replace either
        // one or add converters.
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    /**
     * 可能对OkHttpClient 公共进行参数配置
     */
    private fun getOkHttpClient():OkHttpClient {
        val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        return setHttpClientBuilder(builder).build()
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
