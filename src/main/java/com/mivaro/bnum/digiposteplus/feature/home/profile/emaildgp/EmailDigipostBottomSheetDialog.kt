/*
 * Shows a bottom sheet with two actions, refresh and delete, and passes the chosen one to the
 * listener given at construction. All of the work happens in the constructor. It inflates the
 * layout, tints the refresh icon, wires both clicks and shows the sheet, so creating an instance
 * is enough to display it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivaro.bnum.digiposteplus.R

@SuppressLint("InflateParams")
class EmailDigipostBottomSheetDialog(context: Context, private val listener: EmailDigiposteBottomDialogListener) :
    BottomSheetDialog(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.email_digipost_bottom_layout, null, false)
        setContentView(view)

        run {
            val refresh = findViewById<TextView>(R.id.refresh)
                ?: return@run
            // Index 0 is the start drawable. mutate() stops the tint from changing other views
            // that share the same drawable.
            val refreshIcon = refresh.compoundDrawablesRelative[0].mutate()
            val newTextColor = ResourcesCompat.getColor(view.resources, R.color.colorPrimary, null)
            val colorFilter = PorterDuffColorFilter(newTextColor, PorterDuff.Mode.SRC_IN)
            refreshIcon.colorFilter = colorFilter
        }
        findViewById<TextView>(R.id.refresh)?.setOnClickListener {
            // Each click dismisses the sheet first and then notifies the listener once.
            dismiss()
            listener.onUpdateEmail()
        }

        findViewById<TextView>(R.id.delete)?.setOnClickListener {
            dismiss()
            listener.onDeleteEmail()
        }

        show()
    }

    interface EmailDigiposteBottomDialogListener {

        fun onUpdateEmail()

        fun onDeleteEmail()

    }

}
