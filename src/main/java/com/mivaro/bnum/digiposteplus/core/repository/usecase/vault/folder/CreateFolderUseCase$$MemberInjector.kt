/*
 * Fills a CreateFolderUseCase with its REST client and its FileDAO, both looked up by class in the
 * Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `CreateFolderUseCase$$MemberInjector` : MemberInjector<CreateFolderUseCase> {

    override fun inject(cfuc: CreateFolderUseCase, scope: Scope?) {
        // A null scope throws here before either field is assigned.
        cfuc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
        cfuc.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
