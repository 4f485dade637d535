/*
 * Fills the two injected fields of an UpdateMembershipItemDocumentsUseCase from the scope its
 * factory passes: the DigiposteRestClient and the MembershipItemDAO.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.MembershipItemDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMembershipItemDocumentsUseCase$$MemberInjector` : MemberInjector<UpdateMembershipItemDocumentsUseCase> {
    override fun inject(umiduc: UpdateMembershipItemDocumentsUseCase, scope: Scope) {
        umiduc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        // The property name must match the declaration exactly, here membershipItemDAO in upper
        // case.
        umiduc.membershipItemDAO = scope.getInstance(MembershipItemDAO::class.java)
    }
}
