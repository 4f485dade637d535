/*
 * Shows the sender's details for a collected API membership and starts authorization when the user
 * taps the button. initData fills the logo, badges and sender-specific texts from the VO that the
 * base class read in initViews. The click records analytics, then asks the view model to
 * authorize. The base class observes the resulting URL and handles the rest of the flow.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.extension.android.loadImageWithPlaceholder
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.CollectedApiMembershipVO

class CollectedApiMembershipFragment : AbstractCollectedApiFragment(R.layout.fragment_collected_api_membership) {

    override fun initData() {
        // Without a context, the logo and both badges are left untouched, but the texts below are
        // still set.
        context?.apply {

            // A null logo leaves the image view as the layout defines it.
            collectedApiMembershipVO.senderLogo?.let { logo ->
                requireView().findViewById<ImageView>(R.id.image_view_api_membership_logo).loadImageWithPlaceholder(
                        logo,
                        ContextCompat.getDrawable(this, R.drawable.ic_membership_default_logo))
            }

            requireView().findViewById<TextView>(R.id.api_membership_pro_text).visibility =
                    if (collectedApiMembershipVO.proSender == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

            requireView().findViewById<TextView>(R.id.api_membership_rh_text).visibility =
                    if (collectedApiMembershipVO.hr == true) View.VISIBLE else View.GONE
        }

        requireView().findViewById<TextView>(R.id.api_membership_title_text).text =
                String.format(getString(R.string.api_membership_title), collectedApiMembershipVO.senderName)
        requireView().findViewById<TextView>(R.id.api_membership_first_text).text =
                String.format(getString(R.string.api_membership_text_1), collectedApiMembershipVO.senderName)
        // This format string takes senderName for two placeholders, so it is passed twice.
        requireView().findViewById<TextView>(R.id.api_membership_third_text).text =
                String.format(getString(R.string.api_membership_text_3), collectedApiMembershipVO.senderName,
                        collectedApiMembershipVO.senderName)
        requireView().findViewById<TextView>(R.id.api_membership_button_text).text =
                String.format(getString(R.string.api_membership_button), collectedApiMembershipVO.senderName)

        requireView().findViewById<LinearLayout>(R.id.api_membership_button).setOnClickListener {
            atInternetManager.sendClickTouch(
                    "aller_sur_mon_espace",
                    "organismes", "ajout_organisme",
                    null, 2)
            // The authorization URL from this call reaches the authUrl observer registered in the
            // base class's initViews.
            collectedApiMembershipViewModel.startAuthorization(collectedApiMembershipVO.senderPid)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // A page view is sent on every post-resume, including returns from the custom tab.
        atInternetManager.sendPageView("ajout_organisme",
                2, "organismes",
                ATInternetManager.buildUserVars(collectedApiMembershipVO.senderCategory, collectedApiMembershipVO.senderName, email = collectedApiMembershipVO.proSender))
    }

    companion object {
        /**
         * The same key is used for the activity extra and the fragment arguments; the base
         * fragment reads it back.
         */
        const val MEMBERSHIP_VO_KEY = "COLLECTED_API_MEMBERSIP_VO_KEY"

        fun newInstance(collectedApiMembershipVO: CollectedApiMembershipVO): BaseFragment {
            return CollectedApiMembershipFragment().apply {
                arguments = bundleOf(MEMBERSHIP_VO_KEY to collectedApiMembershipVO)
            }
        }
    }
}
