package com.mivaro.bnum.digiposteplus.core.repository.remote.api

import android.content.Context
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSConnectRefreshTokenRequest
import com.mivaro.bnum.digiposteplus.core.network.NetworkConnectionInterceptor
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteApiConfig
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.IDigiposteAgwApi
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.IDigiposteApi
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.IDigiposteMediaApi
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.IDigiposteStaticApi
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.ILaPosteConnectApi
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.weborama.IWeboramaApi
import okhttp3.Authenticator
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. Every base URL derives from [serverUrl], the one setting that
 * points the app at its backend (this machine by default; tests set it to their server's port).
 */
object ApiFactory {

    @JvmStatic
    var serverUrl: String = System.getProperty("digiposte.server.url", "http://127.0.0.1:8080/")

    /** Realm's own bookkeeping fields never go over the wire. */
    private val realmFields = object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes) = f.declaringClass.name.startsWith("io.realm")
        override fun shouldSkipClass(clazz: Class<*>) = false
    }

    private val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        .setExclusionStrategies(realmFields)
        .create()

    /** Adds the stored Digiposte token to each request that has no Authorization of its own. */
    private val authInterceptor = Interceptor { chain ->
        val request = chain.request()
        val token = if (TokenManager.hasDigiposteToken()) TokenManager.readDigiposteToken() else null
        if (request.header("Authorization") != null || token.isNullOrEmpty()) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder()
                .header("Authorization", DigiposteApiConfig.bearerAuth(token))
                .build())
        }
    }

    /**
     * On a 401 with a stored refresh token, asks the sign-in gateway for new tokens once, saves
     * them and replays the request; returns null (the 401 goes on) when that is not possible.
     */
    private fun refreshAuthenticator(context: Context) = Authenticator { _, response ->
        val refreshToken = TokenManager.readLaPosteConnectRefreshToken()
        if (response.priorResponse() != null || refreshToken.isNullOrEmpty()) {
            null
        } else {
            runCatching {
                createDigiposteAgwApi(context)
                    .refreshToken(WSConnectRefreshTokenRequest("YOUR_CLIENT_ID", "refresh_token", refreshToken))
                    .blockingGet()
            }.getOrNull()?.let { result ->
                TokenManager.saveLaPosteConnectRefreshToken(result.monCompteToken.refreshToken)
                TokenManager.saveDigiposteToken(result.digiposteToken.accessToken)
                response.request().newBuilder()
                    .header("Authorization", DigiposteApiConfig.bearerAuth(result.digiposteToken.accessToken))
                    .build()
            }
        }
    }

    private fun url(path: String) = serverUrl.trimEnd('/') + "/" + path

    /** Sends each request to the server [serverUrl] names now, also from services made before it was set. */
    private val serverInterceptor = Interceptor { chain ->
        val server = HttpUrl.parse(serverUrl)
        val request = chain.request()
        chain.proceed(if (server == null) request else request.newBuilder()
            .url(request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build())
            .build())
    }

    private fun <T> create(service: Class<T>, baseUrl: String, context: Context?, authenticated: Boolean): T {
        val client = OkHttpClient.Builder().apply {
            addInterceptor(serverInterceptor)
            context?.let { addInterceptor(NetworkConnectionInterceptor(it)) }
            if (authenticated) {
                addInterceptor(authInterceptor)
                context?.let { authenticator(refreshAuthenticator(it)) }
            }
        }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }

    fun createDigiposteStaticApi(language: String): IDigiposteStaticApi =
        create(IDigiposteStaticApi::class.java, url("static/$language/"), null, false)

    fun createDigiposteApi(context: Context): IDigiposteApi =
        create(IDigiposteApi::class.java, url(""), context, true)

    fun createDigiposteMediaApi(): IDigiposteMediaApi =
        create(IDigiposteMediaApi::class.java, url(""), null, true)

    fun createDigiposteAgwApi(context: Context): IDigiposteAgwApi =
        create(IDigiposteAgwApi::class.java, url("agw/"), context, false)

    /** The sign-in service's API (api/lpc). */
    fun createApi(context: Context): ILaPosteConnectApi =
        create(ILaPosteConnectApi::class.java, url("lpc/"), context, true)

    fun createWeboramaApi(context: Context): IWeboramaApi =
        create(IWeboramaApi::class.java, url("weborama/"), context, false)
}
