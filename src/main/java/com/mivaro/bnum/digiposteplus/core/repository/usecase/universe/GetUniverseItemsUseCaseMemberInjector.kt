/*
 * Resolves UniverseItemDAO from the given scope into the lateinit field that getUniverseItems
 * reads.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.repository.locale.UniverseItemDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetUniverseItemsUseCase$$MemberInjector` : MemberInjector<GetUniverseItemsUseCase> {
    override fun inject(target: GetUniverseItemsUseCase, scope: Scope) {
        target.universeItemDao = scope.getInstance(UniverseItemDAO::class.java)
    }
}
