/*
 * Shows a screen after an offer subscription that invites the user to complete their profile or to
 * skip. initData wires the two buttons, and each button closes the host activity and sends a click
 * event tagged with the PRO offer type and level 2. Each resume sends a page view under the same
 * tags. The Toothpick module is empty, so this fragment adds no bindings of its own.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferType
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.profile.data.ProfileDataActivity
import kotlinx.android.synthetic.main.fragment_new_offer_subscribed.*
import toothpick.config.Module

class OfferSubscribedFragment : BaseFragment(R.layout.fragment_new_offer_subscribed) {
    companion object {
        fun newInstance(): BaseFragment = OfferSubscribedFragment()
    }

    override fun getToothpickModule(): Module = Module()

    override fun initData() {
        complete_profile_button.setOnClickListener { onChangeOfferClick(it) }
        later_text.setOnClickListener { onLaterClick(it) }
    }

    private fun onChangeOfferClick(it: View) {
        // Launches the profile form before finishing the host. The safe call skips finish when the
        // fragment is no longer attached to an activity.
        startActivity(ProfileDataActivity.createIntent(requireContext()))
        activity?.finish()
        atInternetManager.sendClickTouch(
            "completer_mon_profil",
            "profil",
            "changer_offre",
            OfferType.PRO.name,
            2
        )
    }

    private fun onLaterClick(it: View) {
        // Only closes the host, with no navigation, then records the click under the same chapter
        // tags as the other button.
        activity?.finish()
        atInternetManager.sendClickTouch(
            "plus_tard",
            "profil",
            "changer_offre",
            OfferType.PRO.name,
            2
        )
    }

    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageViewWithChapter3(OfferType.PRO.name, 2, "profil", "offre", "changer_offre")
    }

}
