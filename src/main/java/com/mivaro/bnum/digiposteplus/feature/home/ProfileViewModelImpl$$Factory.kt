package com.mivaro.bnum.digiposteplus.feature.home

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [ProfileViewModelImpl].
 */
class `ProfileViewModelImpl$$Factory` : Factory<ProfileViewModelImpl> {
    private  var memberInjector: MemberInjector<ProfileViewModelImpl> = `ProfileViewModelImpl$$MemberInjector`()

/**
     * Creates an instance of [ProfileViewModelImpl] in the given scope.
     *
     * @param scope The scope in which the instance must be created.
     * @return an instance of [ProfileViewModelImpl].
     */
      override fun createInstance(scope: Scope): ProfileViewModelImpl {
        // getTargetScope returns the given scope, so the instance is built in the requesting
        // scope.
        return getTargetScope(scope).run {
          val value = ProfileViewModelImpl(getInstance(Application::class.java))
          // Members are injected before the instance is returned, so no lateinit use case is read
          // before it is set.
          memberInjector.inject(value, this)
          value
        }
      }

override fun getTargetScope(scope: Scope): Scope = scope

/**
 * Both flags are false, so this class is tied to no scope annotation.
 */
override fun hasScopeAnnotation(): Boolean = false

override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

}
