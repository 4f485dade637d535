/*
 * Shows the user's current offer as a list and routes change-offer requests to the right screen.
 * initData creates the adapter and attaches it to the recycler view. initViews subscribes to the
 * injected view model's profile and error streams and pushes each profile's offer into the
 * adapter. Each resume asks the view model to reload the profile.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel

import javax.inject.Inject

import toothpick.config.Module

class OfferFragment : BaseFragment(R.layout.fragment_offer), OfferAdapter.OfferAdapterListener {

    @Inject
    lateinit var profileViewModel: IProfileViewModel

    private lateinit var adapter: OfferAdapter

    override fun initViews() {
        // This observer reads the lateinit adapter, so initData must have run before the first
        // profile emission arrives.
        profileViewModel.getProfile().observe(this) { profile -> adapter.setOffer(profile.offer) }

        // Null error events are ignored; any other error is shown as a snackbar on the fragment's
        // view.
        profileViewModel.getErrorEvent().observe(this) { throwable ->
            if (throwable != null) {
                DigiposteSnackbar.showErrorFor(view, throwable)
            }
        }
    }

    override fun initData() {
        adapter = OfferAdapter(this)

        requireView().findViewById<RecyclerView>(R.id.offer_recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.offer_recycler_view).adapter = adapter
    }

    override fun onChangeOfferRequested(offerPid: String) {
        AirshipUtils.trackEvent("clic_changer_offre")
        val context = context
        if (context != null) {
            // BASIC_PRO_ORANGE opens the premium web page, PREMIUM_PRO_ORANGE opens the basic web
            // page, and any other pid goes to ChangeOfferActivity. Nothing is started when the
            // fragment has no context, but the Airship event has already been sent.
            when (offerPid) {
                "BASIC_PRO_ORANGE" -> context.startActivity(Intent(context, GetPremiumOfferFromBasicOrangeActivity::class.java))
                "PREMIUM_PRO_ORANGE" -> context.startActivity(Intent(context, GetBasicOfferFromPremiumOrangeActivity::class.java))
                else -> context.startActivity(ChangeOfferActivity.createIntent(context))
            }
        }
    }

    /**
     * OfferModule supplies the IProfileViewModel binding that the member injector reads into
     * profileViewModel.
     */
    override fun getToothpickModule(): Module {
        return OfferModule(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets the list pick up an offer that changed while another
        // screen was open.
        profileViewModel.reloadProfile()
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageView("offre", 2, "profil")
        AirshipUtils.trackScreen("offre")
    }

    companion object {
        fun newInstance(): OfferFragment {
            return OfferFragment()
        }
    }
}
