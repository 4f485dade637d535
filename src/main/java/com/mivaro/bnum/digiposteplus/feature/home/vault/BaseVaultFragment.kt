/*
 * Vault screen fragment that shows a pager with three tabs (documents, share links, share
 * contacts) under a toolbar that follows the user's profile. getToothpickModule supplies
 * VaultModule for this fragment, and the profile and onboarding view models are @Inject fields.
 * initData builds the pager adapter and attaches the tab layout to it. observeUiHelper passes
 * profile updates to the toolbar. onResume resets profile state and may show a one-time share
 * tooltip.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.content.Intent
import android.view.Gravity
import com.google.android.material.tabs.TabLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.component.SimpleTabLayoutItem
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.ShareFragmentPagerAdapter
import com.solvanor.digiposte.scanner.input.NonSwipeableViewPager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_base_vault.*
import onboarding.OnBoardingScreen
import onboarding.OnBoardingUtil

/**
 * Fragment for vault
 */
class BaseVaultFragment : BaseFragment(R.layout.fragment_base_vault) {

    companion object {
        fun newInstance(): BaseVaultFragment {
            return BaseVaultFragment()
        }
    }

    @Inject
    lateinit var profileViewModel: IProfileViewModel
    private lateinit var vaultShareFragmentPagerAdapter: ShareFragmentPagerAdapter

    @Inject
    lateinit var onboardingsViewModel: IOnboardingsViewModel


    override fun getToothpickModule(): VaultModule = VaultModule(this)

    override fun initViews() {
    }

    override fun observeUiHelper() {
        super.observeUiHelper()
        // The toolbar is read with a safe call, so an update that arrives while the view is gone
        // is skipped instead of throwing.
        profileViewModel.getProfile().observe(this) { profile ->
            toolbar?.setProfile(profile)
        }
    }


    override fun initData() {

        // Unlike the other toolbar uses, this one has no null check, so initData needs the layout
        // to be inflated already.
        toolbar.listener = this

        // The pager and tabs are set up only while an activity is attached; otherwise this block
        // is skipped entirely.
        activity?.let { activity ->

            //View Pager
            vaultShareFragmentPagerAdapter =
                ShareFragmentPagerAdapter(activity, childFragmentManager)
            val viewPager: NonSwipeableViewPager = vault_view_pager
            // The adapter must be set before setupWithViewPager below, because TabLayout builds
            // its tabs from the pager's adapter pages; the adapter uses childFragmentManager, so
            // its pages are nested in this fragment.
            viewPager.adapter = vaultShareFragmentPagerAdapter

            //Tab Layout
            val tabLayout: TabLayout = vault_tab_layout
            with(tabLayout) {
                setupWithViewPager(vault_view_pager)
                // getTabAt returns null when the adapter has fewer pages, and that custom view is
                // then skipped; tabs 0, 1 and 2 get the documents, share links and share contacts
                // labels.
                getTabAt(0)?.setCustomView(
                    SimpleTabLayoutItem(
                        activity,
                        R.string.common_documents
                    )
                )
                getTabAt(1)?.setCustomView(
                    SimpleTabLayoutItem(
                        activity,
                        R.string.profile_shares_links_title
                    )
                )
                getTabAt(2)?.setCustomView(
                    SimpleTabLayoutItem(
                        activity,
                        R.string.profile_shares_contacts_title
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The profile state is cleared on every resume, not only the first one.
        profileViewModel.clearState()
        toolbar?.refreshAvatar()
        toolbar?.hideSimpleTitle()

        // The share tooltip is considered only after the BOX onboarding has been marked seen.
        if (onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.BOX.key)) {
            showShareTooltip()
        }
    }

    private fun showShareTooltip() {
        // SHARES_FROM_VAULT is marked seen before the popup is shown, so the tooltip appears at
        // most once across later resumes, however the popup is closed.
        if (!onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.SHARES_FROM_VAULT.key)
        ) {
            onboardingsViewModel.markOnBoardingAsSeen(OnBoardingScreen.SHARES_FROM_VAULT.key)
            // The popup is anchored below the tab layout; its link action broadcasts an Intent
            // whose action string is the SHARES_FROM_VAULT key.
            OnBoardingUtil.showOnBoardingPopup(
                requireContext(),
                vault_tab_layout,
                null,
                title = R.string.vault_share_link_tooltip_title,
                description = R.string.vault_share_link_tooltip_message,
                gravity = Gravity.BOTTOM,
                linkAction = {
                    requireContext().sendBroadcast(Intent(OnBoardingScreen.SHARES_FROM_VAULT.key))

                }
            )

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
