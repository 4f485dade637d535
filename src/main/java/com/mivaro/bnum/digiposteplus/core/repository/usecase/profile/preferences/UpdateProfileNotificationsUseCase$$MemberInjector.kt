/*
 * Sets the lateinit DigiposteRestClient of UpdateProfileNotificationsUseCase from the scope; the
 * factory runs it right after construction, before either update method is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("CheckResult")
class `UpdateProfileNotificationsUseCase$$MemberInjector` : MemberInjector<UpdateProfileNotificationsUseCase> {
  override fun inject(target: UpdateProfileNotificationsUseCase, scope: Scope) {
    target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }
}
