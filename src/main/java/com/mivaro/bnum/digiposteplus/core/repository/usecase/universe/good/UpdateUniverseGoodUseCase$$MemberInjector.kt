/*
 * Looks up DigiposteRestClient and GoodDAO in the given Toothpick scope and assigns them to
 * UpdateUniverseGoodUseCase.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.good

import com.mivaro.bnum.digiposteplus.core.repository.locale.GoodDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseGoodUseCase$$MemberInjector` : MemberInjector<UpdateUniverseGoodUseCase> {

    override fun inject(instance: UpdateUniverseGoodUseCase, scope: Scope) {
        // Both fields are lateinit, so reading either before this runs would throw; createInstance
        // calls this right after construction.
        instance.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        instance.goodDAO = scope.getInstance(GoodDAO::class.java)
    }
}
