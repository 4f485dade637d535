/*
 * Sets the REST client and DAO of an UpdateFoldersUseCase from the instances the given scope
 * provides, and updateFolders needs both of them set before it is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateFoldersUseCase$$MemberInjector` : MemberInjector<UpdateFoldersUseCase> {
    override fun inject(ufuc: UpdateFoldersUseCase, scope: Scope) {
      ufuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        ufuc.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
