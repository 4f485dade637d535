/*
 * Fills four dependencies of a MoveToTrashUseCase from a Toothpick scope, each by type lookup.
 * This includes UpdateTrashUseCase, which the scope builds through its own factory.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `MoveToTrashUseCase$$MemberInjector` : MemberInjector<MoveToTrashUseCase> {

    override fun inject(mttuc: MoveToTrashUseCase, scope: Scope?) {
        // Only this first lookup needs !!: from here on Kotlin smart-casts scope to non-null, so a
        // null scope fails before any field is set. Moving lines means moving the !!.
        mttuc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
        mttuc.fileDAO = scope.getInstance(FileDAO::class.java)
        mttuc.undoUseCase = scope.getInstance(UndoUseCase::class.java)
        mttuc.updateTrashUseCase = scope.getInstance(UpdateTrashUseCase::class.java)
    }
}
