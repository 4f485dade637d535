/*
 * Binds IRenameDocumentOrFolderViewModel to the instance the fragment's getViewModel returns,
 * which is fetched once when the module is built.
 */
package com.mivaro.bnum.digiposteplus.feature.document.rename

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

/**
 * DI module for the rename document screen
 *
 */
class RenameDocumentOrFolderModule(baseFragment: BaseFragment) : Module() {
    init {
        bind(IRenameDocumentOrFolderViewModel::class.java).toInstance(
            baseFragment.getViewModel(RenameDocumentOrFolderViewModelImpl::class.java)
        )
    }
}
