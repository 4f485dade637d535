/*
 * Sets the REST client and DAO of UpdateUniverseItemProceduresUseCase from the Toothpick scope;
 * the factory calls it right after construction.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.repository.locale.UniverseItemDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseItemProceduresUseCase$$MemberInjector` : MemberInjector<UpdateUniverseItemProceduresUseCase> {

    override fun inject(uuipuc: UpdateUniverseItemProceduresUseCase, scope: Scope) {
        // Each field is lateinit, so the use case cannot run its update before both of these
        // assignments.
        uuipuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        uuipuc.universeItemDao = scope.getInstance(UniverseItemDAO::class.java)
    }
}
