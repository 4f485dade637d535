/*
 * Assigns the single healthDao field of GetUniverseHealthUseCase from the given Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.health

import com.mivaro.bnum.digiposteplus.core.repository.locale.HealthDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetUniverseHealthUseCase$$MemberInjector` :
    MemberInjector<GetUniverseHealthUseCase> {

    override fun inject(instance: GetUniverseHealthUseCase, scope: Scope) {
        instance.healthDao = scope.getInstance(HealthDAO::class.java)
    }
}
