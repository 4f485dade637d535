/*
 * Callback that suggestion items call with the suggestion whose zone was opened.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

interface ISuggestionCollapse {
    fun onCollapseRequested(suggestion: CollectedMembershipCanceledFragment.SuggestionMembershipCancelled)
}
