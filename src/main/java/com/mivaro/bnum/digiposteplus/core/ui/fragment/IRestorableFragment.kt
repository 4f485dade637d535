package com.mivaro.bnum.digiposteplus.core.ui.fragment

import android.os.Bundle

/**
 * restoreState2 and saveState2 take a non-null Bundle, so callers must skip them when no state
 * was saved. The view-state restore can't be named restoreViewState: androidx's Fragment holds a
 * package-private final restoreViewState(Bundle) that Kotlin will not let a fragment override.
 */
interface IRestorableFragment {
    fun restoreState2(savedInstanceState: Bundle)
    fun saveState2(outState: Bundle)
    fun restoreFragmentViewState(savedInstanceState: Bundle?)
}
