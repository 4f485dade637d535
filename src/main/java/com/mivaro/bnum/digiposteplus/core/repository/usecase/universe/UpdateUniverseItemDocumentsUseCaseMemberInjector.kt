/*
 * Fills the two lateinit dependencies of UpdateUniverseItemDocumentsUseCase by looking each one up
 * in the Toothpick scope passed in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.repository.locale.UniverseItemDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseItemDocumentsUseCase$$MemberInjector` : MemberInjector<UpdateUniverseItemDocumentsUseCase> {

    override fun inject(uuiduc: UpdateUniverseItemDocumentsUseCase, scope: Scope) {
        // Both lookups use the scope given by the factory, which hands over the caller's scope
        // unchanged.
        uuiduc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        uuiduc.universeItemDAO = scope.getInstance(UniverseItemDAO::class.java)
    }
}
