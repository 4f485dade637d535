/*
 * Sets the fileDAO field of a CheckFoldersHasCertifiedDocumentUseCase from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `CheckFoldersHasCertifiedDocumentUseCase$$MemberInjector` : MemberInjector<CheckFoldersHasCertifiedDocumentUseCase> {

    override fun inject(cfhcduc: CheckFoldersHasCertifiedDocumentUseCase, scope: Scope?) {
        // A null scope fails here before the field is set.
        cfhcduc.fileDAO = scope!!.getInstance(FileDAO::class.java)
    }
}
