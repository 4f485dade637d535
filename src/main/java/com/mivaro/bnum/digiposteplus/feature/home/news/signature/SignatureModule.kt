/*
 * Toothpick bindings for the signature screen: ISignatureViewModel resolves to the
 * SignatureViewModelmpl that the given fragment's getViewModel returns.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.signature

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class SignatureModule(baseFragment: BaseFragment) :
    Module() {

    init {
        bind(ISignatureViewModel::class.java).toInstance(baseFragment.getViewModel<SignatureViewModelmpl>(
            SignatureViewModelmpl::class.java))
    }
}
