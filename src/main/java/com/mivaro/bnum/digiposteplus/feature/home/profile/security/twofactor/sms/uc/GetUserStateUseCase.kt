/*
 * Exposes the REST client's user security request as a Single. The client is field-injected, so
 * fetchUserState needs injection to have run first.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms.uc

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSUserSecurity
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class GetUserStateUseCase {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun fetchUserState(): Single<WSUserSecurity> {
        return digiposteRestClient.getUserSecurity()
    }
}
