/*
 * Sets the injected fields of a MembershipDetailsFragment from a Toothpick scope. The
 * DocumentListActionFragment injector runs first on the same fragment. Then the two membership
 * view models, the vault view model and the configuration helper are looked up in that scope. The
 * fragment's lateinit fields throw if they are read before inject has run.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import com.mivaro.bnum.digiposteplus.feature.home.vault.`DocumentListActionFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.IMembershipTasksViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipDetailsFragment$$MemberInjector` : MemberInjector<MembershipDetailsFragment> {

    private val superMemberInjector = `DocumentListActionFragment$$MemberInjector`()

    override fun inject(fragment: MembershipDetailsFragment, scope: Scope) {
        // This call must come first, so the fields that injector sets are in place before the ones
        // assigned below.
        superMemberInjector.inject(fragment, scope)
        fragment.membershipDetailsViewModel = scope.getInstance(IMembershipDetailsViewModel::class.java)
        fragment.membershipTasksViewModel = scope.getInstance(IMembershipTasksViewModel::class.java)
        fragment.vaultViewModel = scope.getInstance(IVaultViewModel::class.java)
        fragment.configurationFileHelper = scope.getInstance(ConfigurationFileHelper::class.java)
    }

}
