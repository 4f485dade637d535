/*
 * Hosts EmptyCacheFragment as the single screen of a toolbar activity built on
 * AbsSimpleFragmentToolbarActivity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile

import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class EmptyCacheActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment = EmptyCacheFragment()
}
