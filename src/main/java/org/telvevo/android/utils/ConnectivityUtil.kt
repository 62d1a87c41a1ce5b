package org.telvevo.android.utils

import android.content.Context
import com.braremex.financing.utils.NetworkUtil

object ConnectivityUtil {
    /**
     * True while the active network is connected.
     */
    @JvmStatic
    fun checkConnectivity(context: Context): Boolean = NetworkUtil.isNetworkAvailable(context)
}
