/*
 * Fills an AttachDocumentToFolderUseCase with a DigiposteRestClient and a FileDAO, each looked up
 * by class in the given Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AttachDocumentToFolderUseCase$$MemberInjector` : MemberInjector<AttachDocumentToFolderUseCase> {

    override fun inject(adtfuc: AttachDocumentToFolderUseCase, scope: Scope?) {
        // A null scope throws here before either field is written.
        adtfuc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
        adtfuc.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
