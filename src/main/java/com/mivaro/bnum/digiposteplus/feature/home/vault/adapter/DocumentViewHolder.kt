/*
 * Binds one vault document row. It fills the preview and the accessibility text, then sets up the
 * menu icon, swipe actions, selection checkbox and click handling from the current
 * VaultNavigationMode. Each user action goes to the VaultFlexibleAdapter.DocumentListener with the
 * document identifier. Selection toggles are also pushed into the FlexibleAdapter through
 * mAdapter. Views are looked up from the same root on every bind, so a recycled row is set up
 * again for each document. Rows built with isFromOffline get no swipe, no long click and no drag
 * panels.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.daimajia.swipe.SwipeLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.android.setMargins
import com.mivaro.bnum.digiposteplus.core.extension.realm.getSearchableText
import com.mivaro.bnum.digiposteplus.core.extension.realm.isOffline
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.DocumentPreviewView
import com.mivaro.bnum.digiposteplus.core.ui.SwipeViewBinderHelper
import com.mivaro.bnum.digiposteplus.core.ui.component.SwipeButtonView
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * isFromOffline is fixed when the holder is built, so a holder keeps that behaviour for every
 * document it later binds.
 */
class DocumentViewHolder(
    view: View,
    adapter: FlexibleAdapter<out IFlexible<*>>,
    val isFromOffline: Boolean = false
) : AbsFlexibleViewHolder(view, adapter) {

    private var rootView: View = view

    /**
     * The listeners capture document and navigationMode from this call. Inside them,
     * adapterPosition is read when the event fires, not at bind time.
     */
    fun bind(
        document: Document,
        documentListener: VaultFlexibleAdapter.DocumentListener,
        navigationMode: VaultNavigationMode,
        helper: SwipeViewBinderHelper?,
        needMarginExpired: Boolean? = false) {

        // Only an explicit true applies the framed style: an 8f bottom margin, no bottom separator
        // and a rounded background. Null and false skip this block.
        if (needMarginExpired == true) {
            rootView.findViewById<SwipeLayout>(R.id.item_document_swipe).setMargins(bottom = 8f)

            rootView.findViewById<View>(R.id.document_bottom_separator).visibility = View.GONE
            rootView.findViewById<SwipeLayout>(R.id.item_document_swipe).background = ContextCompat.getDrawable(
                rootView.context,
                R.drawable.rounded_frame_layout
            )
        }

        // Accessibility services announce the result of getSearchableText as the row's
        // description.
        rootView.findViewById<ConstraintLayout>(R.id.item_document_container).contentDescription =
            document.getSearchableText(rootView.context)
        rootView.findViewById<DocumentPreviewView>(R.id.item_document_preview).document = document

        // In the share form and bank transaction detail modes, the menu icon becomes a close icon
        // that reports onUploadFailed for this document. In every other mode it reports
        // onDocumentMenuAction with the health, certified, offline and favorite flags.
        if (navigationMode == VaultNavigationMode.SHARE_FORM
            || navigationMode == VaultNavigationMode.BANK_TRANSACTION_DETAIL) {

            rootView.findViewById<ImageView>(R.id.item_document_menu).run {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_close))
                setOnClickListener { documentListener.onUploadFailed(document.identifier) }
                contentDescription = context.getString(R.string.delete_document)
            }
        } else {
            rootView.findViewById<ImageView>(R.id.item_document_menu).setOnClickListener {
                documentListener.onDocumentMenuAction(
                    document.identifier,
                    VaultItemType.DOCUMENT,
                    document.healthDocument,
                    document.certified,
                    document.isOffline,
                    document.favorite
                )
            }
        }

        if (navigationMode == VaultNavigationMode.MEMBERSHIP_DETAILS) {

            rootView.findViewById<ConstraintLayout>(R.id.item_document_container).background = ContextCompat.getDrawable(
                rootView.context,
                R.drawable.background_cell_white_grey_border
            )
            rootView.findViewById<View>(R.id.document_bottom_separator).visibility = View.GONE
        }

        // Swipe is turned off in trash, share form, membership details, any selection mode, and
        // for offline rows. BANK_TRANSACTION_DETAIL is not in this list, so those rows keep their
        // swipe actions beside the close icon.
        if (navigationMode == VaultNavigationMode.TRASH || navigationMode == VaultNavigationMode.SHARE_FORM
            || navigationMode == VaultNavigationMode.MEMBERSHIP_DETAILS || navigationMode.isSelectedItem
            || isFromOffline) {

            rootView.findViewById<SwipeLayout>(R.id.item_document_swipe).setSwipeEnabled(false)
        } else {

            // The helper gets the view and its bind-time position only when swipe stays enabled.
            helper?.bindView(rootView, adapterPosition)
            // Each swipe button reports its action for this document, then closes the swipe layout
            // with animation so the row slides back to rest.
            rootView.findViewById<SwipeButtonView>(R.id.item_document_one).setOnClickListener {

                documentListener.onUploadProgressChanged(document.identifier, adapterPosition, document.certified)
                rootView.findViewById<SwipeLayout>(R.id.item_document_swipe).close(true)
            }

            rootView.findViewById<SwipeButtonView>(R.id.item_document_one_trash).setOnClickListener {

                documentListener.onDocumentDelete(document.identifier)
                rootView.findViewById<SwipeLayout>(R.id.item_document_swipe).close(true)
            }

            rootView.findViewById<SwipeButtonView>(R.id.item_document_one_move).setOnClickListener {

                documentListener.onDocumentMove(document.identifier)
                rootView.findViewById<SwipeLayout>(R.id.item_document_swipe).close(true)
            }
        }

        // isInvisible keeps each view's space, so the row does not shift between modes. The
        // checkbox shows only in selection modes. The menu icon shows only outside selection and
        // outside membership details. The type icon, unread dot and sender logo hide during
        // selection. The dot also hides once the document is read, and the logo hides when
        // senderLogo is null or empty.
        rootView.findViewById<AppCompatCheckBox>(R.id.item_document_selector).isInvisible = !navigationMode.isSelectedItem
        rootView.findViewById<ImageView>(R.id.item_document_menu).isInvisible =
            !(!navigationMode.isSelectedItem && navigationMode != VaultNavigationMode.MEMBERSHIP_DETAILS)
        // The checkbox starts from the view's activated state; taps and long presses then flip the
        // checkbox directly.
        rootView.findViewById<AppCompatCheckBox>(R.id.item_document_selector).isChecked = rootView.isActivated
        rootView.findViewById<ImageView>(R.id.document_icon).isInvisible = navigationMode.isSelectedItem
        rootView.findViewById<ImageView>(R.id.document_unread).isInvisible = navigationMode.isSelectedItem || document.read
        rootView.findViewById<ImageView>(R.id.document_sender_logo).isInvisible =
            navigationMode.isSelectedItem || document.senderLogo.isNullOrEmpty()

        // The checkbox is toggled before isChecked is read, so the reported value is the state
        // after the tap. For example, tapping an unchecked row in a selection mode reports true.
        // Outside selection, a tap opens the document only when canStartDocmentView is true.
        rootView.findViewById<ConstraintLayout>(R.id.item_document_container).setOnClickListener {
            if (navigationMode.isSelectedItem) {
                rootView.findViewById<AppCompatCheckBox>(R.id.item_document_selector).toggle()
                mAdapter.toggleSelection(adapterPosition)
                documentListener.onDocumentClick(
                    document.identifier,
                    VaultItemType.DOCUMENT,
                    rootView.findViewById<AppCompatCheckBox>(R.id.item_document_selector).isChecked,
                    document.certified,
                    document.isOffline
                )
            } else if (navigationMode.canStartDocmentView) {
                documentListener.onDocumentOpen(document.identifier, VaultItemType.DOCUMENT)
            }
        }

        if (!isFromOffline) {
            // A long press toggles selection in every mode. If a selection mode is already active
            // it reports onDocumentClick, otherwise onDocumentSelectionChanged; both get the
            // checked state after the toggle.
            rootView.findViewById<ConstraintLayout>(R.id.item_document_container).setOnLongClickListener {
                rootView.findViewById<AppCompatCheckBox>(R.id.item_document_selector).toggle()
                mAdapter.toggleSelection(adapterPosition)

                if (navigationMode.isSelectedItem) {
                    documentListener.onDocumentClick(
                        document.identifier,
                        VaultItemType.DOCUMENT,
                        rootView.findViewById<AppCompatCheckBox>(R.id.item_document_selector).isChecked,
                        document.certified,
                        document.isOffline
                    )
                } else {
                    documentListener.onDocumentSelectionChanged(
                        document.identifier,
                        VaultItemType.DOCUMENT,
                        rootView.findViewById<AppCompatCheckBox>(R.id.item_document_selector).isChecked,
                        document.certified,
                        document.isOffline
                    )
                }

                // Returning true consumes the long press, so the click listener does not also fire
                // for the same touch.
                true
            }

            // Attach the left and right action panels to the swipe layout
            rootView.findViewById<SwipeLayout>(R.id.item_document_swipe)
                .addDrag(SwipeLayout.DragEdge.Left, rootView.findViewById<LinearLayout>(R.id.item_document_swipe_left))
            rootView.findViewById<SwipeLayout>(R.id.item_document_swipe)
                .addDrag(SwipeLayout.DragEdge.Right, rootView.findViewById<LinearLayout>(R.id.item_document_swipe_right))
        }
    }
}
