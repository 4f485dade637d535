/*
 * Sets the sharedPreferences field of a WasOnBoardingAsLocaleSeenUseCase to the SharedPreferences
 * instance that the given Toothpick scope provides.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.onboarding

import android.content.SharedPreferences
import toothpick.MemberInjector
import toothpick.Scope

class `WasOnBoardingAsLocaleSeenUseCase$$MemberInjector` : MemberInjector<WasOnBoardingAsLocaleSeenUseCase> {

    override fun inject(wobalsuc: WasOnBoardingAsLocaleSeenUseCase, scope: Scope?) {
        // A null scope throws NullPointerException here, before the field is set.
        wobalsuc.sharedPreferences = scope!!.getInstance(SharedPreferences::class.java)
    }
}
