/*
 * Opens the details screen for one universe item. createIntent stores the item id and universe
 * type as extras, and createFragment reads them back to build the info fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.info

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class UniverseItemInfoActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        fun createIntent(context: Context, identifier: String, type: UniverseType) =
                Intent(context, UniverseItemInfoActivity::class.java).apply {
                    putExtra("UNIVERSE_ITEM_ID_KEY", identifier)
                    // Stored as a Serializable extra, matching the getSerializable read below.
                    putExtra("UNIVERSE_TYPE_KEY", type)
                }
    }

    /**
     * Each access re-reads the extras, so a missing id gives null rather than failing.
     */
    private val universeItemInfoId: String? get() = intent?.extras?.getString("UNIVERSE_ITEM_ID_KEY")
    private val universeItemType: UniverseType?
        get() = intent?.extras?.run {
            // The safe cast yields null when the extra is absent or holds another type.
            getSerializable("UNIVERSE_TYPE_KEY") as? UniverseType
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.common_details)
    }

    override fun createFragment(): BaseFragment {
        // Either argument may be null if the intent was not built with createIntent.
        return UniverseItemInfoFragment.newInstance(universeItemInfoId, universeItemType)
    }
}
