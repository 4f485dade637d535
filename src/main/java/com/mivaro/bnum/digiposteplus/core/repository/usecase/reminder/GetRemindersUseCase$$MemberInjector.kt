/*
 * Fills the injected fileDAO field of a GetRemindersUseCase with the FileDAO instance that the
 * given Toothpick scope supplies.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetRemindersUseCase$$MemberInjector` : MemberInjector<GetRemindersUseCase> {

        override fun inject(gruc: GetRemindersUseCase, scope: Scope) {
            gruc.fileDAO = scope.getInstance(FileDAO::class.java)
        }

}
