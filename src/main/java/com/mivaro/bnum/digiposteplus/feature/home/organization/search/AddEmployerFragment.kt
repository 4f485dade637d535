/*
 * Lets the user type an employer code, searches for it, and opens the next screen from the result.
 * Submitting by the Done key or the validate button calls employerViewModel.searchSender. The view
 * model then pushes a found sender into sender, or a failure into errorEvent, and the observers
 * set up in observeUiHelper turn these into a new activity or a snackbar. initViews loads the
 * configuration, and its externalSenders list is cached for the membership intent. Both view
 * models are injected through AddEmployerModule.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import android.view.inputmethod.EditorInfo
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSExternalSender
import com.mivaro.bnum.digiposteplus.core.extension.android.describeForAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.setOnEmptyChangedListener
import com.mivaro.bnum.digiposteplus.core.helper.MembershipHelper
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.maintenance.CollectedMembershipMaintenanceActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_add_employer.*
import toothpick.config.Module

class AddEmployerFragment : BaseFragment(R.layout.fragment_add_employer) {

    @Inject
    lateinit var employerViewModel: IEmployerViewModel

    @Inject
    lateinit var configurationViewModel: IConfigurationViewModel

    /**
     * Starts empty and is replaced only when a configuration with a non-null externalSenders
     * arrives, so a sender found before that opens the membership flow with an empty list.
     */
    private var externalSenders: List<WSExternalSender> = mutableListOf()

    override fun observeUiHelper() {
        super.observeUiHelper()
        // Maintenance senders open the maintenance screen with their pid, or an empty string if it
        // is null. Any other sender opens the membership flow with whatever externalSenders has
        // been loaded so far.
        // A sender already held when this fragment starts observing was handled by a previous
        // instance, so only senders delivered afterwards open a screen.
        val previousSender = employerViewModel.sender.value
        employerViewModel.sender.observe(this) { sender ->
            if (sender === previousSender) return@observe
            baseActivity?.also { activity ->
                if (sender.isMaintenance) {
                    startActivity(CollectedMembershipMaintenanceActivity.createIntent(activity, sender.pid.orEmpty()))
                } else startActivity(MembershipHelper.createMembershipIntent(activity, externalSenders, sender))
            }
        }
        // A null config or a null externalSenders keeps the list held before.
        configurationViewModel.getConfigLiveData().observe(this) { config ->
            config?.externalSenders?.also {
                externalSenders = it
            }
        }
        employerViewModel.errorEvent.observe(this) {
            it?.also {
                // A not-found error gets the specific employer message; any other error is shown
                // by the generic snackbar helper.
                if (ErrorManager.getInstance().isNotFound(it)) {
                    DigiposteSnackbar.showErrorMessage(view, resources.getString(R.string.sender_employer_add_not_found))
                } else {
                    DigiposteSnackbar.showErrorFor(view, it)
                }
            }
        }
    }

    override fun initViews() {
        // Starts the configuration load whose result reaches the observer on getConfigLiveData.
        configurationViewModel.loadConfiguration()
    }

    override fun initData() {
        // Returning true consumes the Done action; other actions return false and keep their
        // default handling.
        fragment_add_employer_edit_text.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitEmployerCode()
                true
            } else false
        }

        // The validate button is enabled only while the field holds text.
        fragment_add_employer_edit_text.setOnEmptyChangedListener { isEmpty ->
            fragment_add_employer_validate_button.isEnabled = !isEmpty
        }
        fragment_add_employer_edit_text.describeForAccessibility(description = getString(R.string.sender_employer_add_placeholder) + getString(R.string.sender_employer_add_help))
        fragment_add_employer_validate_button.setFormAccessibility(listOf(fragment_add_employer_edit_text))
        fragment_add_employer_validate_button.setOnClickListener { submitEmployerCode() }
    }

    /**
     * Sends the field text as typed, without trimming; the outcome comes back only through the
     * sender and errorEvent observers.
     */
    private fun submitEmployerCode() {
        DeviceUtils.hideKeyboard(baseActivity)
        employerViewModel.searchSender(fragment_add_employer_edit_text.text.toString())
        atInternetManager.sendClickTouch("valider", "organismes", "ajouter_mon_employeur", null, 2)
    }

    override fun getToothpickModule(): Module = AddEmployerModule(this)

    override fun onPause() {
        // Uses a safe call because the synthetic view may already be gone when the fragment
        // pauses.
        fragment_add_employer_edit_text?.cancelPendingUpdates()
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageView(
            page = "ajouter_mon_employeur",
            l3 = "organismes",
            level2 = 2
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
