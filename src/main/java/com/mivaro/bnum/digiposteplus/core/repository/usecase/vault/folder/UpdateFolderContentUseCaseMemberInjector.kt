/*
 * Sets the DAO, REST client and offline-sync use case of an UpdateFolderContentUseCase from the
 * given scope. Each field is lateinit, so this must run before updateFolderContent is called, or
 * the first access throws.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.SynchronizeOfflineUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateFolderContentUseCase$$MemberInjector` : MemberInjector<UpdateFolderContentUseCase> {
    override fun inject(ufcuc: UpdateFolderContentUseCase, scope: Scope) {
      ufcuc.fileDAO = scope.getInstance(FileDAO::class.java)
        ufcuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        ufcuc.synchronizeOfflineUseCase = scope.getInstance(SynchronizeOfflineUseCase::class.java)
    }
}
