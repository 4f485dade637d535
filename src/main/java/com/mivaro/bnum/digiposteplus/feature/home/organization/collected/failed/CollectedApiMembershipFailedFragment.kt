/*
 * Shows the failure screen for an API collected membership, using the VO passed in through its
 * arguments. The retry button starts either the consent-renewal status screen or the membership
 * screen, depending on isRenewConsent, and then finishes the host activity. onPostResume sends an
 * analytics page view whose page name and custom variables follow the same flag. initData and
 * onPostResume both read the lateinit VO, so they throw if initViews has not assigned it first.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api.CollectedApiMembershipActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api.CollectedApiMembershipStatusActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.CollectedApiMembershipVO
import toothpick.config.Module

class CollectedApiMembershipFailedFragment : BaseFragment(R.layout.fragment_collected_api_membership_failed) {

    companion object {

        fun newInstance(collectedApiMembershipVO: CollectedApiMembershipVO): BaseFragment = CollectedApiMembershipFailedFragment().apply {
            arguments = bundleOf("COLLECTED_API_MEMBERSIP_VO_KEY" to collectedApiMembershipVO)
        }
    }

    /**
     * Assigned only in initViews. If arguments is null, it stays unset, and any later read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collectedApiMembershipVO: CollectedApiMembershipVO

    private var findViewCache: MutableMap<Int, View> = mutableMapOf()

    override fun initViews() {
        arguments?.apply {
            collectedApiMembershipVO = getSerializable("COLLECTED_API_MEMBERSIP_VO_KEY") as CollectedApiMembershipVO
        }
    }

    /**
     * The cast to Button throws if findCachedView returns null, which happens when the fragment
     * has no view yet or the layout has no retry_button.
     */
    override fun initData() {
        (findCachedView(R.id.retry_button) as Button).setOnClickListener { onRetryClick(it) }
    }

    private fun onRetryClick(view: View) {
        baseActivity?.apply {
            // A consent renewal goes back to the status screen, while a new membership restarts
            // the membership screen. finish() closes this failure screen, so going back from the
            // new screen does not return here.
            if (collectedApiMembershipVO.isRenewConsent) {
                startActivity(CollectedApiMembershipStatusActivity.createIntent(this, collectedApiMembershipVO))
            } else {
                startActivity(CollectedApiMembershipActivity.createIntent(this, collectedApiMembershipVO))
            }
            finish()
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Renewal errors also send statutCollecte as identifiant. New-membership errors send only
        // the category, name and proSender.
        if (collectedApiMembershipVO.isRenewConsent) {
            atInternetManager.sendPageView(
                page = "renouvellement_erreur",
                level2 = 2,
                l3 = "organismes",
                listeCustomVars = ATInternetManager.buildUserVars(collectedApiMembershipVO.senderCategory, collectedApiMembershipVO.senderName, identifiant = collectedApiMembershipVO.statutCollecte, email = collectedApiMembershipVO.proSender))
        } else {
            atInternetManager.sendPageView(
                page = "ajout_organisme_erreur",
                level2 = 2,
                l3 = "organismes",
                listeCustomVars = ATInternetManager.buildUserVars(collectedApiMembershipVO.senderCategory, collectedApiMembershipVO.senderName, email = collectedApiMembershipVO.proSender))
        }
    }

    override fun getToothpickModule(): Module = Module()

    override fun clearViewCache() {
        findViewCache.clear()
    }

    /**
     * The cached views belong to the view hierarchy that was just destroyed. Clearing the cache
     * means a recreated view is looked up fresh instead of returning stale instances.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Returns null while getView() is null, that is, before the view exists or after it is
     * destroyed. Misses are not cached, so a later call can still find the view.
     */
    fun findCachedView(i: Int): View? {
        var view: View? = findViewCache[i];
        if (view == null) {
            val fragmentView = getView();
            if (fragmentView != null) {
                view = fragmentView.findViewById(i);
                if (view != null) {
                    findViewCache.put(i, view);
                }
            }
        }
        return view;
    }
}
