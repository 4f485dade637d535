/*
 * Sets the fileDAO field of a new GetDocumentRemindersUseCase to the FileDAO resolved from the
 * given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentRemindersUseCase$$MemberInjector` : MemberInjector<GetDocumentRemindersUseCase> {

    override fun inject(gdruc: GetDocumentRemindersUseCase, scope: Scope) {
        gdruc.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
