/*
 * Sets digiposteRestClient and updateMembershipItemDocumentsUseCase on an
 * AddMembershipItemDocumentUseCase; the second is itself obtained from the scope, so its own
 * injection follows the scope's rules.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AddMembershipItemDocumentUseCase$$MemberInjector` : MemberInjector<AddMembershipItemDocumentUseCase> {
    override fun inject(amiduc: AddMembershipItemDocumentUseCase, scope: Scope) {
        amiduc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        amiduc.updateMembershipItemDocumentsUseCase = scope.getInstance(UpdateMembershipItemDocumentsUseCase::class.java)
    }
}
