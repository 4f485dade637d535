/*
 * Fills the injected fields of a ReminderFragment from a Toothpick scope, looking up the
 * reminder-keyword and vault view models by their interface types.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.vault.IReminderKeywordViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `ReminderFragment$$MemberInjector` : MemberInjector<ReminderFragment> {

    private var superMemberInjector: MemberInjector<BaseFragment> =
        `BaseFragment$$MemberInjector`()

    override fun inject(target: ReminderFragment, scope: Scope) {
        // Base-class fields are injected first, so BaseFragment members are set before the
        // fragment's own two view models are assigned.
        superMemberInjector.inject(target, scope)
        target.reminderKeywordViewModel = scope.getInstance(IReminderKeywordViewModel::class.java)
        target.vaultViewModel = scope.getInstance(IVaultViewModel::class.java)
    }
}
