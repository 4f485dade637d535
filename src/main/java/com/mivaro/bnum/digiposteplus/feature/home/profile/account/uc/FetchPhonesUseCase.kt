/*
 * Downloads phones through the REST client and saves them through ProfileDAO; both fields must be
 * injected before fetchPhones is called.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class FetchPhonesUseCase @Inject constructor(){

    @Inject
    lateinit var profileDAO: ProfileDAO

    @Inject
    lateinit var restClient: DigiposteRestClient

    fun fetchPhones(): Completable {
        return restClient.getPhones()
                .flatMapCompletable{ wsPhones ->
                    Completable.fromAction { profileDAO.savePhone(wsPhones.phones) }
                }
    }
}
