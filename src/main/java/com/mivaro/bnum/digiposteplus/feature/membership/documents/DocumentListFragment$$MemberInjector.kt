/*
 * Fills a DocumentListFragment's injected fields from a Toothpick scope. The parent
 * DocumentListActionFragment injector runs first for the inherited fields, and then the two view
 * models are looked up by interface.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.documents

import com.mivaro.bnum.digiposteplus.feature.home.vault.`DocumentListActionFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.membership.IMembershipViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentListFragment$$MemberInjector` : MemberInjector<DocumentListFragment> {

    private val superMemberInjector: `DocumentListActionFragment$$MemberInjector` = `DocumentListActionFragment$$MemberInjector`()

    override fun inject(target: DocumentListFragment, scope: Scope) {
        this.superMemberInjector.inject(target, scope)
        // Both lookups need bindings for these interfaces in the scope, such as the ones
        // DocumentListModule installs.
        target.membershipViewModel = scope.getInstance(IMembershipViewModel::class.java)
        target.documentListViewModel = scope.getInstance(IDocumentListViewModel::class.java)
    }

}
