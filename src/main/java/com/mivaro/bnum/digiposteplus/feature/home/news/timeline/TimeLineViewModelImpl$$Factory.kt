/*
 * Builds TimeLineViewModelImpl for Toothpick: createInstance takes the Application from the scope
 * and passes it to the constructor. It then runs the member injector so the lateinit use-case
 * fields are filled before the instance is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.timeline

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `TimeLineViewModelImpl$$Factory` : Factory<TimeLineViewModelImpl> {

  override fun getTargetScope(scope: Scope): Scope {
    return scope;
  }

  override fun hasProvidesSingletonInScopeAnnotation() = false;

  override fun hasScopeAnnotation() = false;

  private val memberInjector: MemberInjector<TimeLineViewModelImpl> = `TimeLineViewModelImpl$$MemberInjector`();

  override fun createInstance(scope: Scope): TimeLineViewModelImpl {
    // getTargetScope returns the scope unchanged and both scope flags are false, so lookup and
    // injection happen in the caller's scope.
    var target = getTargetScope(scope)
    val application = target.getInstance(Application::class.java)
    val timeLineViewModelImpl = TimeLineViewModelImpl(application)
    memberInjector.inject(timeLineViewModelImpl, target)
    return timeLineViewModelImpl
  }
}
