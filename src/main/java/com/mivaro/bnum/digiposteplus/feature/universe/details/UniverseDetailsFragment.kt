/*
 * Abstract base for universe detail screens that shows a vertical list and handles the callbacks
 * from its document, task and note items and from the add-document dialog. Subclasses supply
 * loadContent, which is called on every post-resume, and may override onAddDocument, which vault
 * import delegates to. A note string is kept in memory, read and written by subclasses through
 * getNote and setNote, and carried across state saves under UNIVERSE_NOTE_KEY by saveState2 and
 * restoreState2. Procedure and document clicks are turned into intents for the matching detail
 * activities.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.feature.document.AddDocumentActionsDialog
import com.mivaro.bnum.digiposteplus.feature.document.details.DisplayDocumentFrom
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.AbsDocumentListAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentListActionFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureStartActivity
import com.mivaro.bnum.digiposteplus.feature.universe.details.adapter.UniverseDetailsDocumentsFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.universe.details.adapter.UniverseDetailsNoteFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.universe.details.adapter.UniverseDetailsTasksFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemFragment
import kotlinx.android.synthetic.main.fragment_membership_details.*

abstract class UniverseDetailsFragment : DocumentListActionFragment<AbsDocumentListAdapter>(R.layout.fragment_membership_details),
    UniverseDetailsDocumentsFlexibleItem.UniverseDetailsDocumentsListener,
    UniverseDetailsTasksFlexibleItem.UniverseDetailsTasksListener,
    UniverseDetailsNoteFlexibleItem.UniverseDetailsNoteFlexibleItemListener,
    VaultFlexibleAdapter.DocumentListener,
    IRestorableFragment,
    AddDocumentActionsDialog.Listener {

    private var note: String? = null

    companion object {
        private const val UNIVERSE_NOTE_KEY = "UNIVERSE_NOTE_KEY"
    }

    protected abstract fun loadContent()

    // Subclass content loads only after the parent's onPostResume has run.
    override fun onPostResume() {
        super.onPostResume()
        // Runs on every resume, not only the first, so loadContent implementations are called
        // repeatedly.
        loadContent()
    }

    override fun saveState2(outState: Bundle) {
        // A null note is stored as null and comes back as null from restoreState2.
        outState.putString(UNIVERSE_NOTE_KEY, note)
    }

    override fun restoreFragmentViewState(inState: Bundle?) {
    }

    override fun restoreState2(inState: Bundle) {
        note = inState.getString(UNIVERSE_NOTE_KEY)
    }

    override fun onImportFromScanner() {
        getBaseActivity()?.let { launchScanner(it) }
    }

    override fun onImportFromGallery() {
        openGallery()
        // Reports the click to atInternetManager after the gallery is opened.
        atInternetManager.sendClickTouch("import", "organismes", "fiche_organisme", null, 2)
    }

    override fun onAddDocumentClicked() {
        context?.let {
            // The dialog is created only when a context is attached; its last argument is true
            // only when this fragment is a UniverseItemFragment.
            AddDocumentActionsDialog(it, this, this@UniverseDetailsFragment
                    is UniverseItemFragment)
        }
    }

    // Importing from the vault is the subclass's document picker.
    override fun onImportFromVault() = onAddDocument()

    // Does nothing unless a subclass overrides it.
    open fun onAddDocument() {}

    override fun onProcedureClicked(procedure: Any) {
        // A ProcedureUser opens its details by userProcedureId, and a Procedure opens the start
        // screen by procedureId; a missing id or any other type gives no intent, so nothing is
        // started.
        activity?.let { hostActivity ->
            val intent = when (procedure) {
                is ProcedureUser -> {
                    procedure.userProcedureId?.let {
                        ProcedureDetailsActivity.createIntent(context, it)
                    }
                }
                is Procedure -> {
                    procedure.procedureId?.let {
                        ProcedureStartActivity.createIntent(context, it)
                    }
                }
                else -> null
            }
            intent?.let { hostActivity.startActivity(it) }
        }
    }

    override fun initViews() {
        super.initViews()
        // Set content LayoutManager
        val recyclerView: RecyclerView = membership_details_recycler_view
        recyclerView.layoutManager = LinearLayoutManager(context,
                RecyclerView.VERTICAL,
                false)
    }

    override fun onDocumentOpen(id: String, type: VaultItemType) {
        // Only DOCUMENT items open, in DocumentDetailsActivity with the false flag and
        // DisplayDocumentFrom.MEMBERSHIP_DETAIL as origin.
        when (type) {
            VaultItemType.DOCUMENT ->
                context?.let {
                    startActivity(DocumentDetailsActivity.createIntent(it, id, false, DisplayDocumentFrom.MEMBERSHIP_DETAIL))
                }
            else -> {
                // Nothing for other types
            }
        }
    }

    // Every position reports view type 0 and swipe layout resource 0.
    override fun createAdapter(): AbsDocumentListAdapter = object : AbsDocumentListAdapter() {
        override fun getItemViewType(position: Int): Int {
            return 0
        }

        override fun getSwipeLayoutResourceId(position: Int): Int = 0
    }

    protected fun openUrl(url: String) {
        // Does nothing when the fragment has no context.
        context?.let { IntentUtils.openUrl(it, url) }
    }

    protected fun getNote(): String? {
        return note
    }

    protected fun setNote(note: String?) {
        this.note = note
    }
}
