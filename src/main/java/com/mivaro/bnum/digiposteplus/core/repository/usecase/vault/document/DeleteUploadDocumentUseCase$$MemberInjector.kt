/*
 * Sets the lateinit fileDAO of a DeleteUploadDocumentUseCase to the FileDAO the given Toothpick
 * scope resolves, right after the factory constructs it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteUploadDocumentUseCase$$MemberInjector` : MemberInjector<DeleteUploadDocumentUseCase> {

    override fun inject(duduc: DeleteUploadDocumentUseCase, scope: Scope) {
        duduc.fileDAO = scope.getInstance(FileDAO::class.java)
    }

}
