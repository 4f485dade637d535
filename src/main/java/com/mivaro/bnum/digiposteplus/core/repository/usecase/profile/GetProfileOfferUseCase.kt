package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Observes local profile's offer.
 */
class GetProfileOfferUseCase @Inject constructor() {

    /* Attributes ----------------------------------------------------------------------------------------------- */

    @Inject
    internal lateinit var profileDAO: ProfileDAO

    /**
     * Observes local profile's offer.
     *
     * @return an [Flowable] emitting the profile's offer.
     */
    fun observeProfileOffer(): Flowable<ProfileOffer> {
        // The DAO flowable is passed through unchanged, so its timing and behaviour with no stored
        // offer are those of ProfileDAO.
        return profileDAO.observeProfileOffers()
    }
}
