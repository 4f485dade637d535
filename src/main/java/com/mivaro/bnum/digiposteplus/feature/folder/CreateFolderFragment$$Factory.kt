/*
 * Builds CreateFolderFragment instances for Toothpick: createInstance constructs the fragment with
 * its no-argument constructor, then runs the member injector against the scope it was given, since
 * getTargetScope returns it unchanged. Both annotation checks report no scope or singleton
 * annotation.
 */
package com.mivaro.bnum.digiposteplus.feature.folder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CreateFolderFragment$$Factory` : Factory<CreateFolderFragment> {

    private var memberInjector : MemberInjector<CreateFolderFragment> = `CreateFolderFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): CreateFolderFragment  {
        val targetScope = getTargetScope(scope)
        val fragment = CreateFolderFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
