/*
 * Drives a form for turning a list of documents into a share link with a name, an optional
 * security code and an end date. Documents come from the shared view model's live data into
 * updateDocuments, which resets the date bounds and pushes the documents and form state into the
 * recycler adapter; the adapter's item callbacks then write user edits back into this fragment's
 * fields. Picking an end date is a two-step flow: onDateSet must run before onTimeSet, because
 * both work on the shared mutableDateTime. On submit, setupShareLink checks the fields, sends a
 * WSShareData through the link view model, and the resulting share is offered to a mail or SMS
 * app.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareLinkFormData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData
import com.mivaro.bnum.digiposteplus.core.extension.addIfAbsent
import com.mivaro.bnum.digiposteplus.core.extension.isSameDay
import com.mivaro.bnum.digiposteplus.core.extension.roundToHalfHourInMonth
import com.mivaro.bnum.digiposteplus.core.extension.roundToHalfHourInWeek
import com.mivaro.bnum.digiposteplus.core.extension.roundToHalfHourTomorrow
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.ConditionsMaterialEditText
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.TimePickedDialogUtil
import com.mivaro.bnum.digiposteplus.core.ui.showShareLinkCodeAlert
import com.mivaro.bnum.digiposteplus.feature.document.AddDocumentActionsDialog
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureSelectDocumentActivity
import com.mivaro.bnum.digiposteplus.feature.share.adapter.OnBoardAnchorProvider
import com.mivaro.bnum.digiposteplus.feature.share.adapter.ShareDocumentFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.share.adapter.ShareDocumentHeaderFlexibleItem
import com.takisoft.datetimepicker.DatePickerDialog
import com.takisoft.datetimepicker.TimePickerDialog
import com.takisoft.datetimepicker.widget.DatePicker
import com.takisoft.datetimepicker.widget.TimePicker
import java.util.Date
import onboarding.OnBoardingScreen
import onboarding.OnBoardingUtil
import org.joda.time.DateTime
import org.joda.time.MutableDateTime

abstract class CreateShareLinkFragment : AbstractShareFragment(R.layout.fragment_create_share_link), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ShareDocumentHeaderFlexibleItem.ShareDocumentHeaderListener, IRestorableFragment, OnBoardAnchorProvider, ShareDocumentFlexibleAdapter.ShareDocumentListListener, AddDocumentActionsDialog.Listener {

    /**
     * Built lazily so it is first created when initData attaches it, with the fragment passed as
     * every listener the adapter takes.
     */
    private val documentAdapter by lazy {
        ShareDocumentFlexibleAdapter(this, this, this, this, false, this)
    }

    override fun isMultipleImport(): Boolean = true


    var shareName: String? = null
    private var hasSecurityCode: Boolean = false
    private var securityCodeIsVisible: Boolean = false
    private var securityCode: String? = null
    private var isPasswordValid: Boolean = false
    /**
     * End of the link's validity; minDateTime and maxDateTime only bound the time picker on the
     * first and last allowed days.
     */
    private var shareEndDateTime: DateTime? = null
    private var minDateTime: DateTime? = null
    private var maxDateTime: DateTime? = null

    private var firstAnchor: View? = null
    private var submitAnchor: View? = null
    private var passwordField: View? = null
    /**
     * Set once the onboarding pass has run its check, so later calls to showOnBoarding do nothing.
     */
    private var onBoardingShown = false

    private var documents: List<Document> = ArrayList()


    private var procedureName: String? = null

    /** The procedure the link is created for; null for a plain document share. */
    open fun getProcedureId(): String? = null

    fun getProcedureName(): String? = procedureName

    fun setProcedureName(name: String) {
        procedureName = name
    }

    companion object {
        /**
         * Holds the date chosen in onDateSet until onTimeSet adds the time; reading it before any
         * onDateSet throws, since it is lateinit, and as a companion field it is shared by all
         * instances.
         */
        lateinit var mutableDateTime: MutableDateTime
    }

    /**
     * Does nothing when there is no activity or the share has no short URL; otherwise it builds
     * both a mail intent and an SMS intent and lets the user choose.
     */
    private fun openShareLink(share: Share) {
        val activityNN = baseActivity ?: return
        val url = share.shortUrl ?: return
        val mailIntent = IntentUtils.getShareByMailIntent(activityNN, url, share.title.orEmpty())
        val smsIntent = IntentUtils.getShareBySmsIntent(activityNN, url)
        val errorMessage = activityNN.getString(R.string.share_no_application_to_share_link)
        IntentUtils.chooseMailOrSmsApp(this, mailIntent, smsIntent, errorMessage)
    }

    /**
     * When replaceExisting was set by onShareListChanged, the next batch replaces the selection
     * instead of extending it, and the flag is cleared so later batches append again. Each id is
     * then added through addIfAbsent before the view model reloads the documents.
     */
    private fun addDocumentIds(intent: List<String>) {
        if (replaceExisting) {
            selectedIds.clear()
            replaceExisting = false
        }
        intent.forEach {
            selectedIds.addIfAbsent(it)
        }

        createShareViewModel.prepareDocuments(selectedIds)
    }

    /**
     * Request code 9999 closes the hosting activity with RESULT_OK whatever the result code.
     * Request code 9 is the vault picker started in onImportFromVault; its single returned id is
     * added only on RESULT_OK with a non-null extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9999) {
            baseActivity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else if (requestCode == 9 && resultCode == Activity.RESULT_OK && data != null) {
            val vaultDocumentId = data.getStringExtra("VAULT_DOCUMENT_ID_KEY")
            if (vaultDocumentId != null) {
                addDocumentIds(listOf(vaultDocumentId))
            }
        }
    }

    override fun initData() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.wa)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = documentAdapter
    }

    private fun showLoadError(throwable: Throwable) {
        DigiposteSnackbar.showError(view, throwable)
    }

    /**
     * Posting to the list view defers the footer update until the current callback returns; the
     * footer gets only the validity flag, not a full repopulate.
     */
    private fun scheduleFormRefresh() {
        requireView().findViewById<View>(R.id.wa).post {
            documentAdapter.updateFooter(isFormValid())
        }
    }

    /**
     * Copies the fragment's fields into the view model's form data, creating it on first use, then
     * rebuilds every adapter item. A null name or end date leaves the stored value untouched, so
     * an earlier value survives.
     */
    private fun refreshItems() {
        if (createShareViewModel.shareLinkFormData == null) {
            createShareViewModel.shareLinkFormData = ShareLinkFormData()
        }

        createShareViewModel.shareLinkFormData?.let { shareLinkFormData ->
            shareName?.let { name -> shareLinkFormData.name = name }
            shareLinkFormData.hasSecurityCode = hasSecurityCode
            shareLinkFormData.securityCode = securityCode
            shareEndDateTime?.let { endDateTime -> shareLinkFormData.shareEndDateTime = endDateTime.millis }
            shareLinkFormData.securityCodeIsVisible = securityCodeIsVisible
        }

        // The non-null assertion holds because the form data was created just above if it was
        // missing.
        documentAdapter.populateItems(
                documents = documents,
                documentsToRemove = createShareViewModel.removedDocumentIds,
                shareLinkFormData = createShareViewModel.shareLinkFormData!!,
                submitEnabled = isFormValid())
    }

    /**
     * Unlike refreshItems, this always starts from a fresh object, so a null name is stored as
     * null rather than kept from before.
     */
    private fun buildShareLinkFormData(): ShareLinkFormData {
        val shareLinkFormData = ShareLinkFormData()
        shareLinkFormData.name = shareName
        shareLinkFormData.hasSecurityCode = hasSecurityCode
        shareLinkFormData.securityCode = securityCode
        shareEndDateTime?.let { endDateTime -> shareLinkFormData.shareEndDateTime = endDateTime.millis }
        shareLinkFormData.securityCodeIsVisible = securityCodeIsVisible
        return shareLinkFormData
    }


    /**
     * Loads the current selection at once, then ties document and error updates to the view
     * lifecycle so they stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        createShareViewModel.prepareDocuments(selectedIds)
        createShareViewModel.documentsLiveData.observe(viewLifecycleOwner, Observer<List<Document>> { documents ->
            documents?.let { updateDocuments(it) }
        })
        createShareViewModel.errorEvent.observe(viewLifecycleOwner, Observer<Throwable> { throwable ->
            throwable?.let { showLoadError(it) }
        })
    }

    override fun restoreFragmentViewState(restoredViewState: Bundle?) {
    }

    /**
     * Keeps the form in the view model instead of the Bundle, so it survives only as long as that
     * view model does.
     */
    override fun saveState2(outState: Bundle) {
        createShareViewModel.shareLinkFormData = buildShareLinkFormData()
    }

    override fun restoreState2(savedInstanceState: Bundle) {
    }

    override fun initViews() {
        super.initViews()
        activity?.let {
            // Scoped to the activity, so other fragments of the same activity get the same view
            // model instance.
            createShareViewModel = ViewModelProviders.of(it).get(CreateShareViewModelImpl::class.java)
        }

        // Both observers hide the progress shown by setupShareLink, one on success and one on
        // error.
        createShareLinkViewModel.shareLiveData.observe(this) { share ->
            activity?.let {
                hideProgress()

                share?.let {
                    openShareLink(share)
                }
            }
        }

        createShareLinkViewModel.errorEvent.observe(this) { error ->
            error?.let {
                hideProgress()
                DigiposteSnackbar.showError(view, error)
            }
        }
    }

    /**
     * The checks run in the same order as isFormValid and stop at the first failure with its own
     * message: missing name, then missing code, then a code the field rejected. The start date is
     * the current time; the end date is sent only when one is set.
     */
    override fun setupShareLink(createShareLinkViewModel: ICreateShareLinkViewModel?, documentIds: List<String>) {
        if (shareName.isNullOrEmpty()) {
            DigiposteSnackbar.showErrorMessage(view, getString(R.string.share_document_missing_name_error))
            return
        }
        if (hasSecurityCode && securityCode.isNullOrEmpty()) {
            DigiposteSnackbar.showErrorMessage(view, getString(R.string.share_document_missing_code_error))
            return
        }
        if (hasSecurityCode && !isPasswordValid) {
            DigiposteSnackbar.showErrorMessage(view, getString(R.string.share_document_invalid_password_error))
            return
        }

        showProgress()
        val shareData = WSShareData()
        shareEndDateTime?.let { endDateTime -> shareData.endDate = Date(endDateTime.millis) }
        shareData.title = shareName
        shareData.securityCode = securityCode
        shareData.startDate = Date()
        createShareLinkViewModel?.createShareLink(getProcedureId(), shareData, documentIds)
    }

    override fun onImportFromScanner() {
        activity?.let {
            launchScanner(it)
        }

        // Each import action logs a click under its own label after starting the import.
        atInternetManager.sendClickTouch("scanner", null, null, null, 2)
    }

    override fun onImportFromVault() {
        context?.let {
            val intent = ProcedureSelectDocumentActivity.createIntent(it)
            // The result of this request is handled under code 9 in onActivityResult.
            startActivityForResult(intent, 9)
        }

        atInternetManager.sendClickTouch("import_coffre", null, null, null, 2)
    }

    override fun onImportFromGallery() {
        openGallery()
        atInternetManager.sendClickTouch("import", null, null, null, 2)
    }

    /**
     * Every emission also resets the end date to roundToHalfHourInWeek and recomputes the bounds
     * from the current time before the list is rebuilt.
     */
    open fun updateDocuments(documents: List<Document>) {
        this.documents = documents
        shareEndDateTime = DateTime().roundToHalfHourInWeek()
        minDateTime = DateTime().roundToHalfHourTomorrow()
        maxDateTime = DateTime().roundToHalfHourInMonth()
        refreshItems()
    }


    override fun onPasswordFieldReady(editText: ConditionsMaterialEditText) {
        this.passwordField = editText
    }

    override fun onNameChanged(shareName: String) {
        this.shareName = shareName
        scheduleFormRefresh()
    }

    override fun onPasswordChanged(password: String) {
        securityCode = password
        scheduleFormRefresh()
    }

    override fun onDateSwitchChanged(hasDate: Boolean) {
    }

    /**
     * The code alert shows only when the switch is turned on and an activity is attached; turning
     * it off just updates validity.
     */
    override fun onPasswordSwitchChanged(hasSecurityCode: Boolean) {
        this.hasSecurityCode = hasSecurityCode
        if (baseActivity != null && this.hasSecurityCode) {
            context?.let { DigiposteAlertBuilder(it).showShareLinkCodeAlert() }
        }
        scheduleFormRefresh()
    }

    override fun onPasswordValidityChanged(isValid: Boolean) {
        isPasswordValid = isValid
        scheduleFormRefresh()
    }

    /**
     * Valid requires a non-empty name, a non-empty code accepted by the field when the code switch
     * is on, and an end date after the current instant.
     */
    private fun isFormValid(): Boolean {
        if (shareName.isNullOrEmpty()) {
            return false
        }
        if (hasSecurityCode && (securityCode.isNullOrEmpty() || !isPasswordValid)) {
            return false
        }

        return DateTime(shareEndDateTime).isAfterNow
    }

    override fun showEndDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int, minDate: MutableDateTime, maxDate: MutableDateTime) {
        baseActivity?.let { TimePickedDialogUtil().showDatePicker(year, monthOfYear, dayOfMonth, minDate, maxDate, it, this) }
    }

    /**
     * Starts from the stored end date, or the default week-ahead half hour when none is stored, so
     * the previous time of day carries over to the new day.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val initialDateTime = createShareViewModel.shareLinkFormData?.shareEndDateTime ?: DateTime().roundToHalfHourInWeek().millis
        mutableDateTime = MutableDateTime(initialDateTime)
        mutableDateTime.setYear(year)
        // The picker's month is zero-based and Joda's is 1 to 12, so March arrives as 2 and is
        // stored as 3.
        mutableDateTime.setMonthOfYear(monthOfYear + 1)
        mutableDateTime.setDayOfMonth(dayOfMonth)

        // A bound is passed only when the chosen day is that bound's day; for example, picking
        // tomorrow passes minDateTime, so earlier hours are blocked, while a day in between passes
        // no limits.
        val currentMinDateTime = if (minDateTime != null && mutableDateTime.isSameDay(minDateTime!!)) {
            minDateTime
        } else {
            null
        }
        val currentMaxDateTime = if (maxDateTime != null && mutableDateTime.isSameDay(maxDateTime!!)) {
            maxDateTime
        } else {
            null
        }

        openTimePicker(mutableDateTime, currentMinDateTime, currentMaxDateTime)
    }


    /**
     * Completes the value started in onDateSet and redraws the form so the new end date and
     * validity show.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        mutableDateTime.setHourOfDay(hourOfDay)
        mutableDateTime.setMinuteOfHour(minute)
        shareEndDateTime = mutableDateTime.toDateTime()
        refreshItems()
    }

    override fun onConfirmClicked() {
    }

    /**
     * Open so subclasses can present the time picker another way; the picker reports back to
     * onTimeSet.
     */
    open fun openTimePicker(mutableDateTime: MutableDateTime, minDateTime: DateTime?, maxDateTime: DateTime?) {
        activity?.let { TimePickedDialogUtil().showTimePicker(it, mutableDateTime, minDateTime, maxDateTime, this) }
    }

    public override fun updateShareState() {
        refreshItems()
    }

    override fun onDocumentsAdded(documentIdsToAdd: List<String>) {
        addDocumentIds(documentIdsToAdd)
    }

    /**
     * Marks the next added batch as a replacement before opening the add-document dialog.
     */
    override fun onShareListChanged() {
        replaceExisting = true
        context?.let { AddDocumentActionsDialog(it, this) }
    }

    override fun setFirstAnchor(view: View) {
        firstAnchor = view
    }

    override fun setSecondAnchor(view: View) {
    }

    /**
     * Links the submit view with the password field for accessibility when that field has already
     * been reported.
     */
    override fun setSubmitAnchor(view: View) {
        submitAnchor = view
        passwordField?.let { view.setFormAccessibility(listOf(it)) }
    }

    /**
     * Needs a context and both anchors; if any is missing it returns before setting the flag, so a
     * later call can try again.
     */
    fun showOnBoarding() {
        if (onBoardingShown) {
            return
        }
        val currentContext = context ?: return
        val firstAnchorView = firstAnchor ?: return
        val secondAnchorView = submitAnchor ?: return
        // Set before the seen check, so even when the popups are skipped this instance never
        // checks again.
        onBoardingShown = true

        val shouldShowOnBoarding = !onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.LINK_SHARING.key)
        if (!shouldShowOnBoarding) {
            return
        }

        // The first bubble has no key and its close callback opens the second, so the screen is
        // recorded as seen only with the second bubble's key.
        OnBoardingUtil.showOnBoardingPopup(
                context = currentContext,
                anchor = firstAnchorView,
                key = null,
                title = R.string.onboarding_share_link_first_bubble_title,
                description = R.string.onboarding_share_link_first_bubble_description,
                gravity = Gravity.BOTTOM
        ) {
            OnBoardingUtil.showOnBoardingPopup(
                    context = currentContext,
                    anchor = secondAnchorView,
                    key = OnBoardingScreen.LINK_SHARING.key,
                    title = R.string.onboarding_share_link_second_bubble_title,
                    description = R.string.onboarding_share_link_second_bubble_description,
                    gravity = Gravity.TOP
            ) {
                // Broadcasts the screen key once the second bubble closes.
                currentContext.sendBroadcast(Intent(OnBoardingScreen.LINK_SHARING.key))
            }
        }
    }

}
