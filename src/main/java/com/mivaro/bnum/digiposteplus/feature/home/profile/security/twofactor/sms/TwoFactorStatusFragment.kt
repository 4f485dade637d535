/*
 * Shows whether SMS or device-application two-factor authentication is active, and lets the user
 * generate a code or unmatch a synchronized device. The type arrives in the fragment arguments and
 * is copied into the shared authType in initViews. From there it picks the activity title, the
 * load call in observeViewModels and the extra page event in onPostResume. The view model answers
 * through LiveData: SMS status feeds bindSmsStatus, device status feeds bindDeviceStatus, an
 * unmatch result hides the unmatch button with a snackbar, and errors are logged and shown. Both
 * bind methods make the main layout visible only after filling its fields.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setContentText
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showUnmatchDeviceAlert
import com.mivaro.bnum.digiposteplus.core.util.logError
import com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode.LoginSecondFactorCodeGenerateActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.TwoFactorType
import java.io.Serializable
import javax.inject.Inject

class TwoFactorStatusFragment : BaseFragment(R.layout.fragment_two_factor_status) {

    companion object {

        /**
         * Wraps the type in the argument bundle under the same key that initViews reads, so it
         * stays with the fragment's arguments across recreation.
         */
        fun newInstance(twoFactorType: Serializable): BaseFragment =
            TwoFactorStatusFragment().apply {
                arguments = bundleOf(AUTH_TWO_FACTOR_TYPE_KEY to twoFactorType)
            }

        private const val AUTH_TWO_FACTOR_TYPE_KEY = "AUTH_TWO_FACTOR_TYPE_KEY"

        // Shared by all instances, updated from the arguments in initViews()
        private var authType: TwoFactorType = TwoFactorType.SMS
    }

    @Inject
    lateinit var twoFactorStatusViewModel: ITwoFactorStatusViewModel

    /**
     * Supplies the binding that resolves twoFactorStatusViewModel to this fragment's view model.
     */
    override fun getToothpickModule() = TwoFactorStatusModule(this)

    override fun initData() = Unit

    override fun initViews() {

        // The arguments overwrite the shared authType before the title and the load call, so both
        // follow this fragment's type.
        arguments?.let {
            authType = it.getSerializable(AUTH_TWO_FACTOR_TYPE_KEY) as TwoFactorType
        }

        // Any type other than DPG_APPLICATION, SMS included, gets the SMS title.
        activity?.title =
            when (authType) {
                TwoFactorType.DPG_APPLICATION -> getString(R.string.two_factor_digiposte_application_title)
                else -> getString(R.string.two_factor_sms_title)
            }

        // The listener is set once here; bindDeviceStatus only toggles this button's visibility
        // with the sync flag.
        requireView().findViewById<Button>(R.id.two_factor_generate_code_button)
            .setOnClickListener {
                baseActivity?.also {
                    it.startActivity(
                        LoginSecondFactorCodeGenerateActivity.createIntent(it, true)
                    )
                }
            }
    }

    /**
     * Fills the shared status layout from the (activated, synchronized) pair. For the title,
     * neither flag gives what-is-it, synchronized but not activated gives unmatch-your-devices,
     * and activated gives how-it-works whatever the sync flag. The description picks one of four
     * subtitles, one per flag combination; for example, (true, false) selects the
     * unsynchronized-activated text.
     */
    private fun bindDeviceStatus(isActivated: Boolean, hasSync: Boolean) {

        //
        // I see this is a mess : some infos depends from two variables.
        //

        requireView().findViewById<TextView>(R.id.two_factor_header_title).text = when {
            isActivated.or(hasSync).not() -> getString(R.string.what_is_it_title)
            isActivated.not().and(hasSync) -> getString(R.string.unmatch_your_devices_title)
            else -> getString(R.string.how_it_works_title)
        }

        requireView().findViewById<TextView>(R.id.two_factor_header_description).setContentText(
            when {
                isActivated.and(hasSync) -> getString(R.string.totp_synchronized_activated_dgp_application_header_subtitle)
                isActivated.and(hasSync.not()) -> getString(R.string.totp_unsynchronized_activated_dgp_application_header_subtitle)
                isActivated.not().and(hasSync) -> getString(R.string.totp_synchronized_desactivated_dgp_application_header_subtitle)
                else -> getString(R.string.totp_unsynchronized_desactivated_dgp_application_header_subtitle)
            }
        )

        requireView().findViewById<TextView>(R.id.two_factor_is_activated_status).text =
            if (isActivated) getString(R.string.security_sms_authentication_activated)
            else getString(R.string.security_sms_authentication_deactivated)

        requireView().findViewById<TextView>(R.id.two_factor_is_activated_title).text =
            getString(R.string.two_factor_dgp_application_label)

        requireView().findViewById<TextView>(R.id.two_factor_alias_help).text =
            if (isActivated) getString(R.string.two_factor_activated_alias_help_label)
            else getString(R.string.two_factor_desactivated_help_label)

        // Both device buttons appear only for a synchronized device.
        requireView().findViewById<Button>(R.id.two_factor_generate_code_button).isVisible =
            hasSync

        requireView().findViewById<Button>(R.id.two_factor_unmatch_device_button).isVisible =
            hasSync

        // Re-registered on every bind, so the listener always uses the latest isActivated. An
        // activated device needs confirmation through the unmatch alert before unmatchDevice runs;
        // a deactivated one is unmatched at once.
        requireView().findViewById<Button>(R.id.two_factor_unmatch_device_button).setOnClickListener {

            baseActivity?.let {
                if (isActivated) {
                    DigiposteAlertBuilder(it).showUnmatchDeviceAlert {
                        twoFactorStatusViewModel.unmatchDevice()
                    }
                } else {
                    twoFactorStatusViewModel.unmatchDevice()
                }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.layout_two_factor).isVisible = true
    }

    /**
     * SMS variant: a single flag chooses the how-it-works or what-is-it texts and the activated
     * label. Unlike bindDeviceStatus, it leaves both device buttons untouched.
     */
    private fun bindSmsStatus(isActivated: Boolean) {

        requireView().findViewById<TextView>(R.id.two_factor_header_title).text =
            if (isActivated) getString(R.string.how_it_works_title) else getString(R.string.what_is_it_title)

        requireView().findViewById<TextView>(R.id.two_factor_header_description).text =
            if (isActivated) getString(R.string.two_factor_sms_how_it_works_subtitle)
            else getString(R.string.two_factor_sms_what_is_it_subtitle)

        requireView().findViewById<TextView>(R.id.two_factor_is_activated_status).text =
            if (isActivated) getString(R.string.security_sms_authentication_activated)
            else getString(R.string.security_sms_authentication_deactivated)

        requireView().findViewById<TextView>(R.id.two_factor_is_activated_title).text =
            getString(R.string.two_factor_sms_label)

        requireView().findViewById<TextView>(R.id.two_factor_alias_help).text =
            if (isActivated) getString(R.string.two_factor_activated_alias_help_label)
            else getString(R.string.two_factor_desactivated_help_label)

        requireView().findViewById<ConstraintLayout>(R.id.layout_two_factor).isVisible = true
    }

    /**
     * Logs the throwable and shows an error snackbar on this fragment's view.
     */
    private fun showError(error: Throwable) {
        logError(error)
        DigiposteSnackbar.showErrorFor(view, error)
    }

    override fun observeViewModels() {

        // Observers use the fragment as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        twoFactorStatusViewModel.getErrorEvent().observe(this, Observer { event ->

            showError(event)
        })

        twoFactorStatusViewModel.getSmsActivated().observe(this, Observer { event ->

            bindSmsStatus(event)
        })

        twoFactorStatusViewModel.getDeviceStatus().observe(this, Observer { event ->

            bindDeviceStatus(event.first, event.second)
        })

        // Hides the unmatch button without rebinding the rest of the device status, then confirms
        // with a message snackbar.
        twoFactorStatusViewModel.getDeviceUnmatched().observe(this, Observer {

            requireView().findViewById<Button>(R.id.two_factor_unmatch_device_button).isVisible =
                false

            DigiposteSnackbar.showMessage(
                view = view,
                message = resources.getString(R.string.unmatch_synchronized_device_snackbar)
            )
        })

        // Starts the load only after all observers are registered. authType, set in initViews,
        // selects SMS status or device status, which reach bindSmsStatus or bindDeviceStatus
        // respectively.
        when (authType) {
            TwoFactorType.SMS -> twoFactorStatusViewModel.loadSmsStatus()
            else -> twoFactorStatusViewModel.loadDeviceStatus()
        }
    }

    /**
     * Only the DPG_APPLICATION screen sends this extra screen event. SMS relies on
     * super.onPostResume() alone.
     */
    override fun onPostResume() {
        super.onPostResume()

        if (authType == TwoFactorType.DPG_APPLICATION) {
            atInternetManager.sendPageViewWithChapter3("app_digiposte", 2, "profil", "securite", "2fa")
        }
    }
}
