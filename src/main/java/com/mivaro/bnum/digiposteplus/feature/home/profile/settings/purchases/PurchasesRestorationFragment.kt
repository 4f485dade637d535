/*
 * Screen that lets the user restore earlier store purchases. Tapping the restore button sends a
 * click tag, then asks the billing helper to restore purchases with this fragment as listener.
 * Each restored purchase reaches onPurchaseRestored, which passes it to the view model along with
 * a snackbar message. The view model's success data opens the subscribed-offer screen when true
 * and closes the host activity either way, while its error data shows an alert or a snackbar. The
 * helper's state follows the fragment's saved instance state, and its connection is ended in
 * onDestroy.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.purchases

import android.os.Bundle
import com.android.billingclient.api.Purchase
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.core.ui.showAlertWithDefaults
import com.mivaro.bnum.digiposteplus.core.util.BillingActionHelper
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.OfferSubscribedActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.vm.PurchasesRestorationViewModel
import kotlinx.android.synthetic.main.fragment_purchases_restoration.*
import javax.inject.Inject

class PurchasesRestorationFragment : BaseFragment(R.layout.fragment_purchases_restoration), BillingActionHelper.PurchaseDetailListener,
    BillingActionHelper.SubscriptionFlowListener {

    @Inject
    lateinit var billingActionHelper: BillingActionHelper

    @Inject
    lateinit var purchasesRestorationViewModel: PurchasesRestorationViewModel

    /**
     * The module injects the view model and a BillingActionHelper built around this fragment, so
     * the fields above are set only once this module is installed.
     */
    override fun getToothpickModule(): PurchasesRestorationModule = PurchasesRestorationModule(this)

    override fun initViews() {
        purchasesRestorationViewModel.success.observe(this) {
            if (it) {
                startActivity(OfferSubscribedActivity.createIntent(requireContext()))
            }
            // Runs for false too, so the screen always closes once a result arrives.
            baseActivity?.finish()
        }

        // Null errors are ignored.
        purchasesRestorationViewModel.error.observe(this) { throwable ->
            throwable?.let { showRestoreError(it) }
        }
    }

    override fun initData() {
        activity?.title = getString(R.string.profil_home_menu_purchases_restoration)

        restoreButton.setOnClickListener {
            atInternetManager.sendClickTouch("restaurer", "profil", "parametres", "restauration_achat", 2)
            // Passing this fragment routes the results to onPurchaseRestored and onBillingError
            // below.
            billingActionHelper.restorePurchases(this)
        }
    }

    override fun onDestroy() {
        // Called before super so the billing connection is released while the fragment is still
        // valid.
        billingActionHelper.endConnection()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        billingActionHelper.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on first creation, so helper state is only restored after a
        // recreation.
        if (savedInstanceState != null) {
            billingActionHelper.restoreState(savedInstanceState)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageViewWithChapter2("restauration_achat", 2, "profil", "parametres")
    }

    override fun onBillingError(errorCode: Int) {
        NewRelicHelper.recordEvent("Profile", "Offer", "Restoration error", hashMapOf("error_code" to errorCode))
        // Moves onto the UI thread before the helper shows the error, after the error code is
        // recorded as an event.
        baseActivity?.runOnUiThread { billingActionHelper.showBillingError(errorCode, true) }
    }

    /**
     * Intentionally empty: this screen reacts only to restored purchases, not new subscriptions.
     */
    override fun onSubscriptionPurchased(purchase: Purchase?) {
    }

    override fun onPurchaseRestored(purchase: Purchase) {
        purchasesRestorationViewModel.postPurchaseData(purchase, SnackbarData(text = resources.getString(R.string.profile_settings_purchase_restored), duration = 0))
    }

    private fun showRestoreError(e: Throwable) {
        logThrowable(e)
        // A conflict gets a dedicated alert about the purchase being linked to another account. If
        // the fragment has no context, nothing is shown. Any other error becomes a snackbar on the
        // fragment's view.
        if (ErrorManager.getInstance().isConflict(e)) {
            context?.let {
                DigiposteAlertBuilder(it).showAlertWithDefaults(
                    R.string.error_default,
                    R.string.restore_purchase_error_link_to_another_account,
                    positiveButton = R.string.common_ok
                )
            }
        } else {
            DigiposteSnackbar.showErrorFor(view, e)
        }
    }
}
