/*
 * Sets the only injected dependency of SynchronizeOfflineUseCase, its FileDAO, by looking it up in
 * the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import toothpick.MemberInjector
import toothpick.Scope

class `SynchronizeOfflineUseCase$$MemberInjector` : MemberInjector<SynchronizeOfflineUseCase> {

    override fun inject(useCase: SynchronizeOfflineUseCase, scope: Scope) {
        useCase.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
