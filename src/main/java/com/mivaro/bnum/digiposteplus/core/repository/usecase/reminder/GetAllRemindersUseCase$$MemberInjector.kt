/*
 * Sets the reminderDao field of a new GetAllRemindersUseCase to the ReminderDAO resolved from the
 * given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.repository.locale.ReminderDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetAllRemindersUseCase$$MemberInjector` : MemberInjector<GetAllRemindersUseCase> {

    override fun inject(garuc: GetAllRemindersUseCase, scope: Scope) {
        garuc.reminderDao = scope.getInstance(ReminderDAO::class.java)
    }

}
