/*
 * Sends a GET with four query parameters to the in-app stream endpoint; only completion or error
 * is reported.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api.weborama

import io.reactivex.Completable

import retrofit2.http.GET
import retrofit2.http.Query

interface IWeboramaApi {
    @GET("inappstream/")
    fun inAppStream(@Query("wamid") wamid: Int,
                    @Query("g.did") deviceId: String,
                    @Query("Wvar") wvar: String,
                    @Query("d.r") duration: Int): Completable
}
