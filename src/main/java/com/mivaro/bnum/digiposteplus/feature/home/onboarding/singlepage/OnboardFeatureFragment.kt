/*
 * Shows a single onboarding page built from the OnboardingData of the OnBoardingType passed in its
 * arguments, and sends the page's two or three buttons to type-specific flows. newInstance stores
 * the type, initViews reads it back into the type field, and initData then fills the text, image
 * and buttons from type.data. MEMBERSHIPS and VAULT each send an analytics page view on resume and
 * a click event before each navigation; for any other type the buttons and the page view do
 * nothing.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity
import toothpick.config.Module

class OnboardFeatureFragment() : BaseFragment(R.layout.fragment_onboard_feature) {
    /**
     * Set only by initViews; initData, onPostResume and the click handlers read it, so they throw
     * if the arguments held no type.
     */
    private lateinit var type: OnBoardingType

    override fun getToothpickModule(): Module = Module()

    public override fun initViews() {
        arguments?.let {
            type = it.getSerializable(KEY_ONBOARDING_TYPE) as OnBoardingType
        }
    }

    public override fun initData() {
        val data = type.data
        activity?.title = getString(data.title)
        requireView().findViewById<TextView>(R.id.title).text = getString(data.header)
        requireView().findViewById<TextView>(R.id.description).text = getString(data.description)
        requireView().findViewById<ImageView>(R.id.imageView).setImageResource(data.imageResId)

        val primaryButton = requireView().findViewById<Button>(R.id.onboarding_btn_main)
        setupButton(primaryButton, data.onBoardingPrimBtn)
        primaryButton.setOnClickListener { onPrimaryClick() }

        val secondaryButton = requireView().findViewById<Button>(R.id.onboarding_btn_secondary)
        setupButton(secondaryButton, data.onBoardingSecndBtn)
        secondaryButton.setOnClickListener { onSecondaryClick() }

        // The third button is optional: without one its view is left as the layout declares it,
        // with no text or listener.
        data.onBoardingTerBtn?.let { btn ->
            val tertiaryButton = requireView().findViewById<Button>(R.id.onboarding_btn_tertiary)
            setupButton(tertiaryButton, btn)
            tertiaryButton.visibility = View.VISIBLE
            tertiaryButton.setOnClickListener { onTertiaryClick(tertiaryButton) }
        }
    }

    /*** LifeCycle Links ***/

    public override fun onPostResume() {
        super.onPostResume()

        // Runs on every resume, so coming back from a flow this page started sends the page view
        // again.
        when (type) {
            OnBoardingType.MEMBERSHIPS ->
                atInternetManager.sendPageView("onboarding_organisme", 2, "organismes")
            OnBoardingType.VAULT ->
                atInternetManager.sendPageView("onboarding_coffre", 2, "coffre")

            else -> {}
        }
    }
    /*** LifeCycle Links ***/

    /*******************************************************************************************
     *                                       HELPERS                                           *
     *******************************************************************************************/
    private fun setupButton(button: Button, btn: OnboardingBtn) {
        button.text = getString(btn.btnText)
        // A null colour leaves the layout's background or text colour untouched; the text colour
        // is also skipped when the fragment has no context.
        btn.btnColor?.let { button.setBackgroundResource(it) }
        context?.let { ctx ->
            btn.btnTextColor?.let {
                button.setTextColor(ContextCompat.getColor(ctx, it))
            }
        }
    }

    /*******************************************************************************************
     *                                       ACTIONS                                           *
     *******************************************************************************************/
    private fun onPrimaryClick() {
        when (type) {
            OnBoardingType.MEMBERSHIPS -> {
                // Each handler returns silently if the fragment is detached, so neither the click
                // event nor the navigation happens.
                val ctx = context ?: return
                atInternetManager.sendClickTouch(
                    "ajouter_organisme", "organismes", "onboarding_organisme", null, 2
                )
                startActivity(IntentUtils.getAddSenderOrEmployerIntent(ctx))
            }

            OnBoardingType.VAULT -> {
                val ctx = context ?: return
                atInternetManager.sendClickTouch(
                    "ajouter_document", "coffre", "onboarding_coffre", null, 2
                )
                // Every VAULT button opens HomeActivity on the tab at HomeMenu.VAULT's ordinal,
                // with a boolean extra choosing the add flow: documents for primary, sender for
                // secondary, employer for tertiary.
                startActivity(
                    HomeActivity.createIntent(ctx, HomeMenu.VAULT.ordinal)
                        .putExtra("GO_TO_ADD_DOCUMENTS_KEY", true)
                )
            }

            else -> {}
        }
    }

    private fun onSecondaryClick() {
        when (type) {
            OnBoardingType.MEMBERSHIPS -> {
                val ctx = context ?: return
                atInternetManager.sendClickTouch(
                    "ajouter_employeur", "organismes", "onboarding_organisme", null, 2
                )
                // The primary and secondary MEMBERSHIPS actions open the same
                // add-sender-or-employer intent and differ only by this true flag.
                startActivity(IntentUtils.getAddSenderOrEmployerIntent(ctx, true))
            }
            OnBoardingType.VAULT -> {
                val ctx = context ?: return
                atInternetManager.sendClickTouch(
                    "ajouter_organisme", "coffre", "onboarding_coffre", null, 2
                )
                startActivity(
                    HomeActivity.createIntent(ctx, HomeMenu.VAULT.ordinal)
                        .putExtra("GO_TO_ADD_SENDER_KEY", true)
                )
            }

            else -> {}
        }
    }

    private fun onTertiaryClick(button: Button) {
        when (type) {
            OnBoardingType.MEMBERSHIPS -> {
                val ctx = button.context ?: return
                atInternetManager.sendClickTouch(
                    "en_savoir_plus", "organismes", "onboarding_organisme", null, 2
                )
                // Finishing before starting the FAQ redirection closes the onboarding screen, so
                // leaving the FAQ does not come back here; finish only schedules teardown, so the
                // fragment can still start the activity.
                activity?.finish()
                startActivity(IntentUtils.resolveRedirection(ctx, "digiposteplus://faq/2"))
            }
            OnBoardingType.VAULT -> {
                val ctx = button.context ?: return
                atInternetManager.sendClickTouch(
                    "ajouter_employeur", "coffre", "onboarding_coffre", null, 2
                )
                startActivity(
                    HomeActivity.createIntent(ctx, HomeMenu.VAULT.ordinal)
                        .putExtra("GO_TO_ADD_EMPLOYER_KEY", true)
                )
            }

            else -> {}
        }
    }

    companion object {
        private const val KEY_ONBOARDING_TYPE = "ONBOARDING_TYPE_KEY"

        fun newInstance(type: OnBoardingType) =
            OnboardFeatureFragment().apply {
                // The key matches the one initViews reads; it lives in the fragment's own
                // arguments, separate from the activity's intent extra of the same name.
                arguments = bundleOf(KEY_ONBOARDING_TYPE to type)
            }
    }
}
