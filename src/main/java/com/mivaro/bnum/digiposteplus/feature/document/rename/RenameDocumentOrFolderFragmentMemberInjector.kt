/*
 * Injects BaseFragment's fields first, then renameDocumentViewModel from the scope, which needs an
 * IRenameDocumentOrFolderViewModel binding such as RenameDocumentOrFolderModule.
 */
package com.mivaro.bnum.digiposteplus.feature.document.rename

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `RenameDocumentOrFolderFragment$$MemberInjector` : MemberInjector<RenameDocumentOrFolderFragment> {
    private val superMemberInjector = `BaseFragment$$MemberInjector`()
    override fun inject(target: RenameDocumentOrFolderFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.renameDocumentViewModel =
            scope.getInstance(IRenameDocumentOrFolderViewModel::class.java)
    }
}
