/*
 * Returns the rest client's status stream as is, leaving callers to read each raw Retrofit
 * response and decide what it means.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.Response

class CheckMaintenanceUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * No mapping or error handling is added here, so a failure reaches the subscriber unchanged.
     */
    fun checkMaintenance(): Observable<Response<String>> {
        return digiposteRestClient.getStatusStream()
    }
}
