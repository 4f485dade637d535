/*
 * Chooses which screen opens when a user adds or edits a membership with a sender, and which title
 * that action shows. createMembershipIntent is the entry point: it rejects senders without a pid
 * and sends senders found among the external senders to the external-membership screen. Otherwise
 * it hands off to buildMembershipIntent, which picks a screen from whether a membership exists,
 * the skip flag and the sender's collected and apiCollected flags. getActionTitleRes stands apart
 * and reads only a CollectedApiMembershipVO.
 */
package com.mivaro.bnum.digiposteplus.core.helper

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSExternalSender
import com.mivaro.bnum.digiposteplus.core.extension.realm.toStatusData
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.CollectedMembershipFormActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api.CollectedApiMembershipActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.CollectedApiMembershipVO
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.fromSender
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start.AddMembershipInterstitialActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.RoutedMembershipFormActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external.AddExternalMembershipActivity

@Suppress("unused")
class MembershipHelper {
    companion object {
        private fun buildMembershipIntent(context: Context, pid: String, sender: Sender, membership: Membership?, isDataActivationLinkOrIsChangeOrMoveProcessEnabled: Boolean): Intent {
            // A new membership without the skip flag opens an entry screen: the API-collected
            // screen when sender.apiCollected is set, otherwise the interstitial. An existing
            // membership, or the flag, goes straight to a form chosen by sender.collected alone,
            // so apiCollected is not checked on that branch.
            return if (membership == null && !isDataActivationLinkOrIsChangeOrMoveProcessEnabled) {
                if (sender.apiCollected) {
                    CollectedApiMembershipActivity.createIntent(context, fromSender(sender))
                } else {
                    AddMembershipInterstitialActivity.createIntent(context, pid, sender.collected)
                }
            } else {
                if (sender.collected) {
                    // The identifier and status data are both null when there is no membership,
                    // which happens when the flag alone led here.
                    CollectedMembershipFormActivity.createIntent(context, pid, membership?.identifier, membership?.toStatusData())
                } else {
                    RoutedMembershipFormActivity.createIntent(context, pid, membership?.identifier, membership?.toStatusData())
                }
            }
        }

        /**
         * Creates an intent for adding/editing membership
         * @param isDataActivationLinkOrIsChangeOrMoveProcessEnabled Skip interstitial activity
         */
        fun createMembershipIntent(context: Context, externalSenders: List<WSExternalSender>, sender: Sender, membership: Membership? = null, isDataActivationLinkOrIsChangeOrMoveProcessEnabled: Boolean = false): Intent? {
            val pid = sender.pid
            // A null or empty pid gives no intent at all.
            if (pid.isNullOrEmpty()) return null
            // The first external sender whose senderPid equals pid returns at once, before the
            // membership and flag are looked at. For example, a pid listed externally opens the
            // external screen even when editing.
            externalSenders.forEach {
                if (pid == it.senderPid) {
                    return AddExternalMembershipActivity.createIntent(context, sender.name, it.getWebPageUrl(), true, sender.subscriptionUrl, pid, sender.category, sender.isProCollector)
                }
            }
            return buildMembershipIntent(context, pid, sender, membership, isDataActivationLinkOrIsChangeOrMoveProcessEnabled)
        }

        fun getActionTitleRes(collectedApiMembershipVO: CollectedApiMembershipVO): Int {
            var labelRes = R.string.memberships_add_membership_title
            if (collectedApiMembershipVO.isRenewConsent) {
                // valueOf runs only when isRenewConsent is true, and it throws
                // IllegalArgumentException unless membershipStatus is exactly a MembershipStatus
                // constant name. Only IN_ERROR and ACTIVE switch to the renew label; every other
                // case keeps the add title.
                when (MembershipStatus.valueOf(collectedApiMembershipVO.membershipStatus)) {
                    MembershipStatus.IN_ERROR -> labelRes = R.string.renew_connection
                    MembershipStatus.ACTIVE -> labelRes = R.string.renew_connection
                    else -> {
                    }
                }
            }

            return labelRes
        }
    }
}
