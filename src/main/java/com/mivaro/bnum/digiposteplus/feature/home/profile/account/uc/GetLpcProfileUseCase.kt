/*
 * Exposes ProfileDAO's LpcProfile stream unchanged; profileDAO must be injected before
 * getLpcProfile is called, or the call throws.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetLpcProfileUseCase @Inject constructor(){

    @Inject
    lateinit var profileDAO: ProfileDAO

    fun getLpcProfile(): Flowable<LpcProfile> {
        return profileDAO.lpcProfileAsFlowable
    }

}
