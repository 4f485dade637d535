/*
 * Wraps the LaPosteConnectRestClient profile request as a Single of LpcProfile, adding error
 * logging, with restClient set by field injection before fetchProfile may be used.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient
import com.mivaro.bnum.digiposteplus.core.util.logError

import io.reactivex.Single

import javax.inject.Inject

class FetchLpcProfileUseCase @Inject constructor() {
    @Inject
    lateinit var restClient: LaPosteConnectRestClient

    fun fetchProfile(): Single<LpcProfile> {
        // doOnError only passes the error to logError; the Single still fails with the same error,
        // so subscribers must handle it.
        return restClient.getProfile().doOnError { logError(it) }
    }
}
