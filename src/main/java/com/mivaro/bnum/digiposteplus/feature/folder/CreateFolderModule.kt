/*
 * Binds ICreateFolderViewModel to the CreateFolderViewModelImpl that the fragment's getViewModel
 * returns, so each lookup gets that same instance.
 */
package com.mivaro.bnum.digiposteplus.feature.folder

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class CreateFolderModule(baseFragment: BaseFragment) : Module() {
    init {
        //create folder view Model
        bind(ICreateFolderViewModel::class.java).toInstance(baseFragment.getViewModel(CreateFolderViewModelImpl::class.java))
    }

}
