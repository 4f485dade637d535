/*
 * Builds an AlertDialog whose content is a horizontal row: an indeterminate spinner followed by
 * the localized loading text. The dialog is returned without being shown. The cancelable flag
 * decides whether the back button or a tap outside can dismiss it.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity

class ProgressDialogUtils {
    companion object {
        fun createProgressDialog(activity: BaseActivity, cancelable: Boolean): AlertDialog {
            val builder = AlertDialog.Builder(activity)
            val progressBar = LinearLayout(activity)
            val linearLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            progressBar.layoutParams = linearLayoutParams
            progressBar.orientation = LinearLayout.HORIZONTAL
            progressBar.gravity = Gravity.CENTER_VERTICAL
            // These padding values are raw pixels, not dp, so the visible spacing gets smaller on
            // denser screens.
            progressBar.setPadding(36, 50, 36, 50)

            progressBar.addView(ProgressBar(activity))

            val progressBarText = TextView(activity)
            // Only the left side is padded, which puts space between the text and the spinner.
            progressBarText.setPadding(36, 0, 0, 0)
            progressBarText.text = activity.getString(R.string.common_loading)
            progressBarText.gravity = Gravity.CENTER_VERTICAL
            progressBar.addView(progressBarText)

            return builder.setView(progressBar)
                    .setCancelable(cancelable)
                    .create()
        }
    }
}
