/*
 * Holds one OnboardingData per single-page feature onboarding, each built from a drawable, three
 * strings and three OnboardingBtn entries. In both entries the first button uses the purple
 * selector drawable, and the other two pass null with the premium colour. This enum has the same
 * name as the multipage OnBoardingType, so any code that uses both must qualify or alias one of
 * them.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage

import com.mivaro.bnum.digiposteplus.R

/**
 * The feature onboardings shown by OnboardFeatureActivity, each with its one page.
 */
enum class OnBoardingType(val data: OnboardingData) {
    MEMBERSHIPS(OnboardingData(
        R.drawable.onboarding_feature_memberships, R.string.onboarding_feature_memberships_title, R.string.onboarding_feature_memberships_header, R.string.onboarding_feature_memberships_description,
        OnboardingBtn(R.drawable.button_purple_selector, R.string.onboarding_feature_add_membership, R.color.entry_button_text),
        OnboardingBtn(null, R.string.onboarding_feature_add_employer, R.color.entry_premium),
        OnboardingBtn(null, R.string.onboarding_feature_learn_more, R.color.entry_premium)
    )),
    /**
     * VAULT reuses the add-membership and add-employer strings that MEMBERSHIPS also shows, but as
     * its second and third buttons.
     */
    VAULT(OnboardingData(
        R.drawable.onboarding_feature_vault, R.string.onboarding_feature_vault_title, R.string.onboarding_feature_vault_header, R.string.onboarding_feature_vault_description,
        OnboardingBtn(R.drawable.button_purple_selector, R.string.onboarding_feature_add_documents, R.color.entry_button_text),
        OnboardingBtn(null, R.string.onboarding_feature_add_membership, R.color.entry_premium),
        OnboardingBtn(null, R.string.onboarding_feature_add_employer, R.color.entry_premium)
    ))
}
