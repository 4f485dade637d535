/*
 * Fills the contactDAO and REST client of an AcceptShareContactUseCase from a Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AcceptShareContactUseCase$$MemberInjector` : MemberInjector<AcceptShareContactUseCase> {

    override fun inject(ascuc: AcceptShareContactUseCase, scope: Scope?) {
        ascuc.contactDAO = scope!!.getInstance(ContactDAO::class.java)
        // Kotlin smart-casts scope after the first line's !!, so a null scope fails before any
        // field is set.
        ascuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
