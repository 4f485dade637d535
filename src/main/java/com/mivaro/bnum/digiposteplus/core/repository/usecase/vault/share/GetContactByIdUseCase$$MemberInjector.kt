/*
 * Fills the contactDAO of a GetContactByIdUseCase from a Toothpick scope by type lookup; a null
 * scope throws at scope!!.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetContactByIdUseCase$$MemberInjector` : MemberInjector<GetContactByIdUseCase> {

    override fun inject(gcbiuc: GetContactByIdUseCase, scope: Scope?) {
        gcbiuc.contactDAO = scope!!.getInstance(ContactDAO::class.java)
    }
}
