/*
 * Fills the three use-case fields of OfflineDownloadService by looking each type up in the given
 * Toothpick scope. The factory runs this right after construction. It must finish before any
 * download or status update touches those lateinit fields, or they throw on first access.
 */
package com.mivaro.bnum.digiposteplus.core.services

import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.DownloadDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutDocumentOfflineStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.PutFolderOfflineStatusUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `OfflineDownloadService$$MemberInjector` : MemberInjector<OfflineDownloadService> {
    override fun inject(target: OfflineDownloadService, scope: Scope) {
        target.downloadDocumentUseCase = scope.getInstance(DownloadDocumentUseCase::class.java)
        target.putFolderOfflineStatusUseCase = scope.getInstance(PutFolderOfflineStatusUseCase::class.java)
        target.putDocumentOfflineUseCase = scope.getInstance(PutDocumentOfflineStatusUseCase::class.java)
    }
}
