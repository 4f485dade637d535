package com.mivaro.bnum.digiposteplus.core.util

import android.app.Application
import com.google.gson.Gson
import io.reactivex.Single
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads of public files (configuration, sender sheets) by their full address.
 */
class DownloadUtils(private val application: Application) {

    private val client by lazy { OkHttpClient() }
    private val gson by lazy { Gson() }

    /**
     * Body of the answer as text. With throwExceptionIfNot200, an answer other than 200 fails
     * with an IOException; without it, its body (empty when it has none) is returned.
     */
    fun fetchText(url: String, throwExceptionIfNot200: Boolean): String {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (throwExceptionIfNot200 && response.code() != 200) {
                throw IOException("Download of $url failed with code ${response.code()}")
            }
            return response.body()?.string().orEmpty()
        }
    }

    /**
     * Downloads on subscription and reads the JSON body as the given class.
     */
    fun <T> fetchSingle(url: String, throwExceptionIfNot200: Boolean, clazz: Class<T>): Single<T> =
        Single.fromCallable { gson.fromJson(fetchText(url, throwExceptionIfNot200), clazz) }
}
