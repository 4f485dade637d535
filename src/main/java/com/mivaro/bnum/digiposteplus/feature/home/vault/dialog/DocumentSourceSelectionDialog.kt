/*
 * Shows a bottom sheet offering three document sources and passes the user's pick to a
 * caller-supplied listener. The constructor inflates the menu, shows the sheet and wires the
 * buttons, so creating the object is enough to display it. Each tap dismisses the sheet before it
 * notifies the listener.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivaro.bnum.digiposteplus.R

@SuppressLint("InflateParams")
class DocumentSourceSelectionDialog(
        context: Context,
        listener: ClickListener
) : BottomSheetDialog(context) {

    interface ClickListener {

        fun onGalleryClick()
        fun onScannerClick()
        fun onFolderClick()
    }

    init {

        val view = LayoutInflater.from(context).inflate(R.layout.vault_add_menu, null, false)

        setContentView(view)
        show()

        with(view.findViewById<TextView>(R.id.folder)) {
            setOnClickListener {
                // Dismissing first means the sheet is already closing when the callback runs, even
                // if the callback opens another screen or throws.
                dismiss()
                listener.onFolderClick()
            }
        }

        with(view.findViewById<TextView>(R.id.gallery)) {
            setOnClickListener {
                dismiss()
                listener.onGalleryClick()
            }
        }

        with(view.findViewById<TextView>(R.id.scanner)) {
            setOnClickListener {
                dismiss()
                listener.onScannerClick()
            }
        }

    }
}
