/*
 * Drives a membership customisation screen for one organisation (a Sender): it shows the sender's
 * status, takes an optional alias and lets the user choose a reception folder. The view model is
 * the data source; the fragment observes its sender, folder and error LiveData and redraws the
 * folder section from two fields, vaultFolderId and receptionFolderName. Each onResume arms
 * tracking and asks for the sender by senderPid, and the emission that follows updates the UI. A
 * folder picked in PickerFolderActivity comes back through onActivityResult: an empty id is named
 * locally, while any other id is loaded through the view model. Submitting hands the alias text to
 * onAliasConnect, which subclasses override.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.extension.android.containsForbiddenFileChars
import com.mivaro.bnum.digiposteplus.core.extension.android.describeForAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.isTextEmpty
import com.mivaro.bnum.digiposteplus.core.extension.android.setOptionalFieldAccessibility
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.ConditionsMaterialEditText
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import com.mivaro.bnum.digiposteplus.core.ui.component.SenderStatusView
import com.mivaro.bnum.digiposteplus.feature.folder.PickerFolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.AbsMembershipSettingsModule
import javax.inject.Inject
import onboarding.OnBoardingScreen

/**
 * The open hooks are onAliasConnect and isFolderPickerEnabled. The base onAliasConnect only
 * records the click, so any actual connection behaviour comes from subclasses.
 */
abstract class AbsMembershipSettingsFragment : BaseFragment(R.layout.fragment_membership_settings) {

    @Inject
    lateinit var abstractMembershipFormViewModel: IAbsMembershipViewModel

    @Inject
    lateinit var onboardingsViewModel: IOnboardingsViewModel

    /**
     * Set from the arguments in initViews and passed to loadSender in onResume. It must be
     * initialised before the fragment resumes, or the lateinit access throws.
     */
    lateinit var senderPid: String
    /**
     * Form parameters taken from the arguments and exposed to subclasses. The cast expects the
     * argument to be a non-null String-to-String HashMap.
     */
    lateinit var params: HashMap<String, String>

    /**
     * Latest sender from the view model, replaced on every emission.
     */
    private var sender: Sender? = null
    /** Set to true in onResume to enable tracking on the next LiveData emission. */
    private var pendingSenderTracking = false
    // Id of the folder picked for reception (empty = vault)
    var vaultFolderId: String? = null
    /**
     * Label shown for the chosen folder. Null means nothing is chosen, and updateFolderSection
     * then shows the picker row instead.
     */
    private var receptionFolderName: String? = null
    private var folderPickerEnabled: Boolean = true

    /** Called on each LiveData emission.  Fires the ATInternet membership page view ONCE per
     *  visit (guarded by [pendingSenderTracking]) so every subsequent emission only updates UI. */
    private fun onSenderChanged(sender: Sender) {
        // The flag is cleared before the hit is sent, so a second emission in the same visit skips
        // tracking and only refreshes the UI.
        if (pendingSenderTracking) {
            pendingSenderTracking = false
            atInternetManager.sendPageView(
                page = "personnalisation_organisme",
                level2 = 2,
                l3 = "organismes",
                listeCustomVars = ATInternetManager.buildUserVars(sender.category, sender.name, email = sender.isProCollector)
            )
        }
        this.sender = sender
        requireView().findViewById<SenderStatusView>(R.id.sender_status_view).bindSender(sender)
        // sender.name is passed for both format arguments of the description string.
        requireView().findViewById<TextView>(R.id.membership_default_folder_description).text =
            String.format(getString(R.string.membership_default_folder_description), sender.name, sender.name)
        // Re-applies the folder section so it matches the current selection after each sender
        // refresh.
        updateFolderSection()
    }

    private fun onFolderChanged(folder: Folder) {
        // Reached after loadFolder was called for a non-empty picked id. The folder's name becomes
        // the displayed label.
        receptionFolderName = folder.name
        updateFolderSection()
    }

    private fun onError(it: Throwable?) {
        // The error LiveData can emit null. Only a real throwable hides the progress and shows the
        // snackbar.
        if (it != null) {
            hideProgress()
            DigiposteSnackbar.showErrorFor(view, it)
        }
    }

