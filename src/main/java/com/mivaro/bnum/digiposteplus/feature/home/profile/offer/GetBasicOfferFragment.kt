/*
 * Shows the basic-offer screen. Its single button records an Airship event and a click-exit hit,
 * then opens the Play Store subscriptions page through an ACTION_VIEW intent. The button listener
 * is attached in initData, and a chaptered page view is sent each time the screen post-resumes.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils

import toothpick.config.Module

class GetBasicOfferFragment : BaseFragment(R.layout.activity_get_basic_offer) {

    /**
     * Uses the fragment it is given both for the tracker and for startActivity. The Airship event
     * comes first, then the click-exit hit, then the launch.
     */
    private fun passBasicOffer(fragment: GetBasicOfferFragment, view: View?) {
        AirshipUtils.trackEvent("passer_basic")
        fragment.atInternetManager.sendClickExit("resilier", "profil", "passer_basic", "changer_offre", 2)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
        fragment.startActivity(intent)
    }

    override fun initViews() {
    }

    override fun initData() {
        requireView().findViewById<Button>(R.id.get_basic_offer_button).setOnClickListener { v: View? -> passBasicOffer(this, v) }
    }

    /**
     * Returns an empty module, so this screen adds no bindings of its own.
     */
    override fun getToothpickModule(): Module {
        return Module()
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageViewWithChapter3("passer_basic", 2, "profil", "offre", "changer_offre")
    }
}
