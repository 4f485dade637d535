/*
 * Fills both injected fields of an UpdateMembershipItemProceduresUseCase from the scope handed
 * over by its factory: the DigiposteRestClient and the MembershipItemDAO.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.MembershipItemDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMembershipItemProceduresUseCase$$MemberInjector` : MemberInjector<UpdateMembershipItemProceduresUseCase> {
    override fun inject(umipuc: UpdateMembershipItemProceduresUseCase, scope: Scope) {
        umipuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        // This class names the property membershipItemDao, not membershipItemDAO as in the
        // documents use case.
        umipuc.membershipItemDao = scope.getInstance(MembershipItemDAO::class.java)
    }
}
