/*
 * Fills DocumentDetailsFragment's injected fields from a Toothpick scope: inject first runs the
 * BaseFragment injector on the same target and scope, then sets the four view models.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.vault.IDocumentActionViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.IReminderKeywordViewModel
import com.mivaro.bnum.digiposteplus.feature.reference.IReferenceAssetViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentDetailsFragment$$MemberInjector` : MemberInjector<DocumentDetailsFragment> {

    private val superMemberInjector = `BaseFragment$$MemberInjector`()

    override fun inject(target: DocumentDetailsFragment, scope: Scope) {
        // Base class fields are filled before this class's own fields.
        superMemberInjector.inject(target, scope)

        // Each view model is looked up by its interface class, so the scope's bindings decide
        // which implementation the fragment receives.
        target.documentDetailViewModel = scope.getInstance(IDocumentDetailsViewModel::class.java)
        target.reminderKeywordViewModel = scope.getInstance(IReminderKeywordViewModel::class.java)
        target.referenceAssetViewModel = scope.getInstance(IReferenceAssetViewModel::class.java)
        target.documentActionViewModel = scope.getInstance(IDocumentActionViewModel::class.java)
    }
}
