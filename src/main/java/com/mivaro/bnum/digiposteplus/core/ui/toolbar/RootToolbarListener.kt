/*
 * Callbacks that RootToolbar invokes when its search button or avatar area is tapped.
 */
package com.mivaro.bnum.digiposteplus.core.ui.toolbar

interface RootToolbarListener {
    fun onSearch()
    fun onAccount()
}
