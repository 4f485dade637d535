/*
 * Hosts UniverseTasksFragment in a toolbar activity that opens either for a membership or for a
 * universe item. The companion builders store string extras under fixed keys, and createFragment
 * reads all three keys back, so the literals must match on both sides.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class UniverseTasksActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {

        fun createUniverseItemIntent(context: Context?, universeType: UniverseType, universeItemId: String): Intent =
                Intent(context, UniverseTasksActivity::class.java)
                        .putExtra("UNIVERSE_TYPE_KEY", universeType.jsonValue)
                        .putExtra("UNIVERSE_ITEM_ID_KEY", universeItemId)

        fun createMembershipIntent(context: Context?, membershipId: String): Intent =
                Intent(context, UniverseTasksActivity::class.java)
                        .putExtra("MEMBERSHIP_ID_KEY", membershipId)
    }

    /**
     * Extras missing from the intent come back null, so a membership intent passes a null type and
     * item id, and a universe intent passes a null membership id.
     */
    override fun createFragment(): BaseFragment =
            UniverseTasksFragment
                    .newInstance(
                            intent.getStringExtra("MEMBERSHIP_ID_KEY"),
                            intent.getStringExtra("UNIVERSE_TYPE_KEY"),
                            intent.getStringExtra("UNIVERSE_ITEM_ID_KEY"))

    fun applyTitle() {
        title = resources.getString(R.string.membership_tasks_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so both kinds of intent get the same membership tasks title
        // on every creation.
        applyTitle()
    }
}
