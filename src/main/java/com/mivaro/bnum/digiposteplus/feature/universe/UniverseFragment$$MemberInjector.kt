/*
 * Fills UniverseFragment's injected view-model fields from a Toothpick scope. inject first runs
 * the BaseFragment injector on the same target, so inherited fields get set. It then resolves each
 * of the four view models from the scope by its interface type.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.IMembershipsViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `UniverseFragment$$MemberInjector` : MemberInjector<UniverseFragment> {

    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: UniverseFragment, scope: Scope) {
        // The superclass runs first, so BaseFragment's fields are ready before the fragment's own
        // fields are assigned.
        superMemberInjector.inject(target, scope)

        target.configurationViewModel = scope.getInstance(IConfigurationViewModel::class.java)
        target.membershipsViewModel = scope.getInstance(IMembershipsViewModel::class.java)
        target.universeViewModelImpl = scope.getInstance(IUniverseViewModel::class.java)
        target.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
    }
}
