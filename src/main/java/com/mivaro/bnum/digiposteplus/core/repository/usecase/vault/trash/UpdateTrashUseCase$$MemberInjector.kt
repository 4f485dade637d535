/*
 * Fills the REST client, fileDAO and SynchronizeOfflineUseCase of an UpdateTrashUseCase from a
 * Toothpick scope, each by type lookup.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.SynchronizeOfflineUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateTrashUseCase$$MemberInjector` : MemberInjector<UpdateTrashUseCase> {

    override fun inject(utuc: UpdateTrashUseCase, scope: Scope?) {
        utuc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
        // No !! is needed: after the first line Kotlin smart-casts scope to non-null, and a null
        // scope has already thrown there before any field is set.
        utuc.fileDAO = scope.getInstance(FileDAO::class.java)
        utuc.synchronizeOfflineUseCase = scope.getInstance(SynchronizeOfflineUseCase::class.java)
    }
}
