/*
 * Sets the fileDAO field of a HasDocumentOrFolderOfflineUseCase from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `HasDocumentOrFolderOfflineUseCase$$MemberInjector` : MemberInjector<HasDocumentOrFolderOfflineUseCase> {

    override fun inject(hdofouc: HasDocumentOrFolderOfflineUseCase, scope: Scope?) {
        // A null scope throws before the field is set.
        hdofouc.fileDAO = scope!!.getInstance(FileDAO::class.java)
    }
}
