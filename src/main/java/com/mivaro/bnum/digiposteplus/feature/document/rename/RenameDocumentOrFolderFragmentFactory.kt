/*
 * Creates RenameDocumentOrFolderFragment for Toothpick with the no-argument constructor, then
 * fills its injected fields through the member injector in the given scope. With no scope
 * annotations, each call returns a new fragment without arguments.
 */
package com.mivaro.bnum.digiposteplus.feature.document.rename

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RenameDocumentOrFolderFragment$$Factory` : Factory<RenameDocumentOrFolderFragment> {
    private val memberInjector: MemberInjector<RenameDocumentOrFolderFragment> =
        `RenameDocumentOrFolderFragment$$MemberInjector`()

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): RenameDocumentOrFolderFragment {
        val targetScope = getTargetScope(scope)
        val fragment = RenameDocumentOrFolderFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun hasScopeAnnotation(): Boolean = false
}
