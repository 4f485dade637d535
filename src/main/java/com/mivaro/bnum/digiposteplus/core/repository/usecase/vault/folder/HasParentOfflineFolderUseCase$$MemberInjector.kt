/*
 * Fills the fileDAO of a HasParentOfflineFolderUseCase from a Toothpick scope by type lookup; the
 * scope must be non-null, since scope!! throws on null.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `HasParentOfflineFolderUseCase$$MemberInjector` : MemberInjector<HasParentOfflineFolderUseCase> {

    override fun inject(hpofuc: HasParentOfflineFolderUseCase, scope: Scope?) {
        hpofuc.fileDAO = scope!!.getInstance(FileDAO::class.java)
    }
}
