/*
 * Presents a document's action menu as an expanded bottom sheet and turns each tap into a call on
 * a DocumentMoreModalListener. The constructor inflates the layout, may trim it for offline use,
 * shows the dialog, fills the document-dependent views through bindViews, then wires the click
 * handlers. Most handlers dismiss the sheet before calling the listener with the document held at
 * tap time. The print button, the E1 switch and the e1 entry leave the sheet open. setDocument
 * swaps the held document and rebinds, so handlers registered once act on the latest document.
 */
package com.mivaro.bnum.digiposteplus.feature.document

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.getSearchableText
import com.mivaro.bnum.digiposteplus.core.extension.realm.isOffline
import com.mivaro.bnum.digiposteplus.core.ui.DocumentPreviewView

/**
 * hasOfflineAbility decides whether the l2 switch or the k2 offer text is shown, isFromOffline
 * trims the layout, and showDeleteReference reveals the i1 entry; only document can change after
 * construction.
 */
class DocumentMoreModal(context: Context, private var document: Document, listener: DocumentMoreModalListener, private val hasOfflineAbility: Boolean, isFromOffline: Boolean, showDeleteReference: Boolean) : BottomSheetDialog(context) {

    interface DocumentMoreModalListener {
        fun onDetailsClick()
        /**
         * shareType defaults to LINK, which is what the single m1 share entry sends.
         */
        fun onShareClick(document: Document, shareType: ShareType = ShareType.LINK)
        fun onMarkReadClick(document: Document, isRead: Boolean)
        fun onOfflineClick(document: Document, checked: Boolean, hasQuota: Boolean)
        fun onRenameClick(document: Document)
        fun onSetAsReferenceClick(document: Document)
        fun onDownloadClick(document: Document)
        fun addToTrashClicked(document: Document)
        fun onMoveClick(document: Document)
        fun onFavoriteClick(document: Document, checked: Boolean)
        fun removeFromReferenceDocumentClicked(document: Document)
        fun onOpenClick(document: Document)
        fun onPrintClick(document: Document)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.actions_document_dialog, null, false)

        // Trimming runs on the inflated view before setContentView, so the hidden entries are
        // already GONE when the sheet first appears.
        if (isFromOffline)
            hideOtherViews(view)

        setContentView(view)

        // The sheet opens at full height rather than its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        show()

        bindViews()

        findViewById<ImageView>(R.id.v1)!!.setOnClickListener { onCloseClick() }

        findViewById<TextView>(R.id.k1)!!.setOnClickListener { onDeleteClick(listener) }

