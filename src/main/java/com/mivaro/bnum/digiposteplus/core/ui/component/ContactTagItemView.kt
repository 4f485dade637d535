/*
 * A clickable row that inflates its layout into itself, shows one email address and, on a click
 * anywhere on the row, passes that address to the one registered listener.
 */
package com.mivaro.bnum.digiposteplus.core.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.mivaro.bnum.digiposteplus.R

class ContactTagItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    interface ContactTagItemViewListener{
        fun onEmailSelected(tag: String)
    }

    private var listener: ContactTagItemViewListener? = null

    /**
     * Must be set through setEmail before the first click; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var email: String

    init {
        FrameLayout.inflate(context, R.layout.contact_tag_item_view, this)
        setOnClickListener { handleClick(it) }
    }

    private fun handleClick(view: View?) {
        // With no listener set, the click is ignored.
        listener?.onEmailSelected(email)
    }

    fun setContactItemViewListener(contactTagItemViewListener: ContactTagItemViewListener) {
        listener = contactTagItemViewListener
    }

    fun setEmail(email: String) {
        this.email = email
        findViewById<TextView>(R.id.xa).text = email
    }
}
