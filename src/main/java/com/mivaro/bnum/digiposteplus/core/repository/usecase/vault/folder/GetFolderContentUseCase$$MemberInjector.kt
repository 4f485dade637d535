/*
 * Sets the fileDAO field of a GetFolderContentUseCase from a Toothpick scope by type lookup; a
 * null scope makes scope!! throw before the field is set.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetFolderContentUseCase$$MemberInjector` : MemberInjector<GetFolderContentUseCase> {

    override fun inject(gfcuc: GetFolderContentUseCase, scope: Scope?) {
        gfcuc.fileDAO = scope!!.getInstance(FileDAO::class.java)
    }
}
