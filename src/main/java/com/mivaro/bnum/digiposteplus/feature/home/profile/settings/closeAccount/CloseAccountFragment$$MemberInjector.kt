/*
 * Fills CloseAccountFragment's injected field. The base-class members are set first, then
 * closeAccountViewModel is looked up in the given scope by its interface type.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Member injector class for CloseAccountFragment, used by toothpick to inject its dependencies.
 */
class `CloseAccountFragment$$MemberInjector` : MemberInjector<CloseAccountFragment> {

    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: CloseAccountFragment, scope: Scope) {
        // Runs first so BaseFragment's members are in place before the subclass field. The lookup
        // below needs a CloseAccountViewModel binding in the scope, which CloseAccountModule
        // provides.
        superMemberInjector.inject(fragment, scope)

        val baseFragment = fragment

        with (baseFragment) {
            closeAccountViewModel = scope.getInstance(CloseAccountViewModel::class.java)
        }

    }
}
