/*
 * Shows a bottom sheet with an edit entry and a delete entry for a universe item, and reports the
 * tapped entry to the Listener given at construction. All inflation and click wiring happens once,
 * in init.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.item

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.component.BottomMenuItemComponent

@SuppressLint("InflateParams")
class UniverseItemActionsDialog(context: Context, val listener: Listener) :
    BottomSheetDialog(context) {

    init {
        // Inflated with no parent, which is why the lint warning is suppressed; setContentView
        // then supplies the container.
        val contentView = LayoutInflater.from(context).inflate(R.layout.universe_item_details_menu, null, false)
        setContentView(contentView)
        findViewById<BottomMenuItemComponent>(R.id.universe_item_details_edit)!!.setOnClickListener {
            // The sheet is dismissed before the callback runs, so a listener that opens another
            // screen starts from a closed menu.
            dismiss()
            listener.onEditRequested()
        }
        findViewById<BottomMenuItemComponent>(R.id.universe_item_details_delete)!!.setOnClickListener {
            dismiss()
            listener.onDeleteRequested()
        }
    }

    interface Listener {
        fun onEditRequested()
        fun onDeleteRequested()
    }
}
