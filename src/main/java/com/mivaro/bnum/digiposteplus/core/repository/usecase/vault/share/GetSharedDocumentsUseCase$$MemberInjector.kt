/*
 * Fills the fileDAO of a GetSharedDocumentsUseCase from a Toothpick scope by type lookup; a null
 * scope throws at scope!!.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetSharedDocumentsUseCase$$MemberInjector` : MemberInjector<GetSharedDocumentsUseCase> {

    override fun inject(gsduc: GetSharedDocumentsUseCase, scope: Scope?) {
        gsduc.fileDAO = scope!!.getInstance(FileDAO::class.java)
    }
}
