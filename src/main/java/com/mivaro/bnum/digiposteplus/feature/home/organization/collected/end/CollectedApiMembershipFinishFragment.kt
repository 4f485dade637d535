/*
 * Shows the success screen after an API membership, driven entirely by one value object passed in
 * the fragment arguments. initViews copies it into a field, and initData fills the title, may hide
 * the message and relabel the button, then wires the button. onPostResume sends an analytics page
 * view. A click opens the home screen on its organization tab and, for a consent renewal with a
 * known membership id, opens the membership details on top of it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.end

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.CollectedApiMembershipVO
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsActivity
import toothpick.config.Module

/**
 * Final screen after an API membership. The title, the button label, the button target and the
 * tracked page all depend on isRenewConsent.
 */
class CollectedApiMembershipFinishFragment : BaseFragment(R.layout.fragment_collected_api_membership_finish) {

    /**
     * Set only from the arguments in initViews, and read by initData, onPostResume and the click
     * handler; with null arguments it stays unset and those reads throw.
     */
    private lateinit var collectedApiMembershipVO: CollectedApiMembershipVO

    override fun getToothpickModule(): Module = Module()

    // ///////////////////////////////////
    // View Init
    // ///////////////////////////////////
    override fun initViews() {
        arguments?.let {
            collectedApiMembershipVO = it.getSerializable("COLLECTED_API_MEMBERSIP_VO_KEY") as CollectedApiMembershipVO
        }
    }

    override fun initData() {
      collectedApiMembershipVO.apply {
          // In the renewal case the message view is hidden and the title is rendered as HTML; the
          // other case keeps the message and the default button label.
          if (this.isRenewConsent) {
              (view?.findViewById(R.id.membership_finish_message) as TextView).visibility = View.GONE
              (view?.findViewById(R.id.membership_finish_action_button) as Button).text = getString(R.string.membership_access_sender_button_text)
              (view?.findViewById(R.id.membership_finish_title) as TextView).run {
                  setHtmlText(
                      getString(
                          R.string.memberships_api_successful_renew_soon_title,
                          collectedApiMembershipVO.senderName
                      )
                  )
              }
          } else {
              (view?.findViewById(R.id.membership_finish_title) as TextView).run {
                  // Here the sender name is formatted into the raw string and set as plain text,
                  // not HTML.
                  text = String.format(
                      getString(R.string.memberships_api_successful_connection_title),
                      collectedApiMembershipVO.senderName
                  )
              }
          }

          (view?.findViewById(R.id.membership_finish_action_button) as Button).setOnClickListener { onActionButtonClick(this, it) }
      }
    }

    // ///////////////////////////////////
    // AT Internet
    // ///////////////////////////////////
    override fun onPostResume() {
        super.onPostResume()

        collectedApiMembershipVO.apply {
            if (this.isRenewConsent) {
                // This runs on every resume, so coming back to the screen records another page
                // view; the renewal variant also tags the identifier as still valid.
                atInternetManager.sendPageView(
                    "renouvellement_validation",
                    level2 = 2,
                    l3 = "organismes",
                    listeCustomVars = ATInternetManager.buildUserVars(senderCategory, senderName, identifiant = "en_cours_de_validite", email = proSender)
                )
            } else {
                atInternetManager.sendPageView(
                    "ajout_succes_organisme",
                    level2 = 2,
                    l3 = "organismes",
                    listeCustomVars = ATInternetManager.buildUserVars(senderCategory, senderName, email = proSender)
                )
            }
        }

    }

    // ///////////////////////////////////
    // Listeners
    // ///////////////////////////////////
    private fun onActionButtonClick(sync: CollectedApiMembershipVO, view: View) {
        // With no host activity nothing is launched; otherwise home starts first, so the details
        // screen, when started, lands above it.
        baseActivity?.let { activity ->
            startActivity(HomeActivity.createIntent(activity, HomeMenu.ORGANIZATION.ordinal))

            if (sync.isRenewConsent) {
                // A renewal without a membership id only opens home.
                sync.membershipId?.also { membershipid ->
                    startActivity(MembershipDetailsActivity.createIntent(context, membershipid))
                }
            }
        }
    }

    companion object {
        fun createFragment(collectedApiMembershipVO: CollectedApiMembershipVO): BaseFragment {
            val fragment: BaseFragment = CollectedApiMembershipFinishFragment()
            // The value is stored under the same key that initViews reads, so fragments must come
            // from this factory.
            fragment.arguments = bundleOf("COLLECTED_API_MEMBERSIP_VO_KEY" to collectedApiMembershipVO)
            return fragment
        }
    }
}
