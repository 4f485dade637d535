/*
 * Binds IWebcallbackViewModel to the WebcallbackViewModelImpl that the fragment's getViewModel
 * returns, so injection hands the fragment that view model.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class WebcallbackModule(baseFragment: BaseFragment) : Module() {
	init {
		bind(IWebcallbackViewModel::class.java).toInstance(
			baseFragment.getViewModel(WebcallbackViewModelImpl::class.java)
		)
	}
}
