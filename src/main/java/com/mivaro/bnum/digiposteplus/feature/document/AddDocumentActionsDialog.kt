/*
 * Shows a bottom sheet of document import choices: the vault, the gallery or the scanner. The
 * constructor inflates the layout, wires every click and then shows the sheet, so creating it is
 * enough to display it. Each import choice dismisses the sheet before it calls the matching
 * Listener method. The close image only dismisses.
 */
package com.mivaro.bnum.digiposteplus.feature.document

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.component.BottomMenuItemComponent

@SuppressLint("InflateParams")
class AddDocumentActionsDialog(
    context: Context,
    private val listener: Listener,
    vaultAvailable: Boolean = true,
) :
    BottomSheetDialog(context) {

    init {
        // The layout is inflated with no parent, which is why the InflateParams lint warning is
        // suppressed.
        LayoutInflater.from(context).inflate(R.layout.add_document_menu, null, false).also {
            setContentView(it)

            it.findViewById<ImageView>(R.id.v1)!!.setOnClickListener(::onCloseClick)

            it.findViewById<BottomMenuItemComponent>(R.id.S3)!!.also { menu ->
                menu.visibility = if (vaultAvailable) View.VISIBLE else View.GONE
                menu.setOnClickListener (::onVaultClick)
            }

            it.findViewById<BottomMenuItemComponent>(R.id.R3)!!.setOnClickListener (::onGalleryClick)

            it.findViewById<BottomMenuItemComponent>(R.id.Q3)!!.setOnClickListener (::onScannerClick)
            // show() runs inside init, so callers must not call show() again after constructing
            // the dialog.
            show()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onVaultClick(view: View) {
        // The sheet is dismissed before the listener runs, so any screen the listener opens
        // appears without the sheet over it.
        dismiss()
        listener.onImportFromVault()
    }

    private fun onGalleryClick(view: View) {
        dismiss()
        listener.onImportFromGallery()
    }

    private fun onScannerClick(view: View) {
        dismiss()
        listener.onImportFromScanner()
    }

    /**
     * The caller implements this to receive exactly one callback per import choice the user taps.
     */
    interface Listener {
        fun onImportFromVault()
        fun onImportFromGallery()
        fun onImportFromScanner()
    }
}
