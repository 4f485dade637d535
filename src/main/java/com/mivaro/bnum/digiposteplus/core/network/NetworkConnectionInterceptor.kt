/*
 * OkHttp interceptor that fails each request before it is sent when the device reports no network
 * connection.
 */
package com.mivaro.bnum.digiposteplus.core.network

import android.content.Context
import android.net.ConnectivityManager
import com.mivaro.bnum.digiposteplus.core.extension.android.isNetworkConnected
import com.mivaro.bnum.digiposteplus.core.network.exception.NoNetworkException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepteur permettant de vérifier si l'application a accès au réseau.
 */
class NetworkConnectionInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request();
        // The connectivity service is queried on every request, so the check reflects the state at
        // call time.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (!connectivityManager.isNetworkConnected) {
            // Throwing stops the chain before proceed, so nothing is sent, and ErrorManager maps
            // this exception to the network error message.
            throw NoNetworkException()
        }

        return chain.proceed(request);
    }

}
