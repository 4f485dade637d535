/*
 * Hosts the appearance setting: the toolbar base activity gets a DarkModeFragment from
 * createFragment, and lookups of views by id are memoized in a map held by this activity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.darkMode

import android.view.View
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class DarkModeActivity : AbsSimpleFragmentToolbarActivity() {

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun createFragment(): BaseFragment = DarkModeFragment()

    override fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
