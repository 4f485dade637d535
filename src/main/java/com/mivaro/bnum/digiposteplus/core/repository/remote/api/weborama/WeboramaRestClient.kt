/*
 * Forwards in-app stream requests unchanged to an API built once, at construction, from the
 * application. Being a singleton, every injected caller shares that API instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api.weborama

import android.app.Application

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WeboramaRestClient @Inject constructor(application: Application) {

    private val api = ApiFactory.createWeboramaApi(application)

    fun sendInAppStream(wamid: Int, deviceId: String, wvar: String, duration: Int): Completable =
            api.inAppStream(wamid, deviceId, wvar, duration)

}
