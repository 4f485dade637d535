/*
 * Fills the REST client and fileDAO of a PutFolderFavoriteStatusUseCase from a Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `PutFolderFavoriteStatusUseCase$$MemberInjector` : MemberInjector<PutFolderFavoriteStatusUseCase> {

    override fun inject(pffsuc: PutFolderFavoriteStatusUseCase, scope: Scope?) {
        pffsuc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
        // No !! is needed: after the line above, Kotlin smart-casts scope to non-null, so the
        // first lookup must keep the !!.
        pffsuc.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
