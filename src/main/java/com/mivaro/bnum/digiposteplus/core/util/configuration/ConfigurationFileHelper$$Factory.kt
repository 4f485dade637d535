/*
 * Toothpick factory that builds ConfigurationFileHelper from the root scope, so its Context comes
 * from the root, and it reports a scope annotation matching the class's @Singleton marker.
 */
package com.mivaro.bnum.digiposteplus.core.util.configuration

import android.content.Context
import toothpick.Factory
import toothpick.Scope

class `ConfigurationFileHelper$$Factory`: Factory<ConfigurationFileHelper> {

  @Suppress("UNCHECKED_CAST")
  override fun getTargetScope(scope: Scope) = scope.rootScope

  override fun createInstance(scope: Scope): ConfigurationFileHelper {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(Context::class.java)
    return ConfigurationFileHelper(param1)
  }

  override fun hasScopeAnnotation(): Boolean {
    return true
  }

  override fun hasProvidesSingletonInScopeAnnotation() = false

}
