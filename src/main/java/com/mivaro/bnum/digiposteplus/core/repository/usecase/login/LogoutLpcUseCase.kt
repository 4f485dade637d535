/*
 * Signs the user out through the LaPosteConnect client, logging any sign-out error and then
 * treating it as success.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient
import com.mivaro.bnum.digiposteplus.core.util.logError
import io.reactivex.Completable
import javax.inject.Inject

class LogoutLpcUseCase @Inject constructor() {

    @Inject
    lateinit var laPosteConnectRestClient: LaPosteConnectRestClient

    /**
     * When signOut errors, onErrorResumeNext swaps in Completable.complete(), so subscribers see
     * completion either way.
     */
    fun logout(): Completable = laPosteConnectRestClient.signOut().onErrorResumeNext {
        logError(this@LogoutLpcUseCase, it)
        Completable.complete()
    }
}
