/*
 * Fills the two lateinit dependencies of UpdateUniverseContactUseCase by looking each type up in
 * the given Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.contact

import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseContactUseCase$$MemberInjector` : MemberInjector<UpdateUniverseContactUseCase> {

    override fun inject(instance: UpdateUniverseContactUseCase, scope: Scope) {
        // Kotlin throws on the first read of an unset lateinit field, so both assignments must
        // happen before updateContact runs; createInstance makes sure of that.
        instance.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        instance.contactDAO = scope.getInstance(ContactDAO::class.java)
    }
}
