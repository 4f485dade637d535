/*
 * Binds SecretQuestionViewModel to the fragment's SecretQuestionViewModelImpl, which is taken from
 * BaseFragment.getViewModel when the module is built.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class SecretQuestionModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(SecretQuestionViewModel::class.java).toInstance(
                baseFragment.getViewModel(SecretQuestionViewModelImpl::class.java))
    }
}
