/*
 * Hosts the screen for one universe item. createIntent packs the universe type and the item
 * identifier into the intent, and createFragment reads them back to build the fragment when the
 * toolbar base activity asks for it.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.item

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class UniverseItemActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        // The type travels as its jsonValue string and is turned back into a UniverseType through
        // UniverseType.get.
        val universeType = UniverseType.get(intent.getStringExtra(UNIVERSE_TYPE_KEY))
        // A missing identifier becomes an empty string rather than null.
        val universeItemIdentifier = intent.getStringExtra(UNIVERSE_ITEM_ID_KEY) ?: ""
        return UniverseItemFragment.newInstance(universeType, universeItemIdentifier)
    }

    companion object {

        private const val UNIVERSE_TYPE_KEY = "UNIVERSE_TYPE_KEY"
        private const val UNIVERSE_ITEM_ID_KEY = "UNIVERSE_ITEM_ID_KEY"

        fun createIntent(context: Context?, type: UniverseType, itemId: String): Intent {
            return Intent(context, UniverseItemActivity::class.java)
                .putExtra(UNIVERSE_TYPE_KEY, type.jsonValue)
                .putExtra(UNIVERSE_ITEM_ID_KEY, itemId)
        }
    }
}
