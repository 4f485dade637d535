/*
 * Shows the user's reminders in a vertical RecyclerView and sends taps on them to other screens.
 * On each resume the fragment asks remindersViewModel to refresh, and its reminders LiveData then
 * refills the adapter. Errors from either view model appear as a snackbar. Sender taps go through
 * shareViewModel, whose messageLiveData later gives back the contact id that opens the contact
 * screen. The RecyclerView is set up in initData, and the observers are registered in
 * observeUiHelper.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums.TimelineEventTypeEnum
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.news.signature.SignatureWebviewActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.DetailShareContactActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.share.ICreateShareContactViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_list_news_reminder.*
import toothpick.config.Module

class NewsReminderListFragment : BaseFragment(R.layout.fragment_list_news_reminder), NewsFlexibleAdapter.NewsClickListener {

    // <editor-fold desc="Injected properties" defaultstate="collapsed">

    @Inject
    lateinit var remindersViewModel: IRemindersViewModel

    @Inject
    lateinit var shareViewModel: ICreateShareContactViewModel
    // </editor-fold>

    // <editor-fold desc="View properties" defaultstate="collapsed">

    private val adapter = NewsReminderListFlexibleAdapter(this)
    // </editor-fold>

    // <editor-fold desc="Private methods" defaultstate="collapsed">

    private fun onRemindersLoaded(reminders: List<ReminderVO>?) {
        // The adapter's setter rebuilds its items at once, so a null list empties the list rather
        // than keeping the old rows.
        adapter.reminders = reminders
    }

    private fun openContactDetails(uid: String?) {
        // Does nothing when the id is null or the fragment has no context, so an id that arrives
        // after the fragment is detached is dropped.
        uid?.let { id -> context?.let { startActivity(DetailShareContactActivity.createIntent(it, id)) } }
    }

    private fun showRemindersError(error: Throwable?) {
        error?.let { DigiposteSnackbar.showErrorFor(view, it) }
    }

    private fun showContactError(error: Throwable?) {
        error?.let { DigiposteSnackbar.showErrorFor(view, it) }
    }

    private fun trackReminderAction(tracking:String){
        // All tracked reminder actions share the same two labels and level 2; only the action name
        // passed in differs.
        atInternetManager.sendClickTouch(tracking, "actualite", "rappels", null, 2)
    }

    // </editor-fold>

    // <editor-fold desc="Life cycle" defaultstate="collapsed">

    override fun observeUiHelper() {
        super.observeUiHelper()
        // The fragment is the lifecycle owner, so LiveData delivers updates only while the
        // fragment is at least started.
        remindersViewModel.reminders.observe(this) { onRemindersLoaded(it) }
        remindersViewModel.error.observe(this) { showRemindersError(it) }
        shareViewModel.messageLiveData.observe(this) { openContactDetails(it) }
        shareViewModel.contactErrorEvent.observe(this) { showContactError(it) }
    }
    // </editor-fold>

    // <editor-fold desc="NewsClickListener" defaultstate="collapsed">

    override fun onReminderClicked(reminderVo: ReminderVO) {
        // Unlike the other taps, this one is not tracked and is started for a result.
        startActivityForResult(SignatureWebviewActivity.createIntent(requireContext(), reminderVo), 700)
    }

    override fun onMembershipClicked(id: String, membershipId: String?) {
        trackReminderAction("consulter_rappel_demarche")
        startActivity(ProcedureDetailsActivity.createIntent(context, id))
    }

    override fun onEventTypeClicked(eventType: TimelineEventTypeEnum) {
    }

    override fun onSenderClicked(contactId: String) {
        // Opening a contact is indirect: the view model gets the sender id, and the screen opens
        // only when messageLiveData later emits a non-null id to openContactDetails.
        shareViewModel.setContactFilter(contactId)
    }

    override fun onDocumentClicked(id: String) {
        trackReminderAction("consulter_rappel_document")
        startActivity(activity?.let { DocumentDetailsActivity.createIntent(it, id, true) })
    }

    override fun onDeleteClicked(id: String, isFromSwipeGesture: Boolean) {
    }

    override fun onFailedMembershipClicked(membershipId: String) {
    }

    // </editor-fold>

    // <editor-fold desc="BaseFragment" defaultstate="collapsed">

    override fun initData() {
        // This must run after the view exists, because reminderList is looked up through the
        // synthetic layout binding.
        reminderList.layoutManager = LinearLayoutManager(reminderList.context, RecyclerView.VERTICAL, false)
        reminderList.adapter = adapter
    }

    override fun initViews() {
    }

    override fun onMoreClicked() {
    }

    override fun onIntentLaunched(intent: Intent) {
    }

    override fun onClearAllClicked() {
    }

    /**
     * The module receives the fragment itself.
     */
    override fun getToothpickModule(): Module = NewsModule(this)
    // </editor-fold>

    // <editor-fold desc="Fragment" defaultstate="collapsed">

    override fun onResume() {
        super.onResume()
        // Because the refresh runs on every resume, the reminders reload after the user returns
        // from the signature, procedure or document screens opened above.
        remindersViewModel.refreshReminders()
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageView("rappels", 2, "actualite")
    }

    // </editor-fold>

}
