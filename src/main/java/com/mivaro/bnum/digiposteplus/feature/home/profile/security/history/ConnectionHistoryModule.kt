/*
 * Toothpick module that binds the ConnectionHistoryViewModel interface to an instance fetched from
 * the given fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class ConnectionHistoryModule(
    baseFragment: BaseFragment
) : Module() {
    init {
        // Binds the result of getViewModel on the fragment to the interface, so injecting
        // ConnectionHistoryViewModel yields that exact instance.
        bind(ConnectionHistoryViewModel::class.java)
            .toInstance(
                baseFragment.getViewModel(
                    ConnectionHistoryViewModelImpl::class.java
                )
            )
    }
}
