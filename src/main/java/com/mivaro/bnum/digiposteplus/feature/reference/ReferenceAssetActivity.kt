package com.mivaro.bnum.digiposteplus.feature.reference

import android.content.Context
import android.content.Intent
import android.view.View
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

/**
 * <h2>Creates Reference Asset activity</h2>
 */
class ReferenceAssetActivity : AbsSimpleFragmentToolbarActivity() {
    override fun createFragment(): BaseFragment {
        // Keys must match those written by createIntent. A missing asset id or nature name becomes
        // an empty string, but a missing navigation mode makes the cast throw, so start this
        // activity through createIntent.
        return ReferenceAssetFragment.newInstance(
            intent.getStringExtra("VAULT_ASSET_ID_KEY") ?: "",
            intent.getSerializableExtra("NAVIGATION_MODE_KEY") as ReferenceNavigationMode,
            intent.getStringExtra("VAULT_REFERENCE_NATURE_NAME_KEY") ?: ""
        )
    }

    companion object {
        /**
         * To navigate from an main fragment on the new activity, we must prepare a parameter to specify the [ReferenceNavigationMode]
         * The activity then sends this information to the fragment it creates
         * @param context
         * @param assetID the asset to go to
         * @param navigationMode navigation mode
         * @param natureCategoryName (optional) nature category name passed to the fragment
         * @return intent with the parameters set
         */
        fun createIntent(
            context: Context,
            assetID: String,
            navigationMode: ReferenceNavigationMode,
            natureCategoryName: String = ""
        ): Intent {
            val intent = Intent(context, ReferenceAssetActivity::class.java)
            intent.putExtra("VAULT_ASSET_ID_KEY", assetID)
            // Stored as a Serializable extra; createFragment reads it back with
            // getSerializableExtra and casts it to ReferenceNavigationMode.
            intent.putExtra("NAVIGATION_MODE_KEY", navigationMode)
            intent.putExtra("VAULT_REFERENCE_NATURE_NAME_KEY", natureCategoryName)
            return intent
        }
    }
}
