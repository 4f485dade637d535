/*
 * Sets the REST client, DAO and UpdateTrashUseCase of DeleteTrashUseCase from a Toothpick scope;
 * deleteTrash reads trash contents from the DAO, deletes them through the client, then reloads
 * them through UpdateTrashUseCase.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteTrashUseCase$$MemberInjector` : MemberInjector<DeleteTrashUseCase> {

    override fun inject(dtuc: DeleteTrashUseCase, scope: Scope?) {
        // A null scope fails here with NullPointerException.
        dtuc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
        dtuc.fileDAO = scope.getInstance(FileDAO::class.java)
        dtuc.updateTrashUseCase = scope.getInstance(UpdateTrashUseCase::class.java)
    }

}
