/*
 * Builds HomeActivity instances for Toothpick. createInstance calls the no-argument constructor
 * and passes the new activity to a member injector, which fills its fields from the same scope,
 * because getTargetScope returns its argument unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.menu

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `HomeActivity$$Factory` : Factory<HomeActivity> {

   private val memberInjector: MemberInjector<HomeActivity>

   init {
      memberInjector = `HomeActivity$$MemberInjector`()
   }

   override fun createInstance(scope: Scope): HomeActivity {
      val targetScope = getTargetScope(scope)
      val activity = HomeActivity()
      memberInjector.inject(activity, targetScope)
      return activity

   }

   /**
    * Both annotation checks return false, so no scope annotation or singleton binding is reported.
    */
   override fun hasScopeAnnotation(): Boolean {
      return false
   }

   override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
      return false
   }

   override fun getTargetScope(scope: Scope): Scope {
      return scope
   }

}
