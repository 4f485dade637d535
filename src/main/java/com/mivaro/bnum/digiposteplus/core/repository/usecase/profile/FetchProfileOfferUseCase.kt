/*
 * Downloads the remote profile and stores its parts locally. fetchProfileOffer maps the Single
 * from restClient.getProfile through saveProfileOffer, which writes the login and display name to
 * PrefHelper and saves the profile and its offer through the DAO. The stored offer is what the
 * Single emits.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case to fetch profile's offer.
 */
class FetchProfileOfferUseCase @Inject constructor() {

    /* Attributes ----------------------------------------------------------------------------------------------- */

    @Inject
    internal lateinit var profileDAO: ProfileDAO

    /**
     * Both fields are filled by the member injector and must be set before fetchProfileOffer is
     * called.
     */
    @Inject
    internal lateinit var restClient: DigiposteRestClient

    /* Retrieving profile data and updating it ------------------------------------------------------------------ */

    private fun saveProfileOffer(useCase: FetchProfileOfferUseCase, profile: Profile): ProfileOffer {
        // The preferences are written before the DAO saves, so if a save throws, PrefHelper
        // already holds the new values.
        PrefHelper.login = profile.primaryEmail
        // The display name is the first and last name joined by one space, for example "Ann" and
        // "Lee" give "Ann Lee".
        PrefHelper.displayName = "${profile.firstName} ${profile.lastName}"
        profileDAO.saveProfile(profile)
        // If the profile has no offer, the !! throws a NullPointerException. Inside map, that ends
        // the Single with an error, after the profile itself has been saved.
        profileDAO.saveProfileOffer(profile.offer!!)
        return profile.offer!!
    }

    fun fetchProfileOffer(): Single<ProfileOffer> {
        // The saves run inside map, once for each profile the remote Single emits.
        return restClient.getProfile().map { profile -> saveProfileOffer(this, profile) }
    }
}
