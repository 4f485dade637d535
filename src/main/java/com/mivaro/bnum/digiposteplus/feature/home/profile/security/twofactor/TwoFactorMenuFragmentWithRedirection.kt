/*
 * Shows the two-factor authentication menu with two actions: one opens the account security web
 * page in a Custom Tab, the other opens a tips pager at an ID read from remote config. Both click
 * handlers are wired in initData, and each handler sends a click event after its navigation step.
 * A page view is sent each time onPostResume is called.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor

import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.help.tips.pager.TipsViewPagerActivity
import kotlinx.android.synthetic.main.fragment_two_factor_with_redirection.*
import toothpick.config.Module

/**
 * In charge of displaying two factor authentication menu
 * as a screen with an item for managing account and one for displaying a tips related to two factor
 */
class TwoFactorMenuFragmentWithRedirection : BaseFragment(R.layout.fragment_two_factor_with_redirection) {
    /////////////////////////////////////////////////////////////////////////
    // initialization methods
    /////////////////////////////////////////////////////////////////////////
    override fun getToothpickModule(): Module {
        // in case of a module injection for this fragment
        return Module()
    }

    override fun initViews() {
        // Do nothing
    }

    override fun initData() {
        // Sets the title of the hosting activity; if the fragment is not attached, activity is
        // null and the title is left unchanged.
        activity?.title = getString(R.string.two_factor_authentication_title)

        account_management.setOnClickListener { onManageAccountClicked(it) }
        learn_more.setOnClickListener { onLearnMoreClicked(it) }
    }


    /////////////////////////////////////////////////////////////////////////
    // listeners
    /////////////////////////////////////////////////////////////////////////
    private fun onManageAccountClicked(@Suppress("UNUSED_PARAMETER") v: View){
        // Builds a default Custom Tab and launches the fixed security page in it. requireActivity
        // throws if the fragment is no longer attached, and in that case the click event below is
        // not sent.
        CustomTabsIntent.Builder().build().apply {
            launchUrl(requireActivity(), Uri.parse("https://moncompte.example/moncompte-selfcare/security"))
        }

        // The click is tracked once launchUrl has returned, so it is sent after the launch request
        // rather than before it.
        atInternetManager.sendClickTouch(
            "gerer_mon_compte",
            "profil", "securite", "2fa", 2)
    }

    private fun onLearnMoreClicked(@Suppress("UNUSED_PARAMETER") v: View){
        val tipsId = RemoteConfigClient.getDoubleFaMonCompte().tipsId
        // When tipsId is null no screen opens, but the click below is still tracked. Otherwise the
        // value is converted with toInt and passed to the tips pager as the tip to show.
        tipsId?.toInt()?.let {
            activity?.startActivity(
                TipsViewPagerActivity.createIntent(requireContext(), it)
            )
        }
        atInternetManager.sendClickTouch(
            "en_savoir_plus",
            "profil", "securite", "2fa", 2)
    }

    /////////////////////////////////////////////////////////////////////////
    // view methods
    /////////////////////////////////////////////////////////////////////////
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /////////////////////////////////////////////////////////////////////////
    // analytics
    /////////////////////////////////////////////////////////////////////////
    override fun onPostResume() {
        super.onPostResume()
        // Sent from onPostResume, so the page view is recorded every time the screen comes back to
        // the foreground, not only on first display.
        atInternetManager.sendPageViewWithChapter2(
            "2fa",
            2,
            "profil",
            "securite"
        )
    }
}
