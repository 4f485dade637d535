package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.mivaro.bnum.digiposteplus.R

/**
 * Every dialog built here uses the DigiposteAlertDialog theme, and callers pass only a context.
 */
class DigiposteAlertBuilder(context: Context) : AlertDialog.Builder(context, R.style.DigiposteAlertDialog)
