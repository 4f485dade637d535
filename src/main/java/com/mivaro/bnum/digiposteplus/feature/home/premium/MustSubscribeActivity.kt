/*
 * Opens the screen that tells the user a feature needs a higher subscription. createIntent stores
 * the FeatureEnum under "FEATURE_KEY", and createFragment reads it back to build
 * MustSubscribeFragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.premium

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.data.FeatureEnum

class MustSubscribeActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        fun createIntent(context: Context, feature: FeatureEnum): Intent {
            return Intent(context, MustSubscribeActivity::class.java)
                .putExtra("FEATURE_KEY", feature)
        }
    }

    override fun createFragment() =
        MustSubscribeFragment.newInstance(
            intent.getSerializableExtra("FEATURE_KEY") as FeatureEnum
        )

}
