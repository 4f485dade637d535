/*
 * Shows a bottom sheet with two radio buttons for choosing the scan output format. It pre-checks
 * the format passed in and reports a tap to the listener. The constructor shows the sheet itself,
 * so creating the object is enough to display it. Each tap dismisses the sheet and then reports
 * the chosen format.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.home.vault.ScanFileFormat

@SuppressLint("InflateParams")
class ScanFileFormatBottomDialog(context: Context,
                                 scanFileFormat: ScanFileFormat,
                                 listener: FileFormatClickListener)
    : BottomSheetDialog(context) {

    interface FileFormatClickListener {
        fun onFileFormatSelected(fileFormat: ScanFileFormat)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.vault_scan_file_format_bottom_layout, null, false)

        setContentView(view)
        show()

        with(view.findViewById<RadioButton>(R.id.pdf_format)) {
            // Only the button that matches the current format starts checked. If scanFileFormat is
            // neither PDF nor JPEG, both buttons start unchecked.
            isChecked = scanFileFormat == ScanFileFormat.PDF
            setOnClickListener {
                dismiss()
                listener.onFileFormatSelected(ScanFileFormat.PDF)
            }
        }

        with(view.findViewById<RadioButton>(R.id.jpg_format)) {
            isChecked = scanFileFormat == ScanFileFormat.JPEG
            setOnClickListener {
                dismiss()
                listener.onFileFormatSelected(ScanFileFormat.JPEG)
            }
        }
    }
}
