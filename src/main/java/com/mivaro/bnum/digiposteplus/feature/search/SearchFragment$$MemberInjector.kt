/*
 * Injects a SearchFragment. DocumentListActionFragment's injector fills all inherited fields down
 * through BaseFragment, then searchViewModel is resolved as ISearchViewModel.
 */
package com.mivaro.bnum.digiposteplus.feature.search

import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentListActionFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.`DocumentListActionFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `SearchFragment$$MemberInjector` : MemberInjector<SearchFragment> {
    private val superMemberInjector: MemberInjector<DocumentListActionFragment<*>> = `DocumentListActionFragment$$MemberInjector`()

    override fun inject(target: SearchFragment, scope: Scope) {
        // Both injector calls use the same scope and target.
        superMemberInjector.inject(target, scope)
        target.searchViewModel = scope.getInstance(ISearchViewModel::class.java)
    }
}
