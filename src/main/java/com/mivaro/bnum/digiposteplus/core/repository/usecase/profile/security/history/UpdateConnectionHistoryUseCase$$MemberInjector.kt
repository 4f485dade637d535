/*
 * Sets the digiposteRestClient field of a new UpdateConnectionHistoryUseCase to whatever
 * DigiposteRestClient the given Toothpick scope resolves.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.security.history

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateConnectionHistoryUseCase$$MemberInjector` : MemberInjector<UpdateConnectionHistoryUseCase> {

    override fun inject(uchuc: UpdateConnectionHistoryUseCase, scope: Scope) {
        uchuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
