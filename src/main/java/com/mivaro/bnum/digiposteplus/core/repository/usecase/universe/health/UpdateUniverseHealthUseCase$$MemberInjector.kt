/*
 * Looks up DigiposteRestClient and HealthDAO in the given Toothpick scope and sets them on
 * UpdateUniverseHealthUseCase.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.health

import com.mivaro.bnum.digiposteplus.core.repository.locale.HealthDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseHealthUseCase$$MemberInjector` : MemberInjector<UpdateUniverseHealthUseCase> {

    override fun inject(instance: UpdateUniverseHealthUseCase, scope: Scope) {
        // Both targets are lateinit and would throw if read unset, so this must run before
        // updateHealth; createInstance calls it straight after construction.
        instance.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        instance.healthDAO = scope.getInstance(HealthDAO::class.java)
    }
}
