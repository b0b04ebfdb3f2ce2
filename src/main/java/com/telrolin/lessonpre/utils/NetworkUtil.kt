/*
 * Checks connectivity through the active network. Both checks return false when the context or the
 * active network is missing.
 */
package com.telrolin.lessonpre.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    fun isNetworkAvailable(context: Context?): Boolean =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnected == true

    fun isWifi(context: Context?): Boolean =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
}
