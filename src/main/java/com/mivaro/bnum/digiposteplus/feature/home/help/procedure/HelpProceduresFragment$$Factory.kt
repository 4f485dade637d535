/*
 * Builds a HelpProceduresFragment for Toothpick by calling its no-argument constructor and then
 * filling its injected fields from the scope through the member injector. The scope passed in is
 * used unchanged, and the factory reports neither a scope annotation nor a singleton annotation.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `HelpProceduresFragment$$Factory` : Factory<HelpProceduresFragment> {

    private val memberInjector: MemberInjector<HelpProceduresFragment> =
        `HelpProceduresFragment$$MemberInjector`();

    override fun createInstance(scope: Scope): HelpProceduresFragment {
        val targetScope = getTargetScope(scope)
        val fragment = HelpProceduresFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

}
