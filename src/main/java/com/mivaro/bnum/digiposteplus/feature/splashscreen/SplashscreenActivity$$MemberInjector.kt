/*
 * Fills SplashscreenActivity's injected fields from a Toothpick Scope. The BaseActivity fields are
 * injected first through the parent injector. After that, the splash, configuration and onboarding
 * view models and the ConnectivityManager are resolved by their types.
 */
package com.mivaro.bnum.digiposteplus.feature.splashscreen

import android.net.ConnectivityManager

import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.`BaseActivity$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel

import toothpick.MemberInjector
import toothpick.Scope

class `SplashscreenActivity$$MemberInjector` : MemberInjector<SplashscreenActivity> {

    private val superMemberInjector: MemberInjector<BaseActivity> = `BaseActivity$$MemberInjector`()

    override fun inject(splashscreenActivity: SplashscreenActivity?, scope: Scope?) {
        // The superclass fields are injected first, so they are ready before any of this class's
        // own fields are set.
        superMemberInjector.inject(splashscreenActivity, scope)
        // If the activity or the scope is null, or a lookup yields null, the !! operator throws a
        // NullPointerException instead of leaving a lateinit field unset.
        splashscreenActivity!!.splashscreenViewModel = scope?.getInstance(ISplashscreenViewModel::class.java)!!
        splashscreenActivity.configurationViewModel = scope?.getInstance(IConfigurationViewModel::class.java)!!
        splashscreenActivity.onboardingsViewModel = scope?.getInstance(IOnboardingsViewModel::class.java)!!
        splashscreenActivity.connectivityManager = scope?.getInstance(ConnectivityManager::class.java)!!
    }
}
