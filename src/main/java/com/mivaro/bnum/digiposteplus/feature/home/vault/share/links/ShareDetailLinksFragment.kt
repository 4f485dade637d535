/*
 * Shows an existing link share and lets the user edit its name, security code, end date and
 * document list, then save it, copy its link or delete it. initViews reads the share id and asks
 * shareViewModel to refresh it. The currentShare observer then fills the fields, selectedIds and
 * documents, and calls updateFormData, which rebuilds the ShareLinkFormData held by
 * createShareViewModel and repopulates the adapter. Adapter callbacks update single fields and
 * re-evaluate the footer through isFormComplete. Picking an end date runs the date picker, then
 * the time picker, both writing into the companion's mutableDateTime, so onDateSet must run before
 * onTimeSet.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.links

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareLinkFormData
import com.mivaro.bnum.digiposteplus.core.extension.addIfAbsent
import com.mivaro.bnum.digiposteplus.core.extension.isSameDay
import com.mivaro.bnum.digiposteplus.core.extension.roundToHalfHourInMonth
import com.mivaro.bnum.digiposteplus.core.extension.roundToHalfHourTomorrow
import com.mivaro.bnum.digiposteplus.core.extension.roundToHalfHourInWeek
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.showReminderDeleteWithMessage
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.ConditionsMaterialEditText
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.core.util.TimePickedDialogUtil
import com.mivaro.bnum.digiposteplus.feature.document.AddDocumentActionsDialog
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.ShareModule
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureSelectDocumentActivity
import com.mivaro.bnum.digiposteplus.feature.share.AbstractShareFragment
import com.mivaro.bnum.digiposteplus.feature.share.ICreateShareLinkViewModel
import com.mivaro.bnum.digiposteplus.feature.share.adapter.OnBoardAnchorProvider
import com.mivaro.bnum.digiposteplus.feature.share.adapter.ShareDocumentFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.share.adapter.ShareDocumentHeaderFlexibleItem
import com.takisoft.datetimepicker.DatePickerDialog
import com.takisoft.datetimepicker.TimePickerDialog
import com.takisoft.datetimepicker.widget.DatePicker
import com.takisoft.datetimepicker.widget.TimePicker
import kotlinx.android.synthetic.main.fragment_share_detail_links.*
import org.joda.time.DateTime
import org.joda.time.MutableDateTime
import java.util.Date

class ShareDetailLinksFragment : AbstractShareFragment(R.layout.fragment_share_detail_links),
    ShareDocumentHeaderFlexibleItem.ShareDocumentHeaderListener,
    VaultFlexibleAdapter.DocumentListener,
    ShareDocumentFlexibleAdapter.ShareDocumentsFooterListener,
    OnBoardAnchorProvider,
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener,
    IRestorableFragment,
    ShareDocumentFlexibleAdapter.ShareDocumentListListener,
    AddDocumentActionsDialog.Listener {

    /**
     * Number of documents on the share when it first loads; it is sent with every page-view event.
     */
    private var documentCount: Int = 0
    private lateinit var idShare: String
    /**
     * Set only by the currentShare observer, so submit, delete, copy and updateFormData all need a
     * loaded share.
     */
    private lateinit var share: Share

    /**
     * Becomes true on the first non-null share and controls both the delete menu item and
     * re-tracking in onResume.
     */
    private var shareLoaded: Boolean = false
    private var shareName: String? = null
    private var securityCodeEnabled: Boolean = false
    private var securityCodeVisible: Boolean = false
    private var password: String? = null
    private var passwordValid: Boolean = false
    /**
     * Chosen end of the link; it takes priority over share.endDate in updateFormData and is sent
     * on submit.
     */
    private var shareEndDateTime: DateTime? = null
    /**
     * Bounds for the end date; onDateSet only uses them to limit the time picker on the same
     * calendar day.
     */
    private var minDateTime: DateTime? = null
    private var maxDateTime: DateTime? = null
    private var linkActivated: Boolean = false
    private var load: Boolean = true
    private var documents: List<Document> = ArrayList()

    private val adapter: ShareDocumentFlexibleAdapter by lazy {
        // The same fragment is passed for every listener role the adapter takes.
        ShareDocumentFlexibleAdapter(this, this, this, this, true, this)
    }

    override fun initViews() {
        arguments?.let {
            // Expects the bundle built by newInstance; a missing key becomes the empty string.
            idShare = it.getString("SHARE_ID_KEY") ?: ""
        }
        shareViewModel.refreshShare(idShare)
    }

    override fun initData() {
        recyclerView.adapter = adapter
    }

    override fun setSubmitAnchor(view: View) {
        // No-op
    }

    override fun setFirstAnchor(view: View) {
        // No-op
    }

    override fun setSecondAnchor(view: View) {
        // No-op
    }

    override fun onSubmit() {
        // Checks run in order and only the first failure is shown. For example, with the code
        // switch on and an empty password, the user sees the missing-code error, not the
        // invalid-password one.
        when {
            shareName.isNullOrEmpty() -> {
                DigiposteSnackbar.showErrorMessage(view, getString(R.string.share_document_missing_name_error))
            }
            securityCodeEnabled && password.isNullOrEmpty() -> {
                DigiposteSnackbar.showErrorMessage(view, getString(R.string.share_document_missing_code_error))
            }
            securityCodeEnabled && !passwordValid -> {
                DigiposteSnackbar.showErrorMessage(view, getString(R.string.share_document_invalid_password_error))
            }
            else -> {
                // Keeps the share's original start date and sends each selected document id once,
                // through distinct().
                shareViewModel.updateShare(
                        share.identifier,
                        shareEndDateTime,
                        shareName,
                        securityCodeEnabled,
                        password,
                        share.startDate,
                        selectedIds.distinct()
                )
                atInternetManager.sendClickTouch(
                        "valider",
                        "coffre",
                        "partage_par_lien",
                        "detail_partage",
                        2
                )
            }
        }

    }

    override fun onPasswordChanged(password: String) {
        this.password = password
        // View.post queues the footer refresh to run after this callback returns.
        recyclerView.post { refreshAdapter() }
    }

    override fun onNameChanged(shareName: String) {
        this.shareName = shareName
        recyclerView.post { refreshAdapter() }
    }

    override fun onDateSwitchChanged(checked: Boolean) {
        atInternetManager.sendClickTouch(
                if (checked) "activer_lien" else "desactiver_lien",
                "coffre",
                "partage_par_lien",
                "detail_partage",
                2
        )
        linkActivated = checked
        // Turning the switch off sets the end to now; turning it on sets it to now plus seven
        // days. The form data is then rebuilt from that value.
        updateEndDateTime()
        updateFormData(shareName, password)
    }

    override fun onPasswordSwitchChanged(checked: Boolean) {
        atInternetManager.sendClickTouch(
                if (checked) "ajouter_code_securite" else "supprimer_code_securite",
                "coffre",
                "partage_par_lien",
                "detail_partage",
                2
        )
        securityCodeEnabled = checked
        recyclerView.post { refreshAdapter() }
    }

    override fun onDocumentsAdded(documentIdsToAdd: List<String>) {
        addDocuments(documentIdsToAdd)
    }

    override fun onPasswordFieldReady(view: ConditionsMaterialEditText) {
        // No-op
    }

    override fun onPasswordValidityChanged(valid: Boolean) {
        passwordValid = valid
        recyclerView.post { refreshAdapter() }
    }

    override fun setupShareLink(createShareLinkViewModel: ICreateShareLinkViewModel?, documentIds: List<String>) {
        // No-op
    }

    private fun updateFormData(name: String?, password: String?) {
        val createShareViewModel = createShareViewModel
        // Form data is created lazily and then reused, so values set elsewhere on it survive
        // between rebuilds.
        if (createShareViewModel.shareLinkFormData == null)
            createShareViewModel.shareLinkFormData = ShareLinkFormData()
        createShareViewModel.shareLinkFormData?.apply {
            // Null local edits fall back to the stored share, so the form shows saved values until
            // the user types.
            this.name = name ?: share.title
            // Derived from the stored code, not from the securityCodeEnabled switch.
            this.hasSecurityCode = !share.securityCode.isNullOrEmpty()
            this.securityCode = password ?: share.securityCode
            // The link counts as active only while its end lies in the future. For example, right
            // after the date switch is turned off, shareEndDateTime is the moment it was set,
            // which is not after now, so this yields false.
            this.linkIsActivated = this@ShareDetailLinksFragment.shareEndDateTime?.isAfterNow ?: share.endDate!!.after(Date())
            this.shareEndDateTime = this@ShareDetailLinksFragment.shareEndDateTime?.millis ?: share.endDate!!.time
            securityCodeIsVisible = securityCodeVisible
        }
        // The adapter is rebuilt from documents minus the ids removed in createShareViewModel,
        // with submit always enabled; the footer refresh that follows re-applies the form checks.
        adapter.populateItems(documents, createShareViewModel.removedDocumentIds, createShareViewModel.shareLinkFormData!!, submitEnabled = true)
        recyclerView.post { refreshAdapter() }
    }

    override fun isMultipleImport(): Boolean = true

    private fun addDocuments(list: List<String>) {
        // After onShareListChanged, the next imported list replaces the current selection instead
        // of extending it.
        if (replaceExisting) {
            selectedIds.clear()
            replaceExisting = false
        }
        list.forEach {
            // addIfAbsent keeps an id that is already selected from being added twice.
            selectedIds.addIfAbsent(it)
        }
        // The resolved documents come back through documentsLiveData into setDocuments.
        createShareViewModel.prepareDocuments(selectedIds)
    }

    override fun handleMenuItem(menuItemId: Int): Boolean {
        // Deletion happens only after confirmation; shareDeletedEvent then closes the activity,
        // and the cancel action does nothing.
        if (menuItemId == R.id.action_delete) {
            context?.let { ctx ->
                DigiposteAlertBuilder(ctx).showReminderDeleteWithMessage(
                        R.string.profile_shares_link_alert_delete_share_message,
                        {
                            shareViewModel.deleteShare(share.identifier)
                            atInternetManager.sendClickTouch(
                                    "supprimer",
                                    "coffre",
                                    "partage_par_lien",
                                    "detail_partage",
                                    2
                            )
                        },
                        {}
                )
            }
        }
        // Reports every menu id as handled, including ids other than delete.
        return true
    }

    fun setDocuments(documents: List<Document>) {
        this.documents = documents
        updateFormData(shareName, password)
    }

    override fun observeUiHelper() {
        super.observeUiHelper()

        shareViewModel.errors.observe(this, Observer {
            it?.let(::showError)
        })

        shareViewModel.currentShare.observe(this, Observer { share ->
            if (share != null) {
                // Document count is tracked only on the first emission, so a refresh does not send
                // a second page view.
                if(!shareLoaded) {
                    documentCount = share.documents?.size ?: 0
                    trackDocumentCount(documentCount)
                }
                this.share = share
                this.shareLoaded = true
                // Triggers onPrepareOptionsMenu so the delete item appears once the share is
                // loaded.
                activity?.invalidateOptionsMenu()
                // Initialiser les listes :
                shareEndDateTime = DateTime(share.endDate)
                // The earliest allowed end is tomorrow and the latest about a month ahead, both
                // rounded by the half-hour helpers.
                minDateTime = DateTime().roundToHalfHourTomorrow()
                maxDateTime = DateTime().roundToHalfHourInMonth()
                documents = share.documents?.toList() ?: ArrayList()
                documents.forEach {
                    // Each emission adds ids again; onSubmit sends them through distinct().
                    selectedIds.add(it.identifier)
                }
                updateFormData(shareName, password)
            }
        })

        createShareViewModel.documentsLiveData.observe(this, Observer {
            it?.let(::setDocuments)
        })

        shareViewModel.shareDeletedEvent.observe(this, Observer {
            activity?.finish()
        })
    }

    override fun onDocumentDelete(id: String) {
        super<AbstractShareFragment>.onDocumentDelete(id)
        atInternetManager.sendClickTouch(
                "supprimer_document",
                "coffre",
                "partage_par_lien",
                "detail_partage",
                2
        )
    }

    override fun updateShareState() {
        updateFormData(shareName, password)
    }

    override fun onShareListChanged() {
        // The flag is consumed by addDocuments on the next import, so the chosen documents become
        // the new list.
        replaceExisting = true
        context?.let { AddDocumentActionsDialog(it, this) }
    }

    private fun refreshAdapter() {
        adapter.updateFooter(isFormComplete())
    }

    private fun isFormComplete(): Boolean {
        // The name is always required. The password must be non-empty and valid only while the
        // code switch is on.
        return !shareName.isNullOrEmpty()
                && (!securityCodeEnabled || !password.isNullOrEmpty() && passwordValid)
    }

    private fun updateEndDateTime() {
        shareEndDateTime = if (!linkActivated) {
            DateTime()
        } else {
            DateTime().plusDays(7)
        }
    }

    override fun onResume() {
        super.onResume()
        load = true
        // Re-sends the page view when returning to the screen, but never before the first share
        // load has given a count.
        if (shareLoaded) {
            trackDocumentCount(documentCount)
        }
    }

    override fun onImportFromScanner() {
        baseActivity?.let { launchScanner(it) }
        atInternetManager.sendClickTouch("scanner", null, null, null, 2)
    }

    override fun onImportFromGallery() {
        openGallery()
        atInternetManager.sendClickTouch("import", null, null, null, 2)
    }

    override fun onImportFromVault() {
        context?.let {
            // Request code 9 is matched in onActivityResult to read the picked document.
            startActivityForResult(ProcedureSelectDocumentActivity.createIntent(it), 9)
        }
        atInternetManager.sendClickTouch("import_coffre", null, null, null, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9
                && resultCode == Activity.RESULT_OK
                && data != null) {
            // Only a single document id is read from the result, and it goes through the same path
            // as the other imports.
            data.getStringExtra("VAULT_DOCUMENT_ID_KEY")?.let { docId ->
                addDocuments(listOf(docId))
            }
        }
    }

    override fun showEndDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int, minDate: MutableDateTime, maxDate: MutableDateTime) {
        baseActivity?.let {
            TimePickedDialogUtil().showDatePicker(year, monthOfYear, dayOfMonth, minDate, maxDate, it, this)
        }
    }

    fun showTimePicker(mutableDateTime: MutableDateTime, minTime: DateTime?, maxTime: DateTime?) {
        activity?.let {
            TimePickedDialogUtil().showTimePicker(it, mutableDateTime, minTime, maxTime, this)
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val shareLinkFormData = createShareViewModel.shareLinkFormData
        // The start value comes from the form data's end, else the share's end, else a
        // half-hour-rounded time within a week. This keeps the current hour and minute until
        // onTimeSet replaces them.
        val shareEndTimeInMillis = shareLinkFormData?.shareEndDateTime ?: (share.endDate?.time ?: DateTime().roundToHalfHourInWeek().millis)
        mutableDateTime = MutableDateTime(shareEndTimeInMillis)
        mutableDateTime.apply {
            setYear(year)
            // The picker's month is zero-based and Joda's is 1 to 12, so a January pick of 0
            // becomes 1.
            setMonthOfYear(monthOfYear + 1)
            setDayOfMonth(dayOfMonth)
        }
        // On check si la journée choisie est la date min
        var minDateTime: DateTime? = null
        // Bounds reach the time picker only when the chosen day equals the bound's day. For
        // example, if minDateTime is tomorrow at 10:30, picking tomorrow limits times to 10:30 or
        // later, while picking the day after passes null and sets no limit.
        this@ShareDetailLinksFragment.minDateTime?.let {
            if (mutableDateTime.isSameDay(it)) {
                minDateTime = it
            }
        }
        // On check si la journée choisie est la date max
        var maxDateTime: DateTime? = null
        this@ShareDetailLinksFragment.maxDateTime?.let {
            if (mutableDateTime.isSameDay(it)) {
                maxDateTime = it
            }
        }

        showTimePicker(mutableDateTime, minDateTime, maxDateTime)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Changes the companion's mutableDateTime prepared by onDateSet; the date part chosen
        // there is kept.
        mutableDateTime.apply {
            setHourOfDay(hourOfDay)
            setMinuteOfHour(minute)
        }
        // Stored as an immutable copy, so later picker edits do not change the chosen end.
        shareEndDateTime = mutableDateTime.toDateTime()
        updateFormData(shareName, password)
    }

    override fun onConfirmClicked() {
        // The short URL of the loaded share is placed on the clipboard as plain text labelled
        // "shortUrl".
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("shortUrl", share.shortUrl)
        clipboard.setPrimaryClip(clip)
        DigiposteSnackbar.showMessage(view, getString(R.string.share_link_copied))

        atInternetManager.sendClickTouch(
                "copier_le_lien",
                "coffre",
                "partage_par_lien",
                "detail_partage",
                2
        )
    }

    override val menuResId: Int get() = R.menu.menu_delete

    override fun getDocumentActionsModule(): ShareModule {
        return ShareModule(this)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hidden until the share has loaded, so delete never runs without a share identifier.
        menu.findItem(R.id.action_delete)?.isVisible = shareLoaded
    }

    override fun saveState2(outState: Bundle) {

    }

    override fun restoreFragmentViewState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Reads the same keys that restoreState2 writes, restoring unsaved edits to the name
            // and password.
            shareName = it.getString("SHARE_NAME_KEY")
            password = it.getString("PASSWORD_KEY")
        }
    }

    override fun restoreState2(outState: Bundle) {
        outState.putString("SHARE_NAME_KEY", shareName)
        outState.putString("PASSWORD_KEY", password)
    }

    private fun showError(throwable: Throwable) {
        logThrowable(throwable)
        DigiposteSnackbar.showErrorFor(view, throwable)
    }

    private fun trackDocumentCount(count: Int) {
        // Sends the page view for this screen, with the document count as a user variable.
        atInternetManager.sendPageViewWithChapter2(
                "detail_partage",
                2,
                "coffre",
                "partage_par_lien",
                ATInternetManager.buildUserVars(null, null, count))
    }

    companion object {

        /**
         * A companion property, so every instance of this fragment shares the single date being
         * picked.
         */
        internal lateinit var mutableDateTime: MutableDateTime

        fun newInstance(shareId: String): ShareDetailLinksFragment = ShareDetailLinksFragment().apply {
            // Stores the id under the key that initViews reads.
            arguments = bundleOf("SHARE_ID_KEY" to shareId)
        }
    }

}
