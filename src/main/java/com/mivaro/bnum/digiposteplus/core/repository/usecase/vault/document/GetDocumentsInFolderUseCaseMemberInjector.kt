/*
 * Sets fileDAO on GetDocumentsInFolderUseCase from the given scope; getDocumentsInFolder reads it,
 * so injection must come first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentsInFolderUseCase$$MemberInjector` : MemberInjector<GetDocumentsInFolderUseCase> {

    override fun inject(target: GetDocumentsInFolderUseCase, scope: Scope) {
        target.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