    private fun clearSelectedFolder(view: View) {
        // Clearing both fields sends updateFolderSection down its null branch, which brings back
        // the picker row.
        vaultFolderId = null
        receptionFolderName = null
        updateFolderSection()
    }

    private fun onSubmitClicked(it: View) {
        // The text is passed as is and may be empty, because the alias is optional.
        onAliasConnect(view!!.findViewById<ConditionsMaterialEditText>(R.id.membership_settings_alias).text.toString())
    }

    open fun onAliasConnect(alias: String) {
        // The base implementation only sends the "connecter" click hit.
        atInternetManager.sendClickTouch(
            "connecter",
            "organismes",
            "personnalisation_organisme",
            null,
            2
        )
    }

    override fun getToothpickModule(): AbsMembershipSettingsModule {
        return AbsMembershipSettingsModule(this)
    }

    override fun initViews() {
        // If arguments is null, neither lateinit field is assigned.
        arguments?.let {
            senderPid = it.getString("SENDER_PID_KEY") ?: ""
            params = it.getSerializable("SENDER_FORM_PARAMS_KEY") as HashMap<String, String>
        }

        // The fragment is the lifecycle owner, so emissions are delivered only while it is active.
        abstractMembershipFormViewModel.senderLiveData.observe(
            this,
            { onSenderChanged(it) }
        )

        abstractMembershipFormViewModel.folder.observe(
            this,
            { onFolderChanged(it) }
        )

        abstractMembershipFormViewModel.error.observe(this, { onError(it) })
    }



    override fun initData() {
        baseActivity?.setTitle(R.string.memberships_add_membership_title)
        
        // The same text serves as both labels of the condition and is reused in the accessibility
        // description further down.
        val textRuleIndicatorCharacters = getString(R.string.common_rules_not_allowed_characters)
        view!!.findViewById<ConditionsMaterialEditText>(R.id.membership_settings_alias)
            .addCondition(
                textRuleIndicatorCharacters,
                textRuleIndicatorCharacters,
                {
                    !it.containsForbiddenFileChars()
                }
            )
        
        // The limit 32 appears both in the message here and in the check below, so the two must
        // change together. For example, a 33-character alias fails the check.
        val textRuleIndicatorMax = getString(R.string.common_indicator_maximum_characters_limitation, 32)
        view!!.findViewById<ConditionsMaterialEditText>(R.id.membership_settings_alias)
            .addCondition(
                textRuleIndicatorMax,
                textRuleIndicatorMax,
                {
                    it.length <= 32
                }
            )

        // On every edit, errors are refreshed and the button state is recomputed. The button is
        // enabled when the field is empty or has no errors: "" enables it, while 40 characters or
        // a forbidden character disables it.
        requireView().findViewById<ConditionsMaterialEditText>(R.id.membership_settings_alias).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<ConditionsMaterialEditText>(R.id.membership_settings_alias).showErrors()
                // The alias is optional: an empty field is accepted as well as a valid one
                requireView().findViewById<Button>(R.id.membership_settings_button).isEnabled = !(requireView().findViewById<ConditionsMaterialEditText>(R.id.membership_settings_alias).isTextEmpty()
                || requireView().findViewById<ConditionsMaterialEditText>(R.id.membership_settings_alias).hasErrors()) || requireView().findViewById<ConditionsMaterialEditText>(R.id.membership_settings_alias).isTextEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        requireView().findViewById<Button>(R.id.membership_settings_button).setOnClickListener {
            onSubmitClicked(it)
        }

        requireView().findViewById<ConditionsMaterialEditText>(R.id.membership_settings_alias).clearFocus()
        // Sets the initial visibility only. When the picker is enabled, updateFolderSection
        // toggles this row later.
        requireView().findViewById<ConstraintLayout>(R.id.membership_add_folder_container).visibility =
            if (isFolderPickerEnabled()) View.VISIBLE else View.GONE
        // Make the folder field non-editable
        requireView().findViewById<MaterialEditText>(R.id.membership_add_folder_edittext).apply {
            movementMethod = null
            keyListener = null
        }

        // The description joins both rule texts with a comma.
        requireView().findViewById<ConditionsMaterialEditText>(R.id.membership_settings_alias).describeForAccessibility("$textRuleIndicatorCharacters,$textRuleIndicatorMax")
        requireView().findViewById<MaterialEditText>(R.id.membership_add_folder_edittext).describeForAccessibility()
        requireView().findViewById<Button>(R.id.membership_settings_button).setOptionalFieldAccessibility(
            requireView().findViewById<ConditionsMaterialEditText>(R.id.membership_settings_alias)
        )
    }

