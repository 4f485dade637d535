/*
 * Returns ProfileDAO's allPhones Flowable unchanged, so its emissions and errors are the DAO's;
 * profileDAO must be injected before getPhones is called.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetPhonesUseCase @Inject constructor(){

    @Inject
    lateinit var profileDAO: ProfileDAO

    fun getPhones(): Flowable<List<ProfilePhone>> {
        return profileDAO.allPhones
    }

}
