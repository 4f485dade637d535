/*
 * Hosts NewFeatureInfoFragment, which announces a new feature. createIntent packs string resource
 * IDs, an optional offer type and a list of follow-up intents into extras. onCreate sets a close
 * icon and the toolbar title, and createFragment copies the extras into the fragment's arguments.
 */
package com.mivaro.bnum.digiposteplus.feature.home.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferType
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class NewFeatureInfoActivity : AbsSimpleFragmentToolbarActivity() {
    
    companion object {
        fun createIntent(
            context: Context,
            subtitleStringArgId: Int,
            @StringRes titleStringArgId: Int,
            @StringRes toolbarTitleStringArgId: Int,
            offerType: OfferType?,
            intentArray: ArrayList<Intent>
        ): Intent =
            Intent(context, NewFeatureInfoActivity::class.java)
                .putExtra("SUBTITLE_KEY", subtitleStringArgId)
                .putExtra("TITLE_KEY", titleStringArgId)
                .putExtra("TOOLBAR_TITLE_KEY", toolbarTitleStringArgId)
                .putExtra("CURRENT_OFFERTYPE_KEY", offerType)
                .putParcelableArrayListExtra("INTENT_LIST_KEY", intentArray)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCloseIcon()

        // 0 is the default for a missing extra and is never a valid resource ID, so in that case
        // the toolbar title is left unchanged.
        val header = intent.getIntExtra("TOOLBAR_TITLE_KEY", 0)
        if (header != 0) {
            setTitle(getString(header))
        }
    }
    
    /**
     * Missing int extras arrive as 0 and a missing list arrives as null. The fragment accepts a
     * null list.
     */
    override fun createFragment() = NewFeatureInfoFragment.newInstance(
        intent.getIntExtra("TITLE_KEY", 0),
        intent.getIntExtra("SUBTITLE_KEY", 0),
        intent.getSerializableExtra("CURRENT_OFFERTYPE_KEY") as OfferType?,
        intent.getParcelableArrayListExtra("INTENT_LIST_KEY")
    )
}
