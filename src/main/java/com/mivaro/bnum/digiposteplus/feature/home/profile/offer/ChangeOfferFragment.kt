/*
 * Shows a pager of offers with up to two subscribe buttons below it, which follow the selected
 * page. initViews registers observers: product pairs build the pager, subscription data is stored
 * and handed to purchaseOffer, and restoration success or failure closes the screen. Page
 * selection runs showOfferPair, which records the products behind each button. Button clicks start
 * the billing flow with the stored offer and subscriptions. The billing callbacks then pass the
 * purchase to restorationViewModel together with that same stored offer and subscriptions.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.Purchase
import com.google.android.material.snackbar.Snackbar
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.core.util.BillingActionHelper
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.vo.ProductVo
import com.mivaro.bnum.digiposteplus.feature.home.profile.vm.PurchasesRestorationViewModel
import javax.inject.Inject

class ChangeOfferFragment : BaseFragment(R.layout.fragment_other_offer), ViewPager.OnPageChangeListener, BillingActionHelper.PurchaseDetailListener, BillingActionHelper.SubscriptionFlowListener {
    /**
     * Assigned in setupOfferPager; page callbacks only occur once the pager holds this adapter.
     */
    private lateinit var adapter: ChangeOfferAdapter
    private var destinationOffer: OfferType? = null
    /**
     * Product behind button 1, written while the shown page is bound and read when the button is
     * clicked.
     */
    private var primaryProduct: ProductVo? = null
    /**
     * Product behind button 2, written by bindOfferButtons when the page has a second product.
     */
    private var secondaryProduct: ProductVo? = null

    /**
     * Both stay null until getOfferSubscriptions emits, and are then forwarded to billing and to
     * restoration.
     */
    private var currentOffer: ProfileOffer? = null
    private var subscriptions: List<ProfileSubscription>? = null

    @Inject
    lateinit var profileViewModel: IProfileViewModel

    @Inject
    lateinit var billingActionHelper: BillingActionHelper

    @Inject
    lateinit var restorationViewModel: PurchasesRestorationViewModel

    override fun getToothpickModule() = ChangeOfferModule(this)

    override fun initViews() {
        destinationOffer = arguments?.getSerializable(ARGUMENT_DESTINATION_OFFER) as OfferType?

        restorationViewModel.error.observe(this) { e -> e?.let { showError(e) } }

        profileViewModel.getErrorEvent().observe(this) { e -> e?.let { showError(e) } }

        // The host activity is finished in both cases; only a true value first opens the
        // subscribed screen.
        restorationViewModel.success.observe(this) {
            if (it) {
                startActivity(OfferSubscribedActivity.createIntent(requireContext()))
            }
            baseActivity?.finish()
        }

        profileViewModel.getProductPairs().observe(this) { productsPairs ->
            context?.let { context ->
                productsPairs?.let { setupOfferPager(context, productsPairs) }
            }
        }
        // Null emissions are ignored; otherwise the stored values are reused later by
        // subscribeToOffer and onSubscriptionPurchased.
        profileViewModel.getOfferSubscriptions().observe(this) { subscriptionPair ->
            subscriptionPair ?: return@observe
            currentOffer = subscriptionPair.first
            subscriptions = subscriptionPair.second
            profileViewModel.purchaseOffer(subscriptionPair.first, billingActionHelper)
        }

        profileViewModel.onOfferDismissed()
    }

    private fun setupOfferPager(context: Context, productsPairs: List<Pair<ProductVo, ProductVo?>>) {
        adapter = ChangeOfferAdapter(context, productsPairs)
        requireView().findViewById<ViewPager>(R.id.offer_pager).adapter = adapter

        // Set initial preview, will be changed on page switch callback
        if (adapter.count > 0) {
            showOfferPair(adapter.getOfferPair(0))
        }

        // Jump to selected offer
        destinationOffer?.let { destination ->
            val destinationIndex = productsPairs.indexOfFirst { it.first.offerType == destination }
            if (destinationIndex != -1) {
                // Moving to another page is reported to onPageSelected, which rebinds the buttons
                // for that offer.
                requireView().findViewById<ViewPager>(R.id.offer_pager).setCurrentItem(destinationIndex, true)
            }
        }
    }

    override fun initData() {
        // This is 20dp in pixels. At density 2 it is 40px, which gives a 20px gap between pages
        // and 40px padding on the left, top and right, so neighbouring cards show at the edges.
        val elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
        requireView().findViewById<ViewPager>(R.id.offer_pager).pageMargin = elevation / 2
        requireView().findViewById<ViewPager>(R.id.offer_pager).clipToPadding = false
        requireView().findViewById<ViewPager>(R.id.offer_pager).setPadding(elevation, elevation, elevation, 0)
        requireView().findViewById<ViewPager>(R.id.offer_pager).addOnPageChangeListener(this)

        val bulletTexts = arrayOf(
            requireView().findViewById<TextView>(R.id.offer_bullet_1),
            requireView().findViewById<TextView>(R.id.offer_bullet_2),
            requireView().findViewById<TextView>(R.id.offer_bullet_3)
        )

        bulletTexts.forEach {
            // Each bullet's current text is wrapped again; BulletSpan's argument is the gap width,
            // here 5dp in pixels.
            val spannableString = SpannableString(it.text.toString())
            val blePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics)
            spannableString.setSpan(BulletSpan(blePx.toInt()), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.text = spannableString
        }

        // The listeners read the fields at click time, so each button acts on whatever was last
        // bound by showOfferPair.
        requireView().findViewById<Button>(R.id.get_offer_button_1).setOnClickListener { subscribeToOffer(primaryProduct) }
        requireView().findViewById<Button>(R.id.get_offer_button_2).setOnClickListener { subscribeToOffer(secondaryProduct) }
    }

    private fun subscribeToOffer(productVo: ProductVo?) {
        if (productVo?.productDetails == null) {
            // No store product: open the basic offer screen
            context?.let { it.startActivity(Intent(it, GetBasicOfferActivity::class.java)) }
        } else {
            // The current offer and subscriptions go along with the product, so they must already
            // be loaded for the flow to see them.
            billingActionHelper.subscribeToOffer(productVo, currentOffer, subscriptions)
        }
        // Tracking is sent for both branches, tagged with the offer type name, but nothing is sent
        // for a null product.
        productVo?.let {
            atInternetManager.sendClickExit(
                "souscrire",
                "profil",
                "changer_offre",
                it.offerType.name,
                2
            )
        }
    }

    private fun showError(e: Throwable) {
        logThrowable(this, e)
        DigiposteSnackbar.showErrorFor(view, e)
    }

    override fun onPageSelected(position: Int) = showOfferPair(adapter.getOfferPair(position))

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // nothing to do
    }

    override fun onPageScrollStateChanged(state: Int) {
        // nothing to do
    }

    /**
     * Both buttons are hidden first, so no button from the previous page remains visible.
     */
    private fun showOfferPair(offerPair: Pair<ProductVo, ProductVo?>) {
        val primary = offerPair.first
        requireView().findViewById<Button>(R.id.get_offer_button_2).visibility = View.GONE
        requireView().findViewById<Button>(R.id.get_offer_button_1).visibility = View.GONE

        // A paid offer shows the detail block and real store buttons. A free offer shows only
        // button 1, and its null primaryProduct makes subscribeToOffer open GetBasicOfferActivity.
        if (primary.price > 0) {
            requireView().findViewById<LinearLayout>(R.id.premium_detail).visibility = View.VISIBLE
            bindOfferButtons(offerPair)
        } else {
            requireView().findViewById<LinearLayout>(R.id.premium_detail).visibility = View.GONE
            primaryProduct = null
            requireView().findViewById<Button>(R.id.get_offer_button_1).visibility = View.VISIBLE
            // The format argument is the OfferType value itself.
            requireView().findViewById<Button>(R.id.get_offer_button_1).text = getString(R.string.profile_offer_get_offer_long, primary.offerType)
        }
    }

    private fun bindOfferButtons(offerPair: Pair<ProductVo, ProductVo?>) {
        val primary = offerPair.first
        val secondary = offerPair.second

        // A primary product without store details gets no button, and primaryProduct keeps its
        // earlier value.
        if (primary.productDetails == null) {
            requireView().findViewById<Button>(R.id.get_offer_button_1).visibility = View.GONE
        } else {
            primaryProduct = primary
            requireView().findViewById<Button>(R.id.get_offer_button_1).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.get_offer_button_1).text = OfferUtils.buildProductLabel(requireContext(), primary)
        }

        // Button 2 appears only when the pair has a second product, labelled with its price and
        // any discount.
        if (secondary != null) {
            secondaryProduct = secondary
            requireView().findViewById<Button>(R.id.get_offer_button_2).visibility = View.VISIBLE

            requireView().findViewById<Button>(R.id.get_offer_button_2).text = buildOfferLabel(primary, secondary)
        } else {
            requireView().findViewById<Button>(R.id.get_offer_button_2).visibility = View.GONE
        }
    }

    private fun buildOfferLabel(primary: ProductVo, secondary: ProductVo): Spannable {
        val spannableString = OfferUtils.buildProductLabel(requireContext(), secondary)
        // Add reduction if applicable
        val percentageDiscount = OfferUtils.computeDiscountPercent(secondary.price, primary.price).toInt()
        if (percentageDiscount > 0) {
            spannableString.append("\n")
            spannableString.append(getString(R.string.go_to_premium_offer_yearly_discount_android, percentageDiscount.toString()))
        }

        // The small span runs from the first newline to the end. Any extra line, whether from the
        // discount or from the label itself, is shown at 12sp.
        val spannableSecondary = SpannableString(spannableString)
        if (spannableString.contains("\n")) {
            val smallTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
            spannableSecondary.setSpan(
                AbsoluteSizeSpan(smallTextSize.toInt()),
                spannableString.indexOf("\n"),
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableSecondary
    }

    /**
     * The order id is logged as an empty string when the purchase is null.
     */
    override fun onSubscriptionPurchased(purchase: Purchase?) {
        NewRelicHelper.recordEvent(
            "Profile",
            "Offer",
            "Purchase success",
            hashMapOf(
                "order_id" to (purchase?.orderId ?: "")
            )
        )
        // Restoration receives the offer and subscriptions stored earlier; its success or error
        // observers then close the screen or show the error.
        restorationViewModel.postPurchaseData(
            purchase,
            SnackbarData(resources.getString(R.string.profile_settings_purchase_done), duration = Snackbar.LENGTH_LONG),
            currentOffer,
            subscriptions
        )
    }

    override fun onPurchaseRestored(purchase: Purchase) {
        // nothing to do here
    }

    /**
     * The error code is only recorded; no message is shown to the user here.
     */
    override fun onBillingError(responseCode: Int) {
        NewRelicHelper.recordEvent(
            "Profile",
            "Offer",
            "Purchase error",
            hashMapOf(
                "error_code" to (responseCode)
            )
        )
    }

    override fun onPostResume() {
        super.onPostResume()
        // A page view is sent on every post-resume, so returning to this screen counts again.
        atInternetManager.sendPageViewWithChapter2(
            "changer_offre",
            2,
            "profil",
            "offre"
        )
    }

    companion object {
        private const val ARGUMENT_DESTINATION_OFFER = "DESTINATION_OFFER"

        /**
         * The destination, possibly null, is stored in arguments, and initViews reads it back
         * under the same key.
         */
        fun newInstance(destinationOffer: OfferType?) = ChangeOfferFragment().apply {
            arguments = bundleOf(
                ARGUMENT_DESTINATION_OFFER to destinationOffer
            )
        }
    }
}
