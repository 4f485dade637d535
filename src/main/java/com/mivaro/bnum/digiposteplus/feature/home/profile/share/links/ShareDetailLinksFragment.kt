/*
 * Fragment that shows an existing share link and lets the user edit its name, security code, end
 * date and documents, then send the result through profileShareViewModel.createShare. loadShare
 * reads the share id from the arguments and hands it to the view model. The share observer
 * registered in onStart fills this fragment's fields, and refreshLink copies them into
 * createShareViewModel.shareLinkFormData and pushes them to the adapter. Adapter callbacks update
 * single fields and call scheduleAdapterRefresh so the submit state follows isFormValid. Picking
 * an end date goes through onDateSet and then onTimeSet, which share the companion's
 * mutableDateTime.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.links

import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareLinkFormData
import com.mivaro.bnum.digiposteplus.core.extension.addDistinct
import com.mivaro.bnum.digiposteplus.core.extension.defaultEndDate
import com.mivaro.bnum.digiposteplus.core.extension.endOfDay
import com.mivaro.bnum.digiposteplus.core.extension.isSameDay
import com.mivaro.bnum.digiposteplus.core.extension.startOfDay
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.confirm
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.util.TimePickedDialogUtil
import com.mivaro.bnum.digiposteplus.core.util.logError
import com.mivaro.bnum.digiposteplus.feature.document.AddDocumentActionsDialog
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.ProfileShareModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureSelectDocumentActivity
import com.mivaro.bnum.digiposteplus.feature.share.AbstractShareFragment
import com.mivaro.bnum.digiposteplus.feature.share.ICreateShareLinkViewModel
import com.mivaro.bnum.digiposteplus.feature.share.adapter.OnBoardAnchorProvider
import com.mivaro.bnum.digiposteplus.feature.share.adapter.ShareDocumentFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.share.adapter.ShareDocumentHeaderFlexibleItem
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.MutableDateTime

/**
 * Shows detail of a link
 */
