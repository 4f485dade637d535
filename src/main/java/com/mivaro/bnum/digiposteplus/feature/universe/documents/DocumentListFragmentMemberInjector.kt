/*
 * Fills the injected fields of DocumentListFragment from a Toothpick scope. The
 * DocumentListActionFragment injector runs first, so base-class fields are set before the two view
 * models declared here.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.documents

import com.mivaro.bnum.digiposteplus.feature.home.vault.`DocumentListActionFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentListFragment$$MemberInjector` : MemberInjector<DocumentListFragment> {

    private val superMemberInjector: MemberInjector<in DocumentListFragment>

    init {
        this.superMemberInjector = `DocumentListActionFragment$$MemberInjector`()
    }

    override fun inject(fragment: DocumentListFragment, scope: Scope) {
        superMemberInjector.inject(fragment, scope)
        // Each lookup returns whatever the scope binds for the interface. DocumentListModule binds
        // both of them to instances obtained through getViewModel.
        fragment.universeViewModel = scope.getInstance(IUniverseViewModel::class.java)
        fragment.documentListViewModel = scope.getInstance(IDocumentListViewModel::class.java)
    }
}
