/*
 * Shows a bottom sheet that offers several sources for adding content: scan, cloud import, photo,
 * file and gallery. The constructor inflates the layout, shows the sheet straight away and then
 * wires each button. Every button handler first dismisses the sheet and then calls the matching
 * ClickListener method. When addDocumentsOnly is true, the file and gallery buttons are hidden and
 * get no click handler. Constructing an instance is enough to display it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivaro.bnum.digiposteplus.R

/**
 * The layout is inflated with a null parent because a dialog's content has no parent view. The
 * annotation silences the lint warning about this.
 */
@SuppressLint("InflateParams")
class AddSourceSelectionDialog(

    context: Context, listener: ClickListener,
    addDocumentsOnly: Boolean = false
) : BottomSheetDialog(context) {

    companion object {
        /**
         * Close only dismisses. No listener method is called, so the caller is not told that the
         * user cancelled.
         */
        private fun onCloseClicked(dialog: AddSourceSelectionDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Dismissal is requested before the callback runs, so the callback sees the sheet already
         * closing.
         */
        private fun onScanClicked(dialog: AddSourceSelectionDialog, listener: ClickListener, view: View) {
            dialog.dismiss()
            listener.onScanDocument()
        }

        private fun onCloudClicked(dialog: AddSourceSelectionDialog, listener: ClickListener, view: View) {
            dialog.dismiss()
            listener.onImportFromCloud()
        }

        private fun onPhotoClicked(dialog: AddSourceSelectionDialog, listener: ClickListener, view: View) {
            dialog.dismiss()
            listener.onTakePhoto()
        }

        private fun onFileClicked(dialog: AddSourceSelectionDialog, listener: ClickListener, view: View) {
            dialog.dismiss()
            listener.onImportFromFile()
        }

        private fun onGalleryClicked(dialog: AddSourceSelectionDialog, listener: ClickListener, view: View) {
            dialog.dismiss()
            listener.onImportFromGallery()
        }
    }

    /**
     * There is one method per source button. A listener must implement all five even when
     * addDocumentsOnly means file and gallery can never fire.
     */
    interface ClickListener {
        fun onScanDocument()
        fun onImportFromCloud()
        fun onTakePhoto()
        fun onImportFromFile()
        fun onImportFromGallery()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.home_add_menu, null, false)
        setContentView(view)
        // The sheet is shown from inside the constructor, and the button handlers are attached
        // right after.
        show()
        view.findViewById<ImageView>(R.id.v1).setOnClickListener { onCloseClicked(this, it) }
        view.findViewById<TextView>(R.id.y9).setOnClickListener { onScanClicked(this, listener, it) }
        view.findViewById<TextView>(R.id.K3).setOnClickListener { onCloudClicked(this, listener, it) }
        view.findViewById<TextView>(R.id.J0).setOnClickListener { onPhotoClicked(this, listener, it) }
        // Files and gallery buttons are hidden when only documents may be added.
        if (addDocumentsOnly) {
            (view.findViewById<TextView>(R.id.l)).visibility = View.GONE
            (view.findViewById<TextView>(R.id.i)).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.l).setOnClickListener { onFileClicked(this, listener, it) }
            view.findViewById<TextView>(R.id.i).setOnClickListener { onGalleryClicked(this, listener, it) }
        }
    }
}
