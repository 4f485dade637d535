/*
 * Shared base for the membership details screen. It sets up a vertical list and answers clicks
 * from the documents, tasks and note rows by opening the matching document, procedure or import
 * screen. The note lives in a field that subclasses read and write through getNote and setNote. It
 * survives recreation through the bundle key written in restoreState2 and read back in
 * restoreFragmentViewState. Every resume calls the subclass's refreshData, so the data is reloaded
 * each time the screen comes back to the foreground.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.details

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.feature.document.AddDocumentActionsDialog
import com.mivaro.bnum.digiposteplus.feature.document.details.DisplayDocumentFrom
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.AbsDocumentListAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentListActionFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.membership.details.adapter.MembershipDetailsDocumentsFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.membership.details.adapter.MembershipDetailsNoteFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.membership.details.adapter.MembershipDetailsTasksFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureStartActivity

abstract class BaseMembershipDetailsFragment : DocumentListActionFragment<AbsDocumentListAdapter>(R.layout.fragment_membership_details), MembershipDetailsDocumentsFlexibleItem.MembershipDetailsDocumentsListener, MembershipDetailsTasksFlexibleItem.MembershipDetailsTasksListener, MembershipDetailsNoteFlexibleItem.MembershipDetailsNoteFlexibleItemListener, VaultFlexibleAdapter.DocumentListener, IRestorableFragment, AddDocumentActionsDialog.Listener {

    /**
     * Stays null until setNote is called, either by a subclass or by restoreFragmentViewState.
     */
    private var note: String? = null

    /**
     * Runs from onResume, so it is called on the first display and again on every later resume,
     * and implementations must tolerate repeated calls.
     */
    protected abstract fun refreshData()

    override fun restoreFragmentViewState(savedInstanceState: Bundle?) {
        // With no saved bundle the note is left unchanged, while a bundle that lacks the key sets
        // the note to null.
        if (savedInstanceState != null) {
            setNote(savedInstanceState.getString("MEMBERSHIP_NOTE_KEY"))
        }
    }

    override fun restoreState2(outState: Bundle) {
        // Writes under the same key that restoreFragmentViewState reads, and a null note is stored
        // as null.
        outState.putString("MEMBERSHIP_NOTE_KEY", note)
    }

    override fun saveState2(savedInstanceState: Bundle) {
    }

    /**
     * The anonymous subclass supplies only the swipe layout id, which is 0 for every position.
     */
    override fun createAdapter(): AbsDocumentListAdapter {
        return object : AbsDocumentListAdapter() {
            override fun getSwipeLayoutResourceId(position: Int): Int {
                return 0
            }
        }
    }

    override fun onAddDocument() {
        val ctx = context
        if (ctx != null) {
            // No dialog opens while the fragment has no context.
            AddDocumentActionsDialog(ctx, this, false)
        }
    }

    override fun onImportFromScanner() {
        val baseActivity = baseActivity
        if (baseActivity != null) {
            launchScanner(baseActivity)
        }
        // The click is recorded even when no base activity is available and the scanner does not
        // open.
        atInternetManager.sendClickTouch("scanner", null, null, null, 2)
    }

    override fun onImportFromGallery() {
        openGallery()
        atInternetManager.sendClickTouch("import", null, null, null, 2)
    }

    override fun onDocumentOpen(id: String, type: VaultItemType) {
        // Only plain documents open a details screen, and any other vault item type is ignored.
        when (type) {
            VaultItemType.DOCUMENT -> {
                val ctx = context
                if (ctx != null) {
                    startActivity(DocumentDetailsActivity.createIntent(ctx, id, false, DisplayDocumentFrom.MEMBERSHIP_DETAIL))
                }
            }
            else -> {
            }
        }
    }

    protected fun getNote(): String? {
        return note
    }

    protected fun openUrl(url: String) {
        val ctx = context
        if (ctx != null) {
            IntentUtils.openUrl(ctx, url)
        }
    }

    protected fun setNote(note: String?) {
        this.note = note
    }

    /**
     * The argument is untyped. A ProcedureUser opens its details by userProcedureId and a
     * Procedure opens the start screen by procedureId. Any other type, or a null id, leaves intent
     * null so nothing starts.
     */
    override fun onProcedureClick(procedure: Any) {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            var intent: Intent? = null
            if (procedure is ProcedureUser) {
                val userProcedureId = procedure.userProcedureId
                if (userProcedureId != null) {
                    intent = ProcedureDetailsActivity.createIntent(context, userProcedureId)
                }
            } else if (procedure is Procedure) {
                val procedureId = procedure.procedureId
                if (procedureId != null) {
                    intent = ProcedureStartActivity.createIntent(context, procedureId)
                }
            }
            if (intent != null) {
                fragmentActivity.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because it runs in onResume rather than once at creation, returning from a document or
        // procedure screen reloads the rows.
        refreshData()
    }

    override fun initData() {
        super.initData()
        // view!! throws if initData runs while the fragment has no view. Orientation 1 is
        // LinearLayoutManager.VERTICAL and the list is not reversed.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.membership_details_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, 1, false)
    }
}
