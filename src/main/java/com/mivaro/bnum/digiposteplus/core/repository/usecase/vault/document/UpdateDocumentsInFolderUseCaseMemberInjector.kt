/*
 * Resolves DigiposteRestClient and FileDAO from the given scope and assigns them to the lateinit
 * fields of UpdateDocumentsInFolderUseCase. updateDocumentsInFolder reads both, so this must run
 * before it is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateDocumentsInFolderUseCase$$MemberInjector` : MemberInjector<UpdateDocumentsInFolderUseCase> {

    override fun inject(target: UpdateDocumentsInFolderUseCase, scope: Scope) {
        target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        target.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
