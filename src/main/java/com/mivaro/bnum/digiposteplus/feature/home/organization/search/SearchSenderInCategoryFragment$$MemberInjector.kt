/*
 * Fills the fragment's injected fields from a Toothpick scope. The parent class's injector runs
 * first, then configurationViewModel is looked up by its IConfigurationViewModel binding.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `SearchSenderInCategoryFragment$$MemberInjector` : MemberInjector<SearchSenderInCategoryFragment> {

    private val superMemberInjector = `AbstractSearchSenderFragment$$MemberInjector`()

    override fun inject(target: SearchSenderInCategoryFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.configurationViewModel = scope.getInstance(IConfigurationViewModel::class.java)
    }
}
