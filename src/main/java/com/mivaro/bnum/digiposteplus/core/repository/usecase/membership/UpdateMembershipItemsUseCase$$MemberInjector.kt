/*
 * Fills the injected fields of UpdateMembershipItemsUseCase from the given scope. It must run
 * before syncItems, because reading either lateinit field while it is still unset throws.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

public class `UpdateMembershipItemsUseCase$$MemberInjector` : MemberInjector<UpdateMembershipItemsUseCase> {


    override fun inject(umiuc: UpdateMembershipItemsUseCase, scope: Scope) {
        umiuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        umiuc.contactDAO = scope.getInstance(ContactDAO::class.java)
    }
}
