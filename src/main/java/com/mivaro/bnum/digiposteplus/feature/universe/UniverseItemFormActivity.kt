/*
 * Shows the add or edit form for one universe item inside a toolbar activity, choosing the form
 * fragment from intent extras. The companion builders write the universe type, an optional item id
 * and, for health, a health subtype. createFragment reads those extras back when the base activity
 * asks for its fragment and hands the item id to the chosen form. A health intent whose subtype
 * resolves to null opens a subtype picker instead of a form. findCachedView keeps each view found
 * by id in a map, so later lookups of that id skip findViewById.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import android.content.Context
import android.content.Intent
import android.view.View
import com.mivaro.bnum.digiposteplus.core.data.model.database.HealthItemType
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.universe.contact.ContactFormFragment
import com.mivaro.bnum.digiposteplus.feature.universe.good.GoodFormFragment
import com.mivaro.bnum.digiposteplus.feature.universe.health.HealthOtherFormFragment
import com.mivaro.bnum.digiposteplus.feature.universe.health.HealthProFormFragment
import com.mivaro.bnum.digiposteplus.feature.universe.health.UniverseHealthSelectTypeFragment
import com.mivaro.bnum.digiposteplus.feature.universe.housing.HousingFormFragment
import com.mivaro.bnum.digiposteplus.feature.universe.job.JobFormFragment

class UniverseItemFormActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        /**
         * The type travels as its jsonValue string and createFragment maps it back with
         * UniverseType.get. A null identifier is passed on as is to the chosen form.
         */
        fun newIntent(context: Context, type: UniverseType, identifier: String? = null): Intent = Intent(context, UniverseItemFormActivity::class.java)
            .putExtra(UNIVERSE_TYPE_KEY, type.jsonValue)
            .putExtra(UNIVERSE_ITEM_ID_KEY, identifier)

        /**
         * The health subtype is also sent as its jsonValue, and createFragment maps it back with
         * HealthItemType.get, so MEDICAL_PROFESSIONAL opens the professional form and every other
         * subtype opens the shared form.
         */
        fun newHealthItemIntent(context: Context, healthType: HealthItemType, identifier: String? = null): Intent = Intent(context, UniverseItemFormActivity::class.java)
            .putExtra(UNIVERSE_TYPE_KEY, UniverseType.HEALTH.jsonValue)
            .putExtra(UNIVERSE_HEALTH_TYPE_KEY, healthType.jsonValue)
            .putExtra(UNIVERSE_ITEM_ID_KEY, identifier)

        /**
         * These keys are private, so only the two builders above write the extras that
         * createFragment reads.
         */
        private const val UNIVERSE_TYPE_KEY = "UNIVERSE_TYPE_KEY"
        private const val UNIVERSE_ITEM_ID_KEY = "UNIVERSE_ITEM_ID_KEY"
        private const val UNIVERSE_HEALTH_TYPE_KEY = "UNIVERSE_HEALTH_TYPE_KEY"
    }

    override fun createFragment(): BaseFragment {
        // This is null when no identifier was given, and it is passed on unchanged to each form
        // below.
        val itemId = intent.getStringExtra(UNIVERSE_ITEM_ID_KEY)
        when (UniverseType.get(intent.getStringExtra(UNIVERSE_TYPE_KEY))) {
            UniverseType.GOOD -> return GoodFormFragment.newInstance(itemId)
            UniverseType.JOB -> return JobFormFragment.newInstance(itemId)
            UniverseType.HEALTH -> {
                // newIntent never writes this extra, so a HEALTH intent built there reads null
                // here, and any null result from get leads to the picker.
                val healthType = HealthItemType.get(intent.getStringExtra(UNIVERSE_HEALTH_TYPE_KEY))

                if (healthType == null) {
                    // The picker gets no item id, even if the intent carried one.
                    return UniverseHealthSelectTypeFragment.newInstance()
                } else {
                    return when (healthType) {
                        // Other subtypes share one form, which receives the subtype so it can tell
                        // them apart.
                        HealthItemType.MEDICAL_PROFESSIONAL -> HealthProFormFragment.newInstance(itemId)
                        else -> HealthOtherFormFragment.newInstance(healthType, itemId)
                    }
                }
            }
            UniverseType.CONTACT -> return ContactFormFragment.newInstance(itemId)
            UniverseType.HOUSING -> return HousingFormFragment.newInstance(itemId)
            else -> {}
        }

        // Missing or unknown universe type falls back to the job form
        return JobFormFragment.newInstance()
    }

    /**
     * The map is created on first use and keys views by their id.
     */
    private var viewCache: HashMap<Int, View?>? = null
    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        // A null result is stored too, but a stored null cannot be told apart from a missing
        // entry, so an id with no view is searched again on every call.
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache!![id] = cachedView
        }

        return cachedView
    }
}
