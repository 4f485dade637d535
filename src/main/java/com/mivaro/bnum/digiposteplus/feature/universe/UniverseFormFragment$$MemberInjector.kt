/*
 * Fills a UniverseFormFragment's injected fields from a Toothpick scope. The BaseFragment injector
 * runs first for inherited members, then both view model interfaces are looked up in the same
 * scope and assigned.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `UniverseFormFragment$$MemberInjector` : MemberInjector<UniverseFormFragment> {

    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: UniverseFormFragment, scope: Scope) {
        this.superMemberInjector.inject(target, scope)
        target.universeViewModel = scope.getInstance(IUniverseViewModel::class.java)
        target.universeFormViewModel = scope.getInstance(IUniverseFormViewModel::class.java)
    }
}
