/*
 * Builds a ReminderKeywordViewModelImpl for Toothpick. createInstance takes the Application from
 * the given scope and passes it to the constructor. It then runs the member injector on the new
 * object in that same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ReminderKeywordViewModelImpl$$Factory` : Factory<ReminderKeywordViewModelImpl> {
  private var memberInjector: MemberInjector<ReminderKeywordViewModelImpl> = `ReminderKeywordViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): ReminderKeywordViewModelImpl {
    val targetScope = getTargetScope(scope)
    		val application = targetScope.getInstance(Application::class.java)
		return ReminderKeywordViewModelImpl(application).apply { 
			// Fields are filled only after construction, so the constructor and init blocks cannot
			// use them.
			memberInjector.inject(this, targetScope)
		}
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

}
