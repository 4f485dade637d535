package com.mivaro.bnum.digiposteplus.core.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.extension.android.loadAuthenticatedImage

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

    /** Fetches the avatar again. */
    fun loadAvatar() {
        loadAuthenticatedImage(AVATAR_PATH)
    }

    fun bindProfile(profile: Profile) {
        this.profile = profile
        loadAvatar()
    }

    companion object {
        private const val AVATAR_PATH = "/api/v3/profile/avatar"
    }
}
