/*
 * Sets the digiposteRestClient field of a new CloseAccountUseCase to the DigiposteRestClient
 * resolved from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.settings

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `CloseAccountUseCase$$MemberInjector` : MemberInjector<CloseAccountUseCase> {

    override fun inject(cauc: CloseAccountUseCase, scope: Scope) {
        cauc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
