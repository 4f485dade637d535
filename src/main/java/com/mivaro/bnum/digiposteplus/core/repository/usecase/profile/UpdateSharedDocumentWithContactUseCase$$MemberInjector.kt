/*
 * Assigns the three lateinit dependencies of UpdateSharedDocumentWithContactUseCase, resolving
 * each type from the scope it is given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSharedDocumentWithContactUseCase$$MemberInjector` : MemberInjector<UpdateSharedDocumentWithContactUseCase> {
    /**
     * This must run before execute or shareWithContact, because a field left unassigned throws
     * when it is first read.
     */
    override fun inject(usdwcuc: UpdateSharedDocumentWithContactUseCase, scope: Scope) {
        usdwcuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        usdwcuc.contactDAO = scope.getInstance(ContactDAO::class.java)
        usdwcuc.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
