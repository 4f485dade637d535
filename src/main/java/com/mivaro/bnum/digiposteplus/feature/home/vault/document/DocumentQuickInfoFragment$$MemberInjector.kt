/*
 * Fills the injected fields of a DocumentQuickInfoFragment from a Toothpick scope. inject first
 * runs the BaseFragment injector so the inherited fields are set, then looks up the two view
 * models by their interface types and assigns them to the fragment's lateinit properties.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.vault.IReminderKeywordViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentQuickInfoFragment$$MemberInjector` :
    MemberInjector<DocumentQuickInfoFragment> {

    // Parents injection
    private val superMemberInjector: MemberInjector<BaseFragment> =
        `BaseFragment$$MemberInjector`()

    override fun inject(target: DocumentQuickInfoFragment, scope: Scope) {

        // Super(s) members injection
        superMemberInjector.inject(target, scope)

        // Own members injection
        target.reminderKeywordViewModel =
            scope.getInstance(IReminderKeywordViewModel::class.java)
        // Any read of these lateinit fields before this assignment throws
        // UninitializedPropertyAccessException.
        target.vaultViewModel = scope.getInstance(IVaultViewModel::class.java)
    }
}
