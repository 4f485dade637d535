/*
 * Injects a SearchSenderFragment through a chain. The abstract search fragment's injector runs
 * first, and it in turn runs BaseFragment's. Then the configuration and sender category view
 * models are added.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.ISendersCategoryViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `SearchSenderFragment$$MemberInjector` : MemberInjector<SearchSenderFragment> {

    /**
     * Chaining to the abstract parent's injector rather than BaseFragment's is what sets
     * profileViewModel and sendersViewModel.
     */
    private val superMemberInjector = `AbstractSearchSenderFragment$$MemberInjector`()

    override fun inject(target: SearchSenderFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.configurationViewModel = scope.getInstance(IConfigurationViewModel::class.java)
        target.sendersCategoryViewModel = scope.getInstance(ISendersCategoryViewModel::class.java)
    }
}
