/*
 * Fills the fileDAO of a PutFolderOfflineStatusUseCase from a Toothpick scope by type lookup; the
 * scope must be non-null, since scope!! throws on null.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `PutFolderOfflineStatusUseCase$$MemberInjector` : MemberInjector<PutFolderOfflineStatusUseCase> {

    override fun inject(pfosuc: PutFolderOfflineStatusUseCase, scope: Scope?) {
        pfosuc.fileDAO = scope!!.getInstance(FileDAO::class.java)
    }
}
