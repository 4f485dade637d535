/*
 * Sets the lateinit rest client of RetrieveTokenUseCase from the scope. Until inject runs, reading
 * that field throws UninitializedPropertyAccessException.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `RetrieveTokenUseCase$$MemberInjector` : MemberInjector<RetrieveTokenUseCase> {
    override fun inject(rtuc: RetrieveTokenUseCase, scope: Scope) {
        rtuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
