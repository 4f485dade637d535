/*
 * Fills the membership status screen from the VO that the base fragment supplies. It sets the
 * logo, the pro and HR badges, a status title and its colour, a subtitle and a button label, each
 * chosen from the MembershipStatus parsed from the VO's string. Tapping the button logs an
 * analytics click and then asks the view model to start authorization for the sender. Each resume
 * logs a page view whose name follows the same status split. newInstance stores the VO in the
 * arguments under the same key the activity uses.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipStatus
import com.mivaro.bnum.digiposteplus.core.extension.daysFromToday
import com.mivaro.bnum.digiposteplus.core.extension.android.loadPlaceholderImage
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.CollectedApiMembershipVO
import org.joda.time.DateTime

class CollectedApiMembershipStatusFragment : AbstractCollectedApiFragment(R.layout.fragment_collected_api_membership_status) {

    override fun initData() {

        val senderData = collectedApiMembershipVO

        // The status is parsed once here and reused by every branch below and by the click
        // listener. An unknown name throws at this point, before any view is changed.
        val membershipStatus = MembershipStatus.valueOf(senderData.membershipStatus)

        // The logo is loaded only when a context is attached and the VO has a logo, with the
        // default logo drawable as placeholder. Otherwise the layout's image is left as it is.
        context?.let { context ->
            senderData.senderLogo?.let { senderLogo ->
                val placeholderIconLogo = ContextCompat.getDrawable(context, R.drawable.ic_membership_default_logo)
                requireView().findViewById<ImageView>(R.id.iv_membership_status_logo).loadPlaceholderImage(senderLogo,
                        placeholderIconLogo)
            }
        }

        // Display Pro sender TextView
        requireView().findViewById<TextView>(R.id.tv_membership_pro_text).visibility = when (collectedApiMembershipVO.proSender) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // Display HR sender TextView
        requireView().findViewById<TextView>(R.id.tv_membership_rh_text).visibility = when (collectedApiMembershipVO.hr) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        val textExpireDate = requireView().findViewById<TextView>(R.id.tv_membership_status_title)
        // There are three cases. Cancel in progress shows its own title in the primary colour.
        // IN_ERROR shows the expired title in the error colour. For every other status, the expiry
        // date and the consent flag decide.
        when (membershipStatus) {
            MembershipStatus.CANCEL_IN_PROGRESS -> {
                textExpireDate.text = getString(R.string.membership_api_cancel_in_progress_status_title)
                textExpireDate.setTextColor(ResourcesCompat.getColor(textExpireDate.resources, R.color.colorTextPrimary, null))
            }
            MembershipStatus.IN_ERROR -> {
                textExpireDate.text = getString(R.string.membership_api_expired_status_title)
                textExpireDate.setTextColor(ResourcesCompat.getColor(textExpireDate.resources, R.color.colorTextError, null))
            }
            else -> {
                // The day count comes from the expiry date through daysFromToday. With no expiry
                // date the count is 0, so a consent that has not expired reads as expiring in 0
                // days.
                val daysBeforeExpired = senderData.expireDate?.let { expireDate ->
                    DateTime(expireDate.time).daysFromToday()
                } ?: 0

                // An expired consent ignores the day count and shows the expired title in the
                // error colour. Otherwise the expire-soon title shows the day count in the warning
                // colour.
                textExpireDate.text = if (senderData.membershipConsentExpired)
                    getString(R.string.membership_api_expired_status_title)
                else
                    getString(R.string.membership_api_expire_soon_status_title, daysBeforeExpired.toString())

                textExpireDate.setTextColor(ResourcesCompat.getColor(textExpireDate.resources, when {
                    senderData.membershipConsentExpired -> R.color.colorTextError
                    else -> R.color.colorTextWarning
                }, null))
            }
        }

        val textExpireDescr = requireView().findViewById<TextView>(R.id.tv_membership_status_subtitle)
        textExpireDescr.text = when (membershipStatus) {
            MembershipStatus.CANCEL_IN_PROGRESS -> getString(R.string.membership_api_cancel_in_progress_status_subtitle)
            else -> {
                // The format string is filled with the sender name. Every status except cancel in
                // progress, IN_ERROR included, shares this subtitle.
                String.format(getString(R.string.membership_api_expired_status_subtitle),
                        senderData.senderName)
            }
        }

        val btnReconnect = requireView().findViewById<TextView>(R.id.tv_renew_connection_button)
        btnReconnect.text = when (membershipStatus) {
            MembershipStatus.CANCEL_IN_PROGRESS -> getString(R.string.reconnect_membership_button)
            else -> getString(R.string.renew_connection_button)
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_renew_connection_button).setOnClickListener {

            // The click label follows the same status split as the button text, so the logged
            // event matches the label the user tapped.
            if (membershipStatus == MembershipStatus.CANCEL_IN_PROGRESS) {
                atInternetManager.sendClickTouch("reconnecter", "organismes",
                        "deconnexion_en_cours", null, 2)
            } else {
                atInternetManager.sendClickTouch("renouveler", "organismes",
                        "renouvellement_connexion", null, 2)
            }

            // Asks the view model to publish a consent URL on authUrl, or an error on errorEvent,
            // for the sender's pid.
            collectedApiMembershipViewModel.startAuthorization(senderData.senderPid)
        }
    }

    public override fun onPostResume() {
        super.onPostResume()

        // The status is parsed again from the VO on each resume. Page names match the click
        // labels: for example, CANCEL_IN_PROGRESS logs deconnexion_en_cours and every other status
        // logs renouvellement_connexion.
        val legacyPage = when (MembershipStatus.valueOf(collectedApiMembershipVO.membershipStatus)) {
            MembershipStatus.CANCEL_IN_PROGRESS -> "deconnexion_en_cours"
            else -> "renouvellement_connexion"
        }
        // The custom vars carry the sender category and name. The collection status goes in the
        // identifiant slot and the pro flag in the email slot.
        atInternetManager.sendPageView(
                page = legacyPage,
                level2 = 2,
                l3 = "organismes",
                listeCustomVars = ATInternetManager.buildUserVars(collectedApiMembershipVO.senderCategory, collectedApiMembershipVO.senderName, identifiant = collectedApiMembershipVO.statutCollecte, email = collectedApiMembershipVO.proSender)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * The VO is put in the fragment's arguments bundle, which Android keeps when the fragment
         * is recreated.
         */
        fun newInstance(collectedApiMembershipVO: CollectedApiMembershipVO): BaseFragment =
                CollectedApiMembershipStatusFragment().apply {
                    arguments = bundleOf("COLLECTED_API_MEMBERSIP_VO_KEY" to collectedApiMembershipVO)
                }
    }
}
