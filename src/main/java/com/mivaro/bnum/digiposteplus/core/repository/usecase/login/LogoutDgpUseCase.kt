/*
 * Calls the server logout and turns any error into a normal completion after logging it, so
 * callers always see the Completable finish without an error.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.logThrowable

import io.reactivex.Completable

import javax.inject.Inject

class LogoutDgpUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun logout(): Completable {
        return digiposteRestClient.logout()
                .onErrorResumeNext { throwable ->
                    logThrowable(this, throwable)
                    // Because the failure is swallowed, steps chained after logout still run.
                    Completable.complete()
                }
    }
}
