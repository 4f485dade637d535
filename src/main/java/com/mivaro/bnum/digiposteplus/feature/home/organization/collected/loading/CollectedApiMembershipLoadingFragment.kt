/*
 * Shows an animated loader while the injected membership view model either renews a consent or
 * adds a membership, using the sender code, sender state and value object passed as arguments. The
 * request starts in onResume, and the view model answers through its error and completion events.
 * Each event opens the failure or finish activity with the same value object and closes the host
 * activity. Because membershipVo is lateinit, observeUiHelper must read the arguments before
 * onResume runs or either event fires.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading

import android.content.res.Configuration
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api.CollectedApiMembershipModule
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api.ICollectedApiMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.end.CollectedApiMembershipFinishActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed.CollectedApiMembershipFailedActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.CollectedApiMembershipVO
import kotlinx.android.synthetic.main.fragment_collected_membership_loading.*
import onboarding.OnBoardingScreen
import javax.inject.Inject

/**
 * [CollectedApiMembershipLoadingFragment] this a loading fragment used for
 * collected api membership
 */
class CollectedApiMembershipLoadingFragment : BaseFragment(R.layout.fragment_collected_membership_loading) {

    @Inject
    lateinit var collectedApiMembershipViewModel: ICollectedApiMembershipViewModel

    @Inject
    lateinit var onboardingsViewModel: IOnboardingsViewModel

    private lateinit var membershipVo: CollectedApiMembershipVO

    /**
     * Falls back to an empty string when the argument is missing, and the same holds for
     * senderCode.
     */
    private var senderState: String = ""

    private var senderCode: String = ""

    override fun getToothpickModule() = CollectedApiMembershipModule(this)

    override fun observeUiHelper() {
        super.observeUiHelper()
        arguments?.let {
            senderState = it.getString(SENDER_STATE_KEY, "")
            senderCode = it.getString(SENDER_CODE_KEY, "")
            // The value object must be in the arguments; if it is absent, getSerializable yields
            // null and this non-null cast throws.
            membershipVo = it.getSerializable(COLLECTED_API_MEMBERSIP_VO_KEY) as CollectedApiMembershipVO
        }
    }

    /**
     * initViews
     */
    override fun initViews() {

        // Add membership error event
        collectedApiMembershipViewModel.errorEvent.observe(this) {
            baseActivity?.apply {
                startActivity(
                    CollectedApiMembershipFailedActivity.createIntent(
                        this, membershipVo
                    )
                )
                // Finishing the host activity keeps the back button from returning to this loading
                // screen after the failure screen opens.
                finish()
            }
        }

        // Add membership completion event
        collectedApiMembershipViewModel.completionEvent.observe(this) {
            baseActivity?.apply {

                // if user has not seen onboarding then mark onboarding as seen when adding membership
                if (!onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.ORGANISMS.key)) {

                    // This runs only on success, so the organisms onboarding is marked as seen
                    // only when a membership is actually added or renewed, and only if it was not
                    // already seen locally.
                    onboardingsViewModel.markOnBoardingAsSeen(OnBoardingScreen.ORGANISMS.key)

                }
                startActivity(
                    CollectedApiMembershipFinishActivity.createIntent(
                        this, membershipVo
                    )
                )
                finish()
            }
        }
    }

    /**
     * initData
     */
    override fun initData() {

        // Get night mode
        val nightModeFlags: Int? =
            context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)

        // Set loader
        val loader =
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) R.drawable.collected_membership_loader_dark
            else R.drawable.collected_membership_loader

        // This needs the fragment to be attached, because a null context makes the !! throw.
        Glide.with(context!!)
            .asGif()
            .load(loader)
            .into(loaderImageView)
    }

    /**
     * onResume
     */
    override fun onResume() {
        // The request is sent on every resume, so coming back to this fragment starts the call
        // again.
        super.onResume()
        baseActivity?.apply {
            // The renew path also passes the stored consent id, while adding a membership only
            // needs the sender code and state.
            if (membershipVo.isRenewConsent) {
                collectedApiMembershipViewModel.renewConsent(
                    this, membershipVo.membershipConsentId, senderCode, senderState
                )
            } else {
                collectedApiMembershipViewModel.addMembership(this, senderCode, senderState)
            }
        }

    }

    companion object {

        private const val SENDER_STATE_KEY = "SENDER_STATE_KEY"

        private const val SENDER_CODE_KEY = "SENDER_CODE_KEY"

        private const val COLLECTED_API_MEMBERSIP_VO_KEY = "COLLECTED_API_MEMBERSIP_VO_KEY"

        /**
         * @return CollectedApiMembershipLoadingFragment instance
         */
        fun newInstance(
            senderState: String, senderCode: String, collectedApiMembershipVO: CollectedApiMembershipVO
        ): BaseFragment = CollectedApiMembershipLoadingFragment().apply {
            // These keys must match the ones read in observeUiHelper, or the fields keep their
            // defaults and the value-object cast fails.
            arguments = bundleOf(
                SENDER_STATE_KEY to senderState,
                SENDER_CODE_KEY to senderCode,
                COLLECTED_API_MEMBERSIP_VO_KEY to collectedApiMembershipVO
            )
        }

    }

}
