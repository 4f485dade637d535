/*
 * Exposes the DigiposteRestClient profile request as a Single of Profile, logging failures, with
 * restClient injected into the field before fetchProfile is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.logError

import io.reactivex.Single

import javax.inject.Inject

class FetchProfileUseCase @Inject constructor() {
    @Inject
    lateinit var restClient: DigiposteRestClient

    fun fetchProfile(): Single<Profile> {
        // The error is logged through logError, then passed on unchanged, so subscribers still
        // receive the failure.
        return restClient.getProfile().doOnError { logError(it) }
    }
}
