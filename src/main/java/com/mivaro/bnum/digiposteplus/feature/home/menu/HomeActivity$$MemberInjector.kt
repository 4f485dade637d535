/*
 * Fills the injected fields of a HomeActivity from a Toothpick scope. inject first runs the
 * BaseActivity member injector on the same object and scope, so the inherited fields are set
 * first. Then it looks up the three view models that HomeActivity declares, each by its interface
 * type.
 */
package com.mivaro.bnum.digiposteplus.feature.home.menu

import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.`BaseActivity$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `HomeActivity$$MemberInjector` : MemberInjector<HomeActivity> {

   private val superMemberInjector: MemberInjector<BaseActivity>

   init {
      superMemberInjector = `BaseActivity$$MemberInjector`()
   }

   override fun inject(activity: HomeActivity, scope: Scope) {
      superMemberInjector.inject(activity, scope)
      activity.homeViewModel = scope.getInstance(IHomeViewModel::class.java)
      activity.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
      activity.onboardingsViewModel = scope.getInstance(IOnboardingsViewModel::class.java)
   }
}
