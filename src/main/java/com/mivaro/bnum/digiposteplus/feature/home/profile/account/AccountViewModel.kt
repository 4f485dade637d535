/*
 * Contract between the account screens and their view model. It exposes LiveData streams for the
 * profile, loading states, errors, housing, phones and connection history. It also declares
 * commands that load data or change the email, password, profile, account or avatar, and their
 * outcomes are reported back through those streams.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import android.app.Activity
import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper

interface AccountViewModel {
    val profile: LiveData<Profile>
    val loadingState: LiveData<Any>
    val lpcProfile: LiveData<LpcProfile>
    val universeHousing: LiveData<UniverseHousing>
    val profilePhones: LiveData<List<ProfilePhone>>

    val connectionHistory: LiveData<Pair<Profile, List<ConnectionHistoryEntry>>>
    fun updateEmail(email: String, snackbarText: String)
    val profileLoadingState: LiveData<Any>
    /**
     * AccountFragment logs each emitted error and shows it in a snackbar.
     */
    val errorEvent: LiveEvent<Throwable>

    /**
     * AccountFragment calls this once all of its observers are registered.
     */
    fun loadAccountData()
    /**
     * Each non-null emission makes AccountFragment reload the avatar.
     */
    val profilePictureUpdate: LiveData<Any>
    val emailError: LiveData<Any>
    val passwordError: LiveData<Any>
    fun loadProfileAndConnectionHistory()

    fun updateProfile(userInfo: LpcProfile, mobilePhone: String, homePhone: String, streetAddress: String, extendedAddress: String, zipCode: String, city: String)
    fun changePassword(activity: Activity, oldPassword: String, newPassword: String, snackBarText: String, unlockHelper: UnlockHelper)
    fun loadProfile()
    fun deleteAccount()

    /**
     * Called from AccountFragment.onDeletePicture, and the change is then expected through
     * profilePictureUpdate.
     */
    fun deleteProfilePicture()
}
