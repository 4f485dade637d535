/*
 * Fills the fileDAO of a GetFolderOfflineContentUseCase from a Toothpick scope by type lookup; the
 * scope must be non-null, since scope!! throws on null.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetFolderOfflineContentUseCase$$MemberInjector` : MemberInjector<GetFolderOfflineContentUseCase> {

    override fun inject(gfocuc: GetFolderOfflineContentUseCase, scope: Scope?) {
        gfocuc.fileDAO = scope!!.getInstance(FileDAO::class.java)
    }
}
