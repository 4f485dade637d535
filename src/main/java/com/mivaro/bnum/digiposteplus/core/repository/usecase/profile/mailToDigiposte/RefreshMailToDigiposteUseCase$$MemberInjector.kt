/*
 * Fills a RefreshMailToDigiposteUseCase. Its restClient field gets the DigiposteRestClient and its
 * profileDAO field gets the ProfileDAO, both from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `RefreshMailToDigiposteUseCase$$MemberInjector` : MemberInjector<RefreshMailToDigiposteUseCase> {

    override fun inject(rmtduc: RefreshMailToDigiposteUseCase, scope: Scope?) {
        // The `!!` fails on a null scope before either field is written.
        rmtduc.restClient = scope!!.getInstance(DigiposteRestClient::class.java)
        rmtduc.profileDAO = scope.getInstance(ProfileDAO::class.java)
    }
}
