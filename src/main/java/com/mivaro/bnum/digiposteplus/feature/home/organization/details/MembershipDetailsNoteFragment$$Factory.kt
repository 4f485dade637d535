/*
 * Builds a MembershipDetailsNoteFragment with its no-argument constructor and fills its injected
 * fields through the member injector, using the caller's scope as given, since neither scope
 * annotation flag is set.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipDetailsNoteFragment$$Factory` : Factory<MembershipDetailsNoteFragment> {
    private val memberInjector: MemberInjector<MembershipDetailsNoteFragment> = `MembershipDetailsNoteFragment$$MemberInjector`()

    override fun createInstance(scope: Scope?): MembershipDetailsNoteFragment
        = MembershipDetailsNoteFragment().apply { memberInjector.inject(this, getTargetScope(scope)) }

    override fun getTargetScope(scope: Scope?) = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun hasScopeAnnotation(): Boolean = false
}
