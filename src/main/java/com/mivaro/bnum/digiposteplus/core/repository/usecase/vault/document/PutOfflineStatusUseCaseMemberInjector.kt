/*
 * Sets the single fileDAO field from the scope. updateOfflineStatus reads it at once, so injection
 * must come first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `PutOfflineStatusUseCase$$MemberInjector` :  MemberInjector<PutOfflineStatusUseCase> {

    override fun inject(useCase: PutOfflineStatusUseCase, scope: Scope) {
        useCase.fileDAO = scope.getInstance(FileDAO::class.java)
    }

}
