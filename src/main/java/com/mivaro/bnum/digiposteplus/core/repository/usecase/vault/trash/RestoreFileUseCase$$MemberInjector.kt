/*
 * Fills four dependencies of a RestoreFileUseCase from a Toothpick scope by type lookup. These
 * include the synchronizing use case and UpdateTrashUseCase, which the scope resolves as it does
 * any other type.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.SynchronizeOfflineUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `RestoreFileUseCase$$MemberInjector` : MemberInjector<RestoreFileUseCase> {

    override fun inject(rfuc: RestoreFileUseCase, scope: Scope?) {
        rfuc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
        // scope is smart-cast to non-null after the !! on the line above, so a null scope fails
        // before digiposteRestClient is set.
        rfuc.fileDAO = scope.getInstance(FileDAO::class.java)
        rfuc.synchronizeOfflineUseCase = scope.getInstance(SynchronizeOfflineUseCase::class.java)
        rfuc.updateTrashUseCase = scope.getInstance(UpdateTrashUseCase::class.java)
    }
}
