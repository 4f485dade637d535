/*
 * Sets contactDAO on a GetContactsUseCase by asking the given scope for a ContactDAO instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetContactsUseCase$$MemberInjector` : MemberInjector<GetContactsUseCase> {

    override fun inject(gcuc: GetContactsUseCase, scope: Scope) {
        gcuc.contactDAO = scope.getInstance(ContactDAO::class.java)
    }

}
