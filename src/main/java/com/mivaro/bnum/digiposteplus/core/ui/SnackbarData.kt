/*
 * Carries the settings for one snackbar: text, optional icon, an action label with its click
 * listener, an intent code, the duration and a content-view callback.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils

class SnackbarData(
        val text: String,
        var iconRes: Int? = R.drawable.ic_ico_status_valid,
        var action: String? = null,
        var clickListener: View.OnClickListener? = null,
        var intentCode: Int? = null,
        val duration: Int = Snackbar.LENGTH_SHORT,
        val contentViewCallback: DigiposteSnackbar.ContentViewCallback = DigiposteSnackbar.ContentViewCallback()) {


    companion object {
        fun createIntent(context: Context, intentCode: Int): Intent? {
            // Only code 0 maps to an intent, built by IntentUtils.startIntent; any other code,
            // negative ones included, gives null.
            return when (intentCode) {
                0 -> {
                    IntentUtils.startIntent(context)
                }
                else -> {
                    null
                }
            }
        }
    }

}
