/*
 * Sets the use case's lateinit sharedPreferences from the scope's SharedPreferences binding. This
 * must happen before isOnboardingSeen reads it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.application

import android.content.SharedPreferences
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `WasOnBoardingAsLocaleSeenUseCase$$MemberInjector` :
    MemberInjector<WasOnBoardingAsLocaleSeenUseCase> {

  @SuppressWarnings("unchecked")
  override fun inject(target: WasOnBoardingAsLocaleSeenUseCase, scope: Scope) {
    target.sharedPreferences = scope.getInstance(SharedPreferences::class.java) as SharedPreferences
  }

}