        // When the remote flag is on, n1, c1 and o1 are made visible and m1 is hidden, so LINK and
        // CONTACT become separate taps; otherwise only m1 is wired.
        if (RemoteConfigClient.isDisplayShareDistinctActions()) {
            findViewById<TextView>(R.id.n1)!!.run {
                visibility = View.VISIBLE
                setOnClickListener { onShareLinkClick(listener) }
            }
            findViewById<View>(R.id.c1)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.o1)!!.run {
                visibility = View.VISIBLE
                setOnClickListener { onShareContactClick(listener) }
            }
            findViewById<TextView>(R.id.m1)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.m1)!!.setOnClickListener { onShareClick(listener) }
        }

        findViewById<TextView>(R.id.d1)!!.setOnClickListener { onRenameClick(listener) }

        findViewById<TextView>(R.id.j1)!!.setOnClickListener { onDownloadClick(listener) }

        findViewById<SwitchCompat>(R.id.l2)!!.setOnClickListener { onOfflineToggleClick(listener) }

        findViewById<TextView>(R.id.h1)!!.setOnClickListener { onReadToggleClick(listener) }

        findViewById<TextView>(R.id.l1)!!.setOnClickListener { onMoveClick(listener) }

        // When the flag is false, the i1 entry gets no click handler and y1 and i1 keep whatever
        // visibility the layout gives them.
        if (showDeleteReference) {
            findViewById<TextView>(R.id.i1)!!.setOnClickListener { onRemoveReferenceClick(listener) }
            findViewById<View>(R.id.y1)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.i1)!!.visibility = View.VISIBLE
        }

        // Tapping e1 only speaks an accessibility announcement; favorite changes are reported by
        // the E1 switch.
        findViewById<TextView>(R.id.e1)!!.setOnClickListener { clickedView ->
            onFavoriteAnnounced(context, clickedView)
        }

        findViewById<ImageButton>(R.id.q1)!!.setOnClickListener { onPrintClick(listener) }

        findViewById<TextView>(R.id.g1)!!.setOnClickListener { onDetailsClick(listener) }

        findViewById<TextView>(R.id.p1)!!.setOnClickListener { onInfoClick(listener) }

        // Registered after bindViews has set the initial state, so opening the sheet reports
        // nothing. A later setDocument whose favorite value differs will fire onFavoriteClick
        // through this listener.
        findViewById<SwitchCompat>(R.id.E1)!!.setOnCheckedChangeListener { _, isChecked -> onToggleFavoriteClick(listener, isChecked) }

        findViewById<TextView>(R.id.f1)!!.setOnClickListener { onExportClick(listener) }

        // w7 gets a handler only when offline is unavailable, which makes the hasQuota value
        // passed in onActivateOfflineClick false on every call.
        if (!hasOfflineAbility) {
            findViewById<LinearLayout>(R.id.w7)!!.setOnClickListener { onActivateOfflineClick(listener) }
        }
    }

    /**
     * Export is reported to the listener as onOpenClick.
     */
    private fun onExportClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.onOpenClick(document)
    }

    /**
     * checked is always true here.
     */
    private fun onActivateOfflineClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.onOfflineClick(document, true, hasOfflineAbility)
    }

    private fun onRenameClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.onRenameClick(document)
    }

    private fun onDownloadClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.onDownloadClick(document)
    }

    // Hides every entry of the actions container except one when opened from offline documents
    private fun hideOtherViews(view: View?) {
        // If view is not a ViewGroup, the safe call makes this a no-op. Only direct children with
        // id r1 are scanned, and such a child is cast to ViewGroup without a check. Each of its
        // children other than e2 is set GONE.
        val viewGroup = (view as? ViewGroup)
        viewGroup?.children?.forEach { child ->
            if (child.id == R.id.r1) {
                (child as ViewGroup).children.forEach { subChild ->
                    if (subChild.id != R.id.e2) {
                        subChild.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Sets only the views that depend on document and hasOfflineAbility. Share, reference and
     * trimmed entries are left as init set them, even when setDocument calls this again.
     */
    private fun bindViews() {
        findViewById<DocumentPreviewView>(R.id.q2)!!.setDocument(document)
        findViewById<FrameLayout>(R.id.q2)!!.contentDescription = document.getSearchableText(context)
        // This assignment fires the E1 listener only on setDocument, since init registers the
        // listener after the first bind.
        findViewById<SwitchCompat>(R.id.E1)!!.isChecked = document.favorite
        findViewById<TextView>(R.id.h1)!!.run {
            // Example: with read = true the entry shows mark_as_unread with ico_new, and a tap
            // sends isRead = false.
            text = this.resources.getString(if (document.read) R.string.mark_as_unread else R.string.mark_as_read)
            setCompoundDrawablesRelativeWithIntrinsicBounds(if (document.read) R.drawable.ico_new else R.drawable.ico_read, 0, 0, 0)
        }
        // The two strings are joined with " : ". This description is set whether or not k2 ends up
        // visible.
        findViewById<TextView>(R.id.k2)!!.contentDescription = context.getString(R.string.activate_offline) + " : " + context.getString(R.string.feature_reserved_premium_offer)
        // Exactly one of l2 and k2 is VISIBLE after binding. The l2 switch mirrors
        // document.isOffline.
        if (hasOfflineAbility) {
            findViewById<SwitchCompat>(R.id.l2)!!.apply {
                visibility = View.VISIBLE
                isChecked = document.isOffline
            }
            findViewById<TextView>(R.id.k2)!!.visibility = View.GONE
        } else {
            findViewById<SwitchCompat>(R.id.l2)!!.visibility = View.GONE
            findViewById<TextView>(R.id.k2)!!.visibility = View.VISIBLE
        }
    }

    private fun onShareLinkClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.onShareClick(document, ShareType.LINK)
    }

    private fun onShareContactClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.onShareClick(document, ShareType.CONTACT)
    }

    private fun onShareClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.onShareClick(document)
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onDeleteClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.addToTrashClicked(document)
    }

    /**
     * The new value comes from the stored document rather than the switch's own checked state. A
     * document with isOffline = true sends checked = false.
     */
    private fun onOfflineToggleClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.onOfflineClick(document, !document.isOffline, hasOfflineAbility)
    }

    /**
     * The sent flag is the inverse of the stored read value, matching the label bindViews chose.
     */
    private fun onReadToggleClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.onMarkReadClick(document, !document.read)
    }

    private fun onMoveClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.onMoveClick(document)
    }

    private fun onRemoveReferenceClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.removeFromReferenceDocumentClicked(document)
    }

    /**
     * The context argument is only used to resolve the announcement string.
     */
    private fun onFavoriteAnnounced(context: Context, view: View) {
        view.announceForAccessibility(context.resources.getString(R.string.document_detail_link_favorite))
    }

    /**
     * Unlike the other action handlers, this one does not dismiss the sheet.
     */
    private fun onPrintClick(listener: DocumentMoreModalListener) {
        listener.onPrintClick(document)
    }

    /**
     * The g1 entry is reported as onSetAsReferenceClick.
     */
    private fun onDetailsClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.onSetAsReferenceClick(document)
    }

    /**
     * The p1 entry is reported as onDetailsClick, which receives no document.
     */
    private fun onInfoClick(listener: DocumentMoreModalListener) {
        dismiss()
        listener.onDetailsClick()
    }

    /**
     * Passes the switch's new checked value straight through and keeps the sheet open, so the
     * switch can be toggled repeatedly.
     */
    private fun onToggleFavoriteClick(listener: DocumentMoreModalListener, isChecked: Boolean) {
        listener.onFavoriteClick(document, isChecked)
    }

    fun getDocument() = document

    /**
     * Every handler reads this.document when it runs, so taps after this call act on the new
     * document.
     */
    fun setDocument(document: Document) {
        this.document = document
        bindViews()
    }
}
