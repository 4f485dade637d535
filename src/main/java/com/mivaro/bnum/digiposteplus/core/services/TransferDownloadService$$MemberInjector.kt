/*
 * Fills both use-case fields of a TransferDownloadService by looking each type up in the given
 * scope; the factory calls this right after construction, so the lateinit fields are set before
 * createInstance returns the object.
 */
package com.mivaro.bnum.digiposteplus.core.services

import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.DownloadDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.DownloadDocumentFromContactShareUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `TransferDownloadService$$MemberInjector` : MemberInjector<TransferDownloadService> {
    override fun inject(target: TransferDownloadService, scope: Scope) {
        target.getDownloadDocumentUseCase = scope.getInstance(DownloadDocumentUseCase::class.java)
        target.getDownloadDocumentFromContactShareUseCase = scope.getInstance(
            DownloadDocumentFromContactShareUseCase::class.java)
    }

}
