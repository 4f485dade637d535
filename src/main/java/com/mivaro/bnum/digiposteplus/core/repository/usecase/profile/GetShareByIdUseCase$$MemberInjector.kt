/*
 * Looks up the file DAO in the scope and stores it in the use case's one injected field.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetShareByIdUseCase$$MemberInjector` : MemberInjector<GetShareByIdUseCase> {
    override fun inject(gsbiuc: GetShareByIdUseCase, scope: Scope) {
        // Reading the lateinit fileDAO before this assignment throws
        // UninitializedPropertyAccessException.
        gsbiuc.fileDAO = scope.getInstance(FileDAO::class.java)

    }

}
