/*
 * Sets the single goodDAO field of GetUniverseGoodUseCase from the given Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.good

import com.mivaro.bnum.digiposteplus.core.repository.locale.GoodDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetUniverseGoodUseCase$$MemberInjector` :
    MemberInjector<GetUniverseGoodUseCase> {

    override fun inject(instance: GetUniverseGoodUseCase, scope: Scope) {
        instance.goodDAO = scope.getInstance(GoodDAO::class.java)
    }
}
