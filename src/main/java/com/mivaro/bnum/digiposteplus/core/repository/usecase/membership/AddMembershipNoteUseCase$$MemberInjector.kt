/*
 * Assigns the scope's DigiposteRestClient to an AddMembershipNoteUseCase; until then, any call
 * that reaches the client throws.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AddMembershipNoteUseCase$$MemberInjector` :
    MemberInjector<AddMembershipNoteUseCase> {
    override fun inject(amnuc: AddMembershipNoteUseCase, scope: Scope) {
        amnuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
