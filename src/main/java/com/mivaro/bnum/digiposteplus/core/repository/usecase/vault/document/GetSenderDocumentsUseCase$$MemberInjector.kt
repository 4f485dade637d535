/*
 * Sets the fileDAO field of a GetSenderDocumentsUseCase from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetSenderDocumentsUseCase$$MemberInjector` : MemberInjector<GetSenderDocumentsUseCase> {

    override fun inject(gsduc: GetSenderDocumentsUseCase, scope: Scope?) {
        // A null scope fails here before the field is written.
        gsduc.fileDAO = scope!!.getInstance(FileDAO::class.java)
    }
}
