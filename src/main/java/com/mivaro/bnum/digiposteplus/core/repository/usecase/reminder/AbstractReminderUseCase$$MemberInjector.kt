/*
 * Fills both injected fields of any AbstractReminderUseCase, reminderDAO and digiposteRestClient,
 * from the given scope. The add, delete and get reminder factories all reuse it because their
 * subclasses add no injected fields.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.repository.locale.ReminderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `AbstractReminderUseCase$$MemberInjector` : MemberInjector<AbstractReminderUseCase> {

    override fun inject(aruc: AbstractReminderUseCase, scope: Scope) {
        aruc.reminderDAO = scope.getInstance(ReminderDAO::class.java)
        aruc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
