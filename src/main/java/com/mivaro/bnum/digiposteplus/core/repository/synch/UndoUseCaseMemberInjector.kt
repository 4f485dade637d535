/*
 * Sets the lateinit Digiposte client of an UndoUseCase from the scope it is given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.synch

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `UndoUseCase$$MemberInjector`: MemberInjector<UndoUseCase> {

    override fun inject(uuc: UndoUseCase, scope: Scope) {
        uuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
