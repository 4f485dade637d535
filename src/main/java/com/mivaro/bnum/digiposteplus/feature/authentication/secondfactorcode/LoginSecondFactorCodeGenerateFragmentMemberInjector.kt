/*
 * Fills the fragment's injected fields: base class members first through the base injector, then
 * the view model looked up in the scope by its interface type.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

class `LoginSecondFactorCodeGenerateFragment$$MemberInjector` : MemberInjector<LoginSecondFactorCodeGenerateFragment> {
    /**
     * One base injector instance is reused for every injection.
     */
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: LoginSecondFactorCodeGenerateFragment, scope: Scope) {
        superMemberInjector.inject(fragment, scope)
        fragment.loginSecondFactorCodeGenerateViewModel = scope.getInstance(ILoginSecondFactorCodeGenerateViewModel::class.java)
    }

}