    /** Show selected folder if set, or the folder picker row if not */
    private fun updateFolderSection() {
        // With the picker disabled, the section is never touched, so the container stays GONE as
        // initData left it.
        if (!isFolderPickerEnabled()) return
        val name = receptionFolderName
        if (name != null) {
            requireView().findViewById<LinearLayout>(R.id.membership_folder_container).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.membership_reception_folder_title).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.membership_add_folder_container).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.membership_reception_folder_name).text = name
            // The delete listener is reattached on every refresh that has a name. Tapping it
            // resets the selection.
            requireView().findViewById<ImageView>(R.id.membership_reception_folder_delete).setOnClickListener {
                clearSelectedFolder(it)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.membership_folder_container).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.membership_reception_folder_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.membership_reception_folder_name).text = ""
            requireView().findViewById<ConstraintLayout>(R.id.membership_add_folder_container).apply {
                visibility = View.VISIBLE
                // The row itself opens the picker.
                setOnClickListener { openFolderPicker(this) }
            }
        }
    }

    open fun isFolderPickerEnabled(): Boolean = folderPickerEnabled

    private fun openFolderPicker(layout: ConstraintLayout) {
        atInternetManager.sendClickTouch(
            "choix_dossier",
            "organismes",
            "personnalisation_organisme",
            null,
            2
        )
        // If the context is null, the tracking hit has already been sent but no picker is started.
        layout.context?.let {
            // Request code 112 must match the check in onActivityResult, or the result is ignored.
            startActivityForResult(
                PickerFolderActivity.createIntent(
                    it,
                    toolbarTitle = getString(R.string.choose_reception_folder),
                    buttonLabel = getString(R.string.vault_document_list_select)
                ),
                112
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored, so the previous selection is
        // kept.
        if (resultCode == Activity.RESULT_OK && requestCode == 112 && data != null) {
            // The stored id is overwritten here. A missing extra sets it to null and skips the
            // block below.
            vaultFolderId = data.getStringExtra("VAULT_FOLDER_ID_KEY")
            vaultFolderId?.let { folderId ->
                atInternetManager.sendClickTouch(
                    "valider_choix_dossier",
                    "organismes",
                    "personnalisation_organisme",
                    null,
                    2
                )
                // An empty id means the vault: it is named from a string resource without loading
                // anything. Any other id is loaded, and its name arrives later through
                // onFolderChanged.
                if (folderId.isEmpty()) {
                    receptionFolderName = getString(R.string.bottom_menu_vault)
                    updateFolderSection()
                } else {
                    abstractMembershipFormViewModel.loadFolder(folderId)
                }
            }
        }
    }

    override fun onPause() {
        // Pending updates on the alias field are cancelled before the pause completes.
        requireView().findViewById<ConditionsMaterialEditText>(R.id.membership_settings_alias).cancelPendingUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The flag is armed before loadSender, so the emission caused by this load sends exactly
        // one page view per resume.
        pendingSenderTracking = true
        abstractMembershipFormViewModel.loadSender(senderPid)
    }

    protected fun markOnboardingSeen() {

        // The flag is written only when the ORGANISMS onboarding is not yet recorded as seen.
        if (!onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.ORGANISMS.key)) {
            onboardingsViewModel.markOnBoardingAsSeen(OnBoardingScreen.ORGANISMS.key)
        }

    }
}
