/*
 * Injects an ImportDocumentFragment: BaseFragment's fields first, through its injector, then
 * onboardingsViewModel from the scope. launchScanner reads that view model to tell the scanner
 * which onboarding screens were seen.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `ImportDocumentFragment$$MemberInjector` : MemberInjector<ImportDocumentFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: ImportDocumentFragment, scope: Scope) {
        // DocumentListActionFragment's injector also chains through this call.
        superMemberInjector.inject(target, scope)
        target.onboardingsViewModel = scope.getInstance(IOnboardingsViewModel::class.java)
    }
}
