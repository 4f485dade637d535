/*
 * Fills the REST client and DAO fields of a RenameFolderUseCase with the instances the given scope
 * provides; the two assignments do not depend on each other.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `RenameFolderUseCase$$MemberInjector` : MemberInjector<RenameFolderUseCase> {
    override fun inject(rfuc: RenameFolderUseCase, scope: Scope) {
      rfuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        rfuc.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
