package com.mivaro.bnum.digiposteplus.core.ui.fragment

import android.os.Bundle

/**
 * Restore methods take a non-null Bundle, so callers must skip them when no state was saved.
 */
interface IRestorableFragment {
    fun restoreState2(savedInstanceState: Bundle)
    fun saveState2(outState: Bundle)
    fun restoreViewState(savedInstanceState: Bundle)
}
