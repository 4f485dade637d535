/*
 * Injects MainAccountLoginActivity: first the fields inherited from BaseActivity, then the
 * configuration file helper, the configuration view model and the ConnectivityManager.
 * IConfigurationViewModel and ConnectivityManager both need bindings in the scope chain.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.mainaccount

import android.net.ConnectivityManager
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.`BaseActivity$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [MainAccountLoginActivity], as toothpick's
 * annotation processor writes it.
 */
class `MainAccountLoginActivity$$MemberInjector` : MemberInjector<MainAccountLoginActivity> {
  private val superMemberInjector: MemberInjector<BaseActivity> = `BaseActivity$$MemberInjector`()
  override fun inject(target: MainAccountLoginActivity, scope: Scope) {
    // The BaseActivity fields must be injected before the subclass fields that follow.
    superMemberInjector.inject(target, scope)
    target.configurationFileHelper = scope.getInstance(ConfigurationFileHelper::class.java)
    target.configurationViewModel = scope.getInstance(IConfigurationViewModel::class.java)
    target.connectivityManager = scope.getInstance(ConnectivityManager::class.java)
  }
}
