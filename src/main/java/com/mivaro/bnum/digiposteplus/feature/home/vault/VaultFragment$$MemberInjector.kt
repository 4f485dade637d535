/*
 * Injects a VaultFragment by running DocumentListActionFragment's injector, which chains through
 * ImportDocumentFragment and BaseFragment. It then sets vaultViewModel from the scope as an
 * IVaultViewModel, so the whole chain resolves from one scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import com.mivaro.bnum.digiposteplus.feature.home.vault.`DocumentListActionFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `VaultFragment$$MemberInjector` : MemberInjector<VaultFragment> {
    private val superMemberInjector: MemberInjector<DocumentListActionFragment<*>> = `DocumentListActionFragment$$MemberInjector`()

    override fun inject(target: VaultFragment, scope: Scope) {
        // The superclass fields are injected first, from the same scope.
        superMemberInjector.inject(target, scope)
        target.vaultViewModel = scope.getInstance(IVaultViewModel::class.java)
    }
}
