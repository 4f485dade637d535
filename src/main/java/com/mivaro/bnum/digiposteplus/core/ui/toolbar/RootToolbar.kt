/*
 * Inflates a root-screen toolbar layout into this frame and fills in its title and search-button
 * visibility from XML attributes. Search and avatar taps are forwarded to a listener that is read
 * at tap time, so it can be set after construction; taps before it is set do nothing.
 * refreshAvatar and setProfile pass straight through to the avatar view.
 */
package com.mivaro.bnum.digiposteplus.core.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.extension.android.requestAccessibilityFocus
import com.mivaro.bnum.digiposteplus.core.ui.component.AvatarView

class RootToolbar : FrameLayout {

    var listener: RootToolbarListener? = null
    val toolbar: Toolbar

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        inflate(context,
            R.layout.roottoolbar_layout,
            this)

        // Looked up below this view: a layout may give the RootToolbar itself the same id.
        toolbar = getChildAt(0).findViewById(R.id.rootToolbar)

        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.RootToolbar).apply {
                // Attributes are read by raw index: 1 gives the title and 0 gives the
                // search-button flag, which defaults to false and so hides the button.
                findViewById<TextView>(R.id.toolbar_simple_title).text = getString(1)
                val rightButton = getBoolean(0, false)
                findViewById<AppCompatImageView>(R.id.search_new_fragment).apply {
                    visibility = if (rightButton) View.VISIBLE else View.GONE
                }
                recycle()
            }
        }

        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<AppCompatImageView>(R.id.search_new_fragment).setOnClickListener {
            listener?.onSearch()
        }

        findViewById<FrameLayout>(R.id.avatar_layout).setOnClickListener {
            listener?.onAccount()
        }
    }

    fun refreshAvatar() {
        findViewById<AvatarView>(R.id.avatar).loadAvatar()
    }

    fun setProfile(profile: Profile) {
        findViewById<AvatarView>(R.id.avatar).bindProfile(profile)
    }

    /**
     * Moves accessibility focus onto the title view; the view's visibility is left unchanged.
     */
    fun hideSimpleTitle() {
        findViewById<TextView>(R.id.toolbar_simple_title).requestAccessibilityFocus()
    }
}
