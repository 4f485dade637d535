/*
 * Fills the one injectable field of PutDocumentOfflineStatusUseCase by asking the given scope for
 * a FileDAO. Until inject runs, reading fileDAO throws because the field is lateinit.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `PutDocumentOfflineStatusUseCase$$MemberInjector` : MemberInjector<PutDocumentOfflineStatusUseCase> {
    override fun inject(target: PutDocumentOfflineStatusUseCase, scope: Scope) {
        target.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
