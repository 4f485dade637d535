/*
 * Adds a TabLayout helper that creates a tab, titles it from a string resource and appends it.
 */
package com.solvanor.digiposte.scanner.common

import androidx.annotation.StringRes
import com.google.android.material.tabs.TabLayout

internal fun TabLayout.addTabWithTitle(@StringRes titleRes: Int) {
    newTab().let {
        it.setText(titleRes)
        addTab(it)
    }
}