class ShareDetailLinksFragment : AbstractShareFragment(R.layout.fragment_share_detail_links),
        ShareDocumentHeaderFlexibleItem.ShareDocumentHeaderListener,
        VaultFlexibleAdapter.DocumentListener, ShareDocumentFlexibleAdapter.ShareDocumentsFooterListener,
        OnBoardAnchorProvider, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener,
        IRestorableFragment, ShareDocumentFlexibleAdapter.ShareDocumentListListener, AddDocumentActionsDialog.Listener {

    /**
     * Created on first use and kept for the fragment's lifetime; this fragment fills several of
     * the adapter's listener roles.
     */
    private val documentAdapter: ShareDocumentFlexibleAdapter by lazy {
        ShareDocumentFlexibleAdapter(this, this, this,
                this, true, this)
    }
    private lateinit var idShare : String
    private lateinit var share : Share
    private var password : String? = null
    /**
     * Set only by onWriteValidityChanged; when a code is required, both isFormValid and
     * onSubmitClicked need it.
     */
    private var passwordValid = false
    private var shareName : String? = null
    private var passwordProtected = false
    private var securityCodeVisible = false
    /**
     * Chooses between "now" and "now plus seven days" in resetEndDate.
     */
    private var sevenDayExpiry = false
    private var canDelete = false
    private var documents : List<Document> = listOf()
    /**
     * End time chosen by the user; refreshLink prefers it over share.endDate when filling the
     * form.
     */
    private var linkEndDateTime : DateTime? = null
    /**
     * Bounds of the current day, used in onDateSet to limit the time picker only when the chosen
     * day is today.
     */
    private var minDateTime : DateTime? = null
    private var maxDateTime : DateTime? = null
    /**
     * Guards onStart so the observers are added once, even though onStart runs again each time the
     * fragment restarts.
     */
    private var observersRegistered = false

    override fun onHeaderCheckChanged(view: View) {
        // Do nothing
    }

    override fun onAddDocumentClicked() {
        this.context?.run {
            // 9: request code for adding a document
            startActivityForResult(ProcedureSelectDocumentActivity.createIntent(context!!),
                    9)
        }
    }

    override fun onHeaderViewAttached(view: View) {
        // Do nothing
    }

    override val menuResId
        get() = R.menu.menu_delete

    override fun onMenuClicked(itemId: Int): Boolean {
        // Any item id returns true, but only the delete item asks for confirmation before deleting
        // the current share.
        if(itemId == R.id.menu_delete){
            this.context?.run {
                confirm(DigiposteAlertBuilder(this),
                        R.string.profile_shares_link_alert_delete_share_message,
                        {
                            profileShareViewModel.deleteShare(share.identifier)
                        }, {})
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // canDelete stays false until the share observer has delivered a share, so the delete item
        // is hidden until then.
        menu.findItem(R.id.menu_delete)?.isVisible = canDelete
    }

    override fun createProfileShareModule(): ProfileShareModule {
        return ProfileShareModule(this)
    }

    override fun onShareLinkViewModelReady(createShareLinkViewModel: ICreateShareLinkViewModel, documentIds: MutableList<String>) {
        // do nothing
    }

    override fun onStart() {
        super.onStart()
        // Each call would register new lambda observers, so repeated onStart calls would deliver
        // each event several times without this check.
        if (observersRegistered) return
        observersRegistered = true
        profileShareViewModel.errors.observe(this, Observer {
            it?.run { handleError(it) }
        })
        profileShareViewModel.share.observe(this, Observer { share ->
            share?.let {
                // invalidateOptionsMenu makes onPrepareOptionsMenu run again, so the delete item
                // becomes visible now that a share exists.
                canDelete = true
                activity?.invalidateOptionsMenu()
                this@ShareDetailLinksFragment.share = share
                linkEndDateTime = DateTime(share.endDate)
                // Built from the current time, not from the share, so the time picker is limited
                // only when the user picks today's date.
                minDateTime = startOfDay(DateTime())
                maxDateTime = endOfDay(DateTime())
                this@ShareDetailLinksFragment.documents = share.documents?.toList() ?: listOf()
                // Ids are appended on each emission, so the list can hold duplicates;
                // onSubmitClicked removes them with distinct() before sending.
                documents.forEach { doc -> documentIds.add(doc.identifier) }
                refreshLink(shareName, password)
            }
        })
        createShareViewModel.selectedDocuments.observe(this, Observer {
            it?.let { documents ->this.onDocumentsLoaded(documents) }
        })
        profileShareViewModel.shareCreated.observe(this, Observer {
            // Any emission closes the hosting activity, whatever value it carries.
            activity?.finish()
        })
    }

    /**
     * Replaces the displayed documents with the selection from createShareViewModel and rebuilds
     * the form.
     */
    fun onDocumentsLoaded(documents: List<Document>) {
        this.documents = documents
        refreshLink(shareName, password)
    }

    override fun saveState(outState: Bundle) {
        with(outState) {
            // Only the edited name and code are saved; the other fields are rebuilt when the share
            // observer fires again. The keys must match those in restoreState.
            putString("SHARE_NAME_KEY", shareName)
            putString("PASSWORD_KEY", password)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            shareName = getString("SHARE_NAME_KEY")
            password = getString("PASSWORD_KEY")
        }
    }

    override fun onCopyShortUrl() {
        val clipboard = activity?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("shortUrl", share.shortUrl)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Moves the end date to now or to seven days ahead, then redraws the form with it.
     */
    override fun onSevenDayExpiryChanged(sevenDayExpiry: Boolean) {
        this.sevenDayExpiry = sevenDayExpiry
        resetEndDate()
        refreshLink(shareName, password)
    }

    override fun refreshForm() {
        refreshLink(shareName, password)
    }

    override fun onEndDateClicked() {
        baseActivity?.let { showEndDatePicker(it) }
    }

    override fun onPasswordProtectedChanged(passwordProtected: Boolean) {
        this.passwordProtected = passwordProtected
        scheduleAdapterRefresh()
    }

    override fun onSubmitClicked() {
        // Same checks as isFormValid, in the same order, so the user sees the first one that
        // fails.
        if(shareName.isNullOrEmpty()){
            DigiposteSnackbar.showMessage(view, getString(R.string.share_document_missing_name_error))
        } else if(passwordProtected && password.isNullOrEmpty()){
            DigiposteSnackbar.showMessage(view, getString(R.string.share_document_missing_code_error))
        } else if(passwordProtected && !passwordValid){
            DigiposteSnackbar.showMessage(view, getString(R.string.share_document_invalid_password_error))
        } else {
            // Keeps the original start date and sends the edited end date, name and code, with
            // duplicate document ids removed.
            profileShareViewModel.createShare(
                    share.identifier,
                    linkEndDateTime,
                    shareName,
                    passwordProtected,
                    password,
                    share.startDate,
                    documentIds.distinct())
        }
    }

    override fun onWriteValidityChanged(passwordValid: Boolean) {
        this.passwordValid = passwordValid
        scheduleAdapterRefresh()
    }

    override fun onDocumentsSelected(documentIdsToAdd: MutableList<String>) {
        addDocumentIds(documentIdsToAdd)
    }

    override fun showAddDocumentActions() {
        setLoading(true)
        this.context?.run { AddDocumentActionsDialog(this, this@ShareDetailLinksFragment) }
    }

    override fun onDocumentViewAttached(view: View) {
        // do nothing
    }

    /**
     * This fragment is passed as the date listener, so the chosen date comes back through
     * onDateSet.
     */
    override fun showDatePicker(year: Int, month: Int, day: Int, minDate: MutableDateTime, maxDate: MutableDateTime) {
        baseActivity?.let { TimePickedDialogUtil().showDatePickerDialog(
                year, month, day, minDate, maxDate, it, this)
        }
    }

    override val shouldShowBackButton: Boolean
        get() = true

    override fun onNavigateBack() {
        navigateBack()
    }

    companion object {
        /**
         * Shared by every instance: onDateSet sets it and onTimeSet reads it, so a time can only
         * be applied after a date was picked.
         */
        lateinit var mutableDateTime : MutableDateTime

        /**
         * The id is stored under the same key that loadShare reads.
         */
        fun newInstance(shareId: String): ShareDetailLinksFragment {
            return ShareDetailLinksFragment().apply {
                arguments = bundleOf("SHARE_ID_KEY" to shareId)
            }
        }
    }

    override fun setupRecycler() {
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        recycler.adapter = documentAdapter
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Base time for the picker: the form's end time first, then the share's end date, then
        // defaultEndDate of now. Only its time of day survives, since the date fields are
        // overwritten below.
        val endDate = createShareViewModel.shareLinkFormData?.shareEndDateTime ?:
            share.endDate?.time ?: defaultEndDate(DateTime()).millis
        mutableDateTime = MutableDateTime(endDate)
        mutableDateTime.year = year
        // The picker's month is zero-based and Joda's is one-based, so picking March gives 2 here
        // and 3 after the shift.
        mutableDateTime.monthOfYear = monthOfYear + 1
        mutableDateTime.dayOfMonth = dayOfMonth
        // When the picked day is today, the time picker gets today's start and end as bounds; for
        // any other day both bounds are null.
        val min = if(minDateTime != null && isSameDay(mutableDateTime, minDateTime!!)) { minDateTime } else { null }
        val max = if(maxDateTime != null && isSameDay(mutableDateTime, maxDateTime!!)) { maxDateTime } else { null }
        showTimePicker(mutableDateTime, min, max)
    }

    /**
     * This fragment is passed as the time listener, so the chosen time comes back through
     * onTimeSet.
     */
    fun showTimePicker(mutableDateTime: MutableDateTime, min: DateTime?, max: DateTime?) {
        activity?.run { TimePickedDialogUtil().showTimePickerDialog(
                this,
                mutableDateTime,
                min,
                max,
                context,
                this@ShareDetailLinksFragment) }
    }

    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        // Seconds from the picker are ignored, and the seconds of the earlier base time stay as
        // they were.
        mutableDateTime.hourOfDay = hourOfDay
        mutableDateTime.minuteOfHour = minute
        linkEndDateTime = mutableDateTime.toDateTime()
        refreshLink(shareName, password)
    }

    /**
     * Refresh displayed share data
     * @param documentName New share name
     * @param securityCode New security code
     */
    private fun refreshLink(documentName: String?,
                            securityCode: String?) {
        createShareViewModel.run {
            // The form data is created lazily and then reused, so values stored in it by earlier
            // calls stay in place.
            if(shareLinkFormData == null) {
                shareLinkFormData = ShareLinkFormData()
            }
            shareLinkFormData?.run {
                // Values left null fall back to the share's own title and security code.
                this.name = if(documentName != null) documentName else share.title
                this.hasSecurityCode = !share.securityCode.isNullOrEmpty()
                this.securityCode = if(securityCode != null) securityCode else share.securityCode
                // The link counts as active while its end date is later than now; this line and
                // the next require share.endDate to be non-null.
                this.linkIsActivated = share.endDate!!.after(Date())
                this.shareEndDateTime = linkEndDateTime?.millis?: share.endDate!!.time
                this.securityCodeIsVisible = securityCodeVisible
            }
            documentAdapter.updateForm(
                    documents,
                    this.documentIds,
                    this.shareLinkFormData!!,
                    true)
        }
        // The adapter gets the form first, then validity is posted separately so the submit state
        // matches the current fields.
        scheduleAdapterRefresh()
    }

    override fun onLinkNameChanged(shareName: String) {
        this.shareName = shareName
        scheduleAdapterRefresh()
    }

    override fun onPasswordChanged(password: String) {
        this.password = password
        scheduleAdapterRefresh()
    }

    /**
     * Valid when a name is set and, if a code is required, the code is non-empty and reported
     * valid. Example: name "Taxes", protected, code "1234", passwordValid false gives false.
     */
    private fun isFormValid() = !shareName.isNullOrEmpty() &&
            (!passwordProtected || (!password.isNullOrEmpty() && passwordValid))

    override fun loadShare() {
        // A missing argument leaves an empty id, which is still passed to revokeShare.
        arguments?.let { args -> idShare = args.getString("SHARE_ID_KEY") ?: "" }
        profileShareViewModel.revokeShare(idShare)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9: request code for adding a document
        if (requestCode == 9 && resultCode == RESULT_OK && data != null) {
            // The selected document id arrives under VAULT_DOCUMENT_ID_KEY; a result without it is
            // ignored.
            data.getStringExtra("VAULT_DOCUMENT_ID_KEY")?.run {
                addDocumentIds(listOf(this))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Schedule an adapter refresh with the current form validity
     */
    private fun scheduleAdapterRefresh(){
        // Posting defers the adapter update to the UI thread's queue, so the adapter is not
        // changed from inside the callback that triggered it. requireView throws if the view no
        // longer exists.
        requireView().findViewById<View>(R.id.recycler).post {
            documentAdapter.setFormValid(isFormValid())
        }
    }

    /**
     * Add newly selected documents to the share
     * @param documentIds Selected document ids
     */
    private fun addDocumentIds(documentIds: List<String>){
        // Each id goes through addDistinct before the whole list is pushed to
        // createShareViewModel, whose selectedDocuments observer then calls onDocumentsLoaded.
        for(documentId in documentIds) {
            this.documentIds.addDistinct(documentId)
        }
        createShareViewModel.updateDocumentIds(this.documentIds)
    }

    /**
     * Handle share error
     * @param error Error to get message from
     */
    private fun handleError(error: Throwable) {
        // The error is logged first and then shown to the user in a snackbar.
        logError(this, error)
        DigiposteSnackbar.showError(view, error)
    }

    private fun resetEndDate() {
        // With sevenDayExpiry off the end is now; with it on, a change made on the 3rd at 10:00
        // gives the 10th at 10:00.
        linkEndDateTime = if(!sevenDayExpiry) {
            DateTime()
        } else {
            DateTime().plusDays(7)
        }
    }
}
