/*
 * Builds a horizontal row in code, an icon then a name, and fills it from either a Document or a
 * Folder. Whichever setter is called last decides what is shown.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.documentIconResource

/**
 * Header of the document or folder being worked on: its icon and its name.
 */
class DocumentOrFolderHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val nameView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
        // Left padding only, leaving a small gap after the icon.
        setPadding(resources.getDimensionPixelSize(R.dimen.space_small), 0, 0, 0)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView)
        // Added without layout params, so the name gets the default wrap-content size and no
        // weight.
        addView(nameView)
    }

    fun setDocument(document: Document) {
        // Documents get an icon from documentIconResource, while every folder shows the same
        // folder icon.
        iconView.setImageResource(document.documentIconResource)
        // A document without a title falls back to its file name.
        nameView.text = document.title ?: document.filename
    }

    fun setFolder(folder: Folder) {
        iconView.setImageResource(R.drawable.ic_folder)
        nameView.text = folder.name
    }
}
