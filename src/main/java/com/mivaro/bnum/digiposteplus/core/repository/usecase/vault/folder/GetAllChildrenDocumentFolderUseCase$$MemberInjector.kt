/*
 * Sets the fileDAO field of a GetAllChildrenDocumentFolderUseCase from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetAllChildrenDocumentFolderUseCase$$MemberInjector` : MemberInjector<GetAllChildrenDocumentFolderUseCase> {

    override fun inject(gacdfuc: GetAllChildrenDocumentFolderUseCase, scope: Scope?) {
        // Throws on a null scope before the field is set.
        gacdfuc.fileDAO = scope!!.getInstance(FileDAO::class.java)
    }
}
