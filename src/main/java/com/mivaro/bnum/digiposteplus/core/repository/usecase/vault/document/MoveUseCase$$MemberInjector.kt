/*
 * Fills a MoveUseCase with its REST client and the two use cases it chains, each looked up by
 * class in the given Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `MoveUseCase$$MemberInjector` : MemberInjector<MoveUseCase> {

    override fun inject(muc: MoveUseCase, scope: Scope?) {
        // A null scope throws here before any field is set; the later lookups reuse the scope
        // after this check.
        muc.digiposteRestClient = scope!!.getInstance(DigiposteRestClient::class.java)
        muc.undoUseCase = scope.getInstance(UndoUseCase::class.java)
        muc.updateVaultUseCase = scope.getInstance(UpdateVaultUseCase::class.java)
    }
}
