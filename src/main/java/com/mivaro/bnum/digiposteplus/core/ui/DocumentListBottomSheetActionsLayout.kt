package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.mivaro.bnum.digiposteplus.R

/**
 * Bottom sheet of the actions on the selected items of a document list: restore and delete in the
 * trash; otherwise move to trash and move, plus the actions that only apply to documents.
 */
class DocumentListBottomSheetActionsLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : BottomSheetLayout(context, attributeSet, style) {

    init {
        inflate(context, R.layout.document_list_bottom_sheet_actions, this)
    }

    /**
     * Shows the trash's actions when [isTrash], the list's otherwise; the send, share and offline
     * actions only when [documentsOnly].
     */
    fun updateMenuItems(isTrash: Boolean, documentsOnly: Boolean) {
        findViewById<View>(R.id.bottom_sheet_trash_actions).visibility = if (isTrash) View.VISIBLE else View.GONE
        findViewById<View>(R.id.bottom_sheet_list_actions).visibility = if (isTrash) View.GONE else View.VISIBLE
        findViewById<View>(R.id.bottom_sheet_document_actions).visibility =
            if (!isTrash && documentsOnly) View.VISIBLE else View.GONE
    }
}
