/*
 * Describes each multi-page onboarding flow as a fixed, ordered list of OnBoardingData pages plus
 * a flag for the back button. Each page is built from resource ids: an image drawable, a title
 * string and a description string, an optional drawable that may be null, a second string and a
 * colour, with goNext set on only one page.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage

import com.mivaro.bnum.digiposteplus.R

/**
 * The onboarding flows shown by OnBoardingApplicationActivity: their pages, and whether a back
 * arrow is shown.
 */
enum class OnBoardingType(val showBackButton: Boolean, val pages: List<OnBoardingData>) {
    /**
     * Three pages with the back button hidden. All three share the same purple selector, start
     * string and colour, and differ only in image, title and description.
     */
    APPLICATION(false, listOf(
        OnBoardingData(R.drawable.onboarding_application_vault, R.string.onboarding_application_vault_title, R.string.onboarding_application_vault_description, R.drawable.button_purple_selector, R.string.onboarding_application_start, R.color.entry_button_text),
        OnBoardingData(R.drawable.onboarding_application_organizations, R.string.onboarding_application_organizations_title, R.string.onboarding_application_organizations_description, R.drawable.button_purple_selector, R.string.onboarding_application_start, R.color.entry_button_text),
        OnBoardingData(R.drawable.onboarding_application_news, R.string.onboarding_application_news_title, R.string.onboarding_application_news_description, R.drawable.button_purple_selector, R.string.onboarding_application_start, R.color.entry_button_text)
    )),
    /**
     * Two pages with the back button shown. Only the first passes null for the optional drawable
     * and sets goNext to true, while the second leaves goNext at its default.
     */
    HEALTH_DOCUMENT(true, listOf(
        OnBoardingData(R.drawable.onboarding_health_store, R.string.onboarding_health_store_title, R.string.onboarding_health_store_description, null, R.string.onboarding_next, R.color.entry_premium, goNext = true),
        OnBoardingData(R.drawable.onboarding_health_share, R.string.onboarding_health_share_title, R.string.onboarding_health_share_description, R.drawable.button_purple_selector, R.string.onboarding_understood, R.color.entry_button_text)
    ))
}
