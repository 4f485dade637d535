package com.mivaro.bnum.digiposteplus.core.ui.component

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.extension.android.loadAuthenticatedImage
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.EditPictureQuickActionsDialog

/**
 * Round picture of the user's profile, fetched from the backend's avatar.
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var profile: Profile? = null
        private set

    init {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_avatar_default))
    }

    /** Fetches the avatar again, cached under the picture's signature (renewed on each upload and delete). */
    fun loadAvatar() {
        loadAuthenticatedImage(AVATAR_PATH, ContextCompat.getDrawable(context, R.drawable.ic_avatar_default), PrefHelper.profilePictureSignature)
    }

    /** Whether a loaded picture, not the default avatar, is shown. */
    private var hasPicture = false

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        hasPicture = drawable is BitmapDrawable
    }

    /**
     * A click opens the picture actions (camera, gallery, and delete when a picture is shown),
     * which report to the listener.
     */
    fun setOnEditListener(listener: EditPictureQuickActionsDialog.EditPictureDialogListener) {
        setOnClickListener { EditPictureQuickActionsDialog(context, hasPicture, listener) }
    }

    fun bindProfile(profile: Profile) {
        this.profile = profile
        loadAvatar()
    }

    companion object {
        private const val AVATAR_PATH = "/api/v3/profile/avatar"
    }
}
