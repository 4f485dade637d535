/*
 * Toothpick factory for ConfigurationViewModelImpl. It resolves the Application from the scope it
 * is given and constructs the view model. It then runs the member injector so the lateinit fields
 * are set before the instance is returned.
 */
package com.mivaro.bnum.digiposteplus.core.util.configuration

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ConfigurationViewModelImpl$$Factory` : Factory<ConfigurationViewModelImpl> {

  private val memberInjector: MemberInjector<ConfigurationViewModelImpl> = com.mivaro.bnum.digiposteplus.core.util.configuration.`ConfigurationViewModelImpl$$MemberInjector`()

  @Suppress("UNCHECKED_CAST")
  override fun getTargetScope(scope: Scope) = scope as Scope

  override fun createInstance(scope: Scope): ConfigurationViewModelImpl {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(Application::class.java)
    val configurationViewModelImpl = ConfigurationViewModelImpl(param1)
    memberInjector.inject(configurationViewModelImpl, targetScope)
    return configurationViewModelImpl
  }

  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false

}
