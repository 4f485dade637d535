/*
 * Sets the lateinit rest client of PasswordCheckUseCase from the scope. Until inject runs, reading
 * that field throws UninitializedPropertyAccessException.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `PasswordCheckUseCase$$MemberInjector` : MemberInjector<PasswordCheckUseCase> {
    override fun inject(pcuc: PasswordCheckUseCase, scope: Scope) {
        pcuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
