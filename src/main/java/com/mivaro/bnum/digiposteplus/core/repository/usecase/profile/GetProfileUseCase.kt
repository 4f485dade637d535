package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Observes local profile changes.
 */
class GetProfileUseCase @Inject constructor() {

    /* Attributes ----------------------------------------------------------------------------------------------- */

    @Inject
    internal lateinit var profileDAO: ProfileDAO

    /* Retrieving profile data ---------------------------------------------------------------------------------- */

    fun execute() = observeProfile()

    /**
     * Observes local profile.
     *
     * @return an [Flowable] emitting the profile.
     */
    fun observeProfile(): Flowable<Profile> {
        // The same DAO stream is also read by FetchProfileDataUseCase, which keeps only its first
        // emission; this method keeps every update.
        return profileDAO.observeProfile()
    }
}
