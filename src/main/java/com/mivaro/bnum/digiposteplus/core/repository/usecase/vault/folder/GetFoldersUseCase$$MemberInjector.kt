/*
 * Fills the fileDAO of a GetFoldersUseCase from a Toothpick scope by type lookup; a null scope
 * fails at scope!!.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetFoldersUseCase$$MemberInjector` : MemberInjector<GetFoldersUseCase> {

    override fun inject(gfuc: GetFoldersUseCase, scope: Scope?) {
        gfuc.fileDAO = scope!!.getInstance(FileDAO::class.java)
    }
}
