/*
 * Shows a sender's circular logo, an optional status icon and two labels whose visibility follows
 * the sender's pro-collector and RH flags. The layout is inflated once in init, and bindSender
 * updates the child views on each call.
 */
package com.mivaro.bnum.digiposteplus.core.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.extension.android.loadCircleImage

class SenderStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.sender_status_view, this)
    }

    /**
     * A statusIcon of -1, the default, hides the status icon; any other value is set as its image
     * resource and shown.
     */
    fun bindSender(sender: Sender, @DrawableRes statusIcon: Int = -1) {
        sender.let { senderData ->

            // Logo
            val logo = senderData.logo
            // With a null logo the image view is left unchanged, so a previously bound logo stays
            // visible. Otherwise the default logo drawable is passed to loadCircleImage along with
            // the logo.
            if (logo != null) {
                val logoView: ImageView = findViewById(R.id.sender_imageview)
                logoView.loadCircleImage(logo, ContextCompat.getDrawable(context, R.drawable.ic_membership_default_logo))
            }

            // Status icon
            if (statusIcon != -1) {
                findViewById<ImageView>(R.id.sender_status_icon).setImageResource(statusIcon)
                findViewById<ImageView>(R.id.sender_status_icon).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.sender_status_icon).visibility = View.GONE
            }

            findViewById<TextView>(R.id.pro_text).visibility = if (senderData.isProCollector) View.VISIBLE else View.GONE

            findViewById<TextView>(R.id.rh_text).visibility = if (senderData.isRh) View.VISIBLE else View.GONE
        }
    }
}
