/*
 * Hosts the offer-change screen. createIntent stores an optional OfferType under the
 * "DESTINATION_OFFER" extra, and createFragment reads that same extra back to build the fragment,
 * so the two keys must stay identical.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferType
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

class ChangeOfferActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment() = ChangeOfferFragment.newInstance(intent.getSerializableExtra("DESTINATION_OFFER") as OfferType?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.offer_change_offer)
        setCloseIcon()
    }

    companion object {
        /**
         * A null type leaves no destination, so the fragment keeps the first page selected.
         */
        fun createIntent(context: Context, type: OfferType? = null): Intent {
            val intent = Intent(context, ChangeOfferActivity::class.java)
            intent.putExtra("DESTINATION_OFFER", type)
            return intent
        }
    }
}
