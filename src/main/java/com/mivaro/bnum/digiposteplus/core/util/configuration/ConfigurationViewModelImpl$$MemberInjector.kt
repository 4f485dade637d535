/*
 * Fills the @Inject fields of ConfigurationViewModelImpl from a Toothpick scope, first delegating
 * to the BaseViewModel injector for inherited fields, then resolving the use case and the file
 * helper. loadConfiguration and updateConfiguration rely on both being set.
 */
package com.mivaro.bnum.digiposteplus.core.util.configuration

import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UpdateConfigurationFileUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `ConfigurationViewModelImpl$$MemberInjector` : MemberInjector<ConfigurationViewModelImpl> {
  private val superMemberInjector: MemberInjector<com.mivaro.bnum.digiposteplus.core.di.BaseViewModel> = com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`()

  override  fun inject(target: ConfigurationViewModelImpl, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.updateConfigurationFileUseCase = scope.getInstance(UpdateConfigurationFileUseCase::class.java)
    target.configurationFileHelper = scope.getInstance(ConfigurationFileHelper::class.java)
  }
}
