/*
 * Makes SendersCategoryViewModelImpl instances for Toothpick. The Application from the scope goes
 * to the constructor, then the member injector sets the DAO and use-case properties from that same
 * scope before the instance is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [SendersCategoryViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `SendersCategoryViewModelImpl$$Factory` : Factory<SendersCategoryViewModelImpl> {
  private val memberInjector: MemberInjector<SendersCategoryViewModelImpl> = `SendersCategoryViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): SendersCategoryViewModelImpl {
    val targetScope = getTargetScope(scope)
    val instance = SendersCategoryViewModelImpl(targetScope.getInstance(Application::class.java))
    // The constructor runs first and the properties are set after it, so anything the constructor
    // runs sees the injected properties still unassigned.
    memberInjector.inject(instance, targetScope)
    return instance
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
