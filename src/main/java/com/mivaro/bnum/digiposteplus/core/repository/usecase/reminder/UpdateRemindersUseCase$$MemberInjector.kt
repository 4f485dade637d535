/*
 * Fills both injected fields of UpdateRemindersUseCase by asking the scope for a ReminderDAO and a
 * DigiposteRestClient.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.repository.locale.ReminderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateRemindersUseCase$$MemberInjector` : MemberInjector<UpdateRemindersUseCase> {
   
  override fun inject(uruc: UpdateRemindersUseCase, scope: Scope) {
    // Both fields are lateinit, so this must run before fetchReminders is called.
    uruc.reminderDAO = scope.getInstance(ReminderDAO::class.java)
    uruc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }

}
