/*
 * Fills the lateinit digiposteRestClient field of UndoUseCase from the given scope;
 * sendPendingUndo reads that field, so this injection must happen first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.synch

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `UndoUseCase$$MemberInjector` : MemberInjector<UndoUseCase> {
  override fun inject(undoUseCase: UndoUseCase, scope: Scope) {
    undoUseCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }
}
