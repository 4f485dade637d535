/*
 * Passes the rest client's ping call through unchanged, so callers get the raw Retrofit response
 * and must check its status code themselves.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.Response

/**
 * Has no state of its own besides the injected client.
 */
class CheckHealthUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun checkHealth(): Observable<Response<String>> {
        return digiposteRestClient.ping()
    }
}
