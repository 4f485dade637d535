/*
 * Wires a DeleteUniverseItemUseCase by fetching DigiposteRestClient and UniverseItemDAO from the
 * Toothpick scope. Both fields are lateinit, so the use case cannot be called before this has run.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.repository.locale.UniverseItemDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteUniverseItemUseCase$$MemberInjector` : MemberInjector<DeleteUniverseItemUseCase> {

    override fun inject(duiuc: DeleteUniverseItemUseCase, scope: Scope) {
        duiuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        duiuc.universeItemDao = scope.getInstance(UniverseItemDAO::class.java)
    }
}
