/*
 * Resolves UniverseItemDAO from the given scope and assigns it to the use case's lateinit field.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.repository.locale.UniverseItemDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetUniverseItemUseCase$$MemberInjector` : MemberInjector<GetUniverseItemUseCase> {
    override fun inject(target: GetUniverseItemUseCase, scope: Scope) {
        target.universeItemDao = scope.getInstance(UniverseItemDAO::class.java)
    }
}
