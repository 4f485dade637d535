/*
 * Shows the upsell screen for one blocked feature and sends the user on to the offer-change flow.
 * newInstance puts the FeatureEnum in the arguments. initData reads it back, picks the toolbar
 * title, texts, image and button style for that feature, and wires the button. For the two
 * professional features it also records OfferType.PRO, which onSubscribeClicked passes to
 * ChangeOfferActivity; for other features it passes null. onPostResume reports the page view and
 * the feature access, using the feature that initData set.
 */
package com.mivaro.bnum.digiposteplus.feature.home.premium

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferType
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.data.FeatureEnum
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.ChangeOfferActivity
import toothpick.config.Module

class MustSubscribeFragment : BaseFragment(R.layout.discover_offer) {
    companion object {
        fun newInstance(feature: FeatureEnum) = MustSubscribeFragment().apply {
            // This is the same key the activity uses, so the feature passes unchanged from intent
            // extra to fragment argument.
            arguments = bundleOf("FEATURE_KEY" to feature)
        }
    }
    
    /**
     * Set in initData from the arguments. The switch below and onPostResume both read it, so they
     * depend on initData having run.
     */
    private lateinit var feature: FeatureEnum
    /**
     * Stays null unless the feature is ADD_PRO_SENDER or PRO_PROCEDURE, and is handed to
     * ChangeOfferActivity as it is.
     */
    private var offerType: OfferType? = null
    
    override fun initViews() {
    
    }
    
    /**
     * Every lookup here uses view!!, so the fragment's view must already exist, and each
     * findViewById!! throws if the layout lacks that ID.
     */
    override fun initData() {
        arguments?.let {
            feature = it.getSerializable("FEATURE_KEY") as FeatureEnum
        }
        
        // Each branch fills the same four views. Features without a branch keep whatever the
        // discover_offer layout defines.
        when (feature) {
            FeatureEnum.ADD_SENDER -> {
                baseActivity?.setTitle(getString(R.string.memberships_add_membership_title))
                
                view!!.findViewById<TextView>(R.id.discover_offer_title)!!.setText(getString(R.string.best_digiposte_title))
                view!!.findViewById<TextView>(R.id.discover_offer_text)!!.setText(getString(R.string.add_sender_limit_message))
                view!!.findViewById<ImageView>(R.id.feature_image)!!.setImageResource(R.drawable.image_go_premium)
                view!!.findViewById<Button>(R.id.discover_offer_button)!!.setText(getString(R.string.subscribe_discover_our_offers))
            }
            
            FeatureEnum.ADD_PRO_SENDER -> {
                baseActivity?.setTitle(getString(R.string.memberships_add_membership_title))
                
                view!!.findViewById<TextView>(R.id.discover_offer_title)!!.setText(getString(R.string.add_pro_sender_title))
                view!!.findViewById<TextView>(R.id.discover_offer_text)!!.setText(getString(R.string.add_pro_sender_text))
                view!!.findViewById<ImageView>(R.id.feature_image)!!.setImageResource(R.drawable.ic_basic_limit_pro)
                view!!.findViewById<Button>(R.id.discover_offer_button)!!.let {
                    // The enum constant name "PRO" is formatted into the subscribe_discover_offer
                    // string.
                    it.text = String.format(getString(R.string.subscribe_discover_offer), OfferType.PRO.name)
                    it.setBackgroundResource(R.drawable.button_purple_selector)
                    // Passing null as the theme resolves the color from resources alone, without
                    // theme attributes.
                    it.setTextColor(ResourcesCompat.getColor(it.resources, R.color.colorTextReverse, null))
                }
                
                // This marks the screen as a PRO upsell, so the subscribe click passes PRO to
                // ChangeOfferActivity.
                offerType = OfferType.PRO
            }
            
            FeatureEnum.OFFLINE -> {
                baseActivity?.setTitle(getString(R.string.common_offline))
    
                view!!.findViewById<TextView>(R.id.discover_offer_title)!!.setText(getString(R.string.best_digiposte_title))
                view!!.findViewById<TextView>(R.id.discover_offer_text)!!.setText(getString(R.string.offline_disable_text))
                view!!.findViewById<ImageView>(R.id.feature_image)!!.setImageResource(R.drawable.image_go_premium)
                view!!.findViewById<Button>(R.id.discover_offer_button)!!.setText(getString(R.string.subscribe_discover_our_offers))
            }
    
            // Uses the same title and purple button as ADD_PRO_SENDER, but with procedure-specific
            // texts.
            FeatureEnum.PRO_PROCEDURE -> {
                baseActivity?.setTitle(getString(R.string.help_procedure_home_item_title))
    
                view!!.findViewById<TextView>(R.id.discover_offer_title)!!.setText(getString(R.string.add_pro_procedure_title))
                view!!.findViewById<TextView>(R.id.discover_offer_text)!!.setText(getString(R.string.add_pro_procedure_text))
                view!!.findViewById<ImageView>(R.id.feature_image)!!.setImageResource(R.drawable.ic_basic_limit_pro)
                view!!.findViewById<Button>(R.id.discover_offer_button)!!.let {
                    it.text = String.format(getString(R.string.subscribe_discover_offer), OfferType.PRO.name)
                    it.setBackgroundResource(R.drawable.button_purple_selector)
                    it.setTextColor(ResourcesCompat.getColor(it.resources, R.color.colorTextReverse, null))
                }
    
                offerType = OfferType.PRO
            }
            FeatureEnum.FULLTEXT_SEARCH -> {
                baseActivity?.setTitle(getString(R.string.content_search_title))
    
                view!!.findViewById<TextView>(R.id.discover_offer_title)!!.setText(getString(R.string.content_search_subscribe_title))
                view!!.findViewById<TextView>(R.id.discover_offer_text)!!.setText(getString(R.string.content_search_subscribe_description))
                view!!.findViewById<ImageView>(R.id.feature_image)!!.setImageResource(R.drawable.ic_basic_limit_premium)
                view!!.findViewById<Button>(R.id.discover_offer_button)!!.setText(getString(R.string.subscribe_discover_our_offers))
            }
            else -> {}
        }
        
        // The listener is attached after the switch, so every feature, including unlisted ones,
        // gets the same click handling.
        view!!.findViewById<Button>(R.id.discover_offer_button)!!.setOnClickListener {
            onSubscribeClicked(it)
        }
    }
    
    override fun getToothpickModule(): Module = Module()
    
    /**
     * This runs on every resume, not only the first, so each return to this screen is counted
     * again.
     */
    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageView(
            "decouvrir_nos_offres",
            2,
            "profil",
            ATInternetManager.buildOfflineVars(null, false)
        )
        
        // Reports the apiValue of the blocked feature that brought the user here.
        AirshipUtils.trackFeatureAccess(feature.apiValue)
    }
    
    /**
     * If baseActivity is null, no navigation happens, but both tracking calls still run. Finishing
     * the host removes this upsell from the back stack, so going back from the offer screen does
     * not return here. finish only schedules the close, so the tracking below still executes.
     */
    private fun onSubscribeClicked(view: View) {
        baseActivity?.let {
            startActivity(ChangeOfferActivity.createIntent(it, offerType))
            it.finish()
        }
        atInternetManager.sendClickTouch(
            "decouverte_offre_premium",
            "coffre",
            "hors_connexion",
            null,
            2
        )
        
        AirshipUtils.trackEvent("clic_decouvrir_nos_offres")
    }
    
    /**
     * Only delegates to super, since this class keeps no view references that need clearing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
