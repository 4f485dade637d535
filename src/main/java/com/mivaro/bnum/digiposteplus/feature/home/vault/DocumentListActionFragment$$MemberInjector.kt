/*
 * Sets the injected fields of any DocumentListActionFragment. The ImportDocumentFragment injector
 * runs first, and it in turn runs BaseFragment's. Then the document actions view model, the shared
 * preferences, the profile view model and the reference asset view model are taken from the scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.content.SharedPreferences
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.reference.IReferenceAssetViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The star projection lets this one injector serve every subclass, whatever its type argument, as
 * VaultFragment and SearchFragment use it.
 */
class `DocumentListActionFragment$$MemberInjector` : MemberInjector<DocumentListActionFragment<*>> {
    private val superMemberInjector: MemberInjector<ImportDocumentFragment> = `ImportDocumentFragment$$MemberInjector`()

    override fun inject(target: DocumentListActionFragment<*>, scope: Scope) {
        // ImportDocumentFragment's fields are injected first.
        superMemberInjector.inject(target, scope)
        target.documentActionsViewModel = scope.getInstance(IDocumentActionViewModel::class.java)
        target.prefs = scope.getInstance(SharedPreferences::class.java)
        target.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
        target.referenceAssetViewModel = scope.getInstance(IReferenceAssetViewModel::class.java)
    }
}
