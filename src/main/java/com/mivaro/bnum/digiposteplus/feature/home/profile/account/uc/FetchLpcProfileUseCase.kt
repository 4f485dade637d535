package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Fetches the La Poste Connect user info and saves it as the local LPC profile.
 */
class FetchLpcProfileUseCase @Inject constructor() {
    @Inject lateinit var restClient: LaPosteConnectRestClient
    @Inject lateinit var profileDAO: ProfileDAO

    fun fetchLpcProfile(): Completable {
        // The profile is written locally only after getUserInfo emits. An error from it reaches
        // the subscriber, and nothing is saved.
        return restClient.getProfile()
                .flatMapCompletable { profile -> Completable.fromAction { profileDAO.saveLpcProfile(profile) } }
    }
}
