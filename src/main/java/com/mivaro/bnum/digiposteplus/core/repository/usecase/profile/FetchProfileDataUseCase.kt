package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ProfileData
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Use case fetching [ProfileData] along with the local [Profile]'s subscription.
 *
 * @see ProfileData
 * @see Profile
 */
class FetchProfileDataUseCase @Inject constructor() {

    /* Attributes ----------------------------------------------------------------------------------------------- */

    @Inject
    internal lateinit var profileDAO: ProfileDAO

    @Inject
    internal lateinit var restClient: DigiposteRestClient

    /* Retrieving profile data ---------------------------------------------------------------------------------- */

    private fun zipProfileData(profileData: ProfileData, profile: Profile): Pair<ProfileData, ProfileSubscription?> {
        // Only the subscription of the local profile is kept; the rest of that Profile is dropped.
        return Pair(profileData, profile.subscription)
    }

    /**
     * Fetches remote profile data and pairs it with the subscription of the first local [Profile] emitted.
     *
     * @return a `Single` emitting the profile data and the profile's subscription.
     */
    fun fetchProfileData(): Single<Pair<ProfileData, ProfileSubscription?>> {
        // zip waits for both sources and emits one pair; if either fails, the whole Single fails.
        // firstOrError takes only the first local profile and ignores later updates, and an empty,
        // completed profile stream becomes a NoSuchElementException error.
        return Single
                .zip(restClient.getProfileData(), profileDAO.observeProfile().firstOrError(),
                        BiFunction { profileData: ProfileData, profile: Profile -> zipProfileData(profileData, profile) })
    }
}
