/*
 * Displays the user's profile: names, email, avatar, and a menu list whose content depends on
 * whether the offer is premium. initViews observes the view model's four LiveData streams and
 * routes them to companion handlers that take the fragment explicitly. Picture changes go from the
 * camera or the gallery to onActivityResult, which shows loading and starts
 * UploadProfilePictureService. The upload result arrives as a broadcast to profilePictureReceiver,
 * which clears loading and then either reloads the avatar or shows an error. Logout runs through
 * the view model and ends in onSessionEnded.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.extension.android.runWithPermissions
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showStorageInfo
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import com.mivaro.bnum.digiposteplus.core.util.PermissionUtils
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.ProfileModule
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.EditPictureQuickActionsDialog
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.UploadPictureService
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.UploadProfilePictureService
import com.mivaro.bnum.digiposteplus.feature.home.profile.adapter.ProfileMenuFlexibleAdapter
import kotlinx.android.synthetic.main.fragment_profile.*
import java.net.SocketException
import javax.inject.Inject

class ProfileFragment
    : BaseFragment(R.layout.fragment_profile),
    ProfileMenuFlexibleAdapter.ProfileAdapterListener,
    EditPictureQuickActionsDialog.EditPictureDialogListener
{

    // region DI -----------------------------------------------------------------------------------

    @Inject
    lateinit var profileViewModel: IProfileViewModel

    // endregion -----------------------------------------------------------------------------------

    // region Vars ---------------------------------------------------------------------------------

    private lateinit var adapter: ProfileMenuFlexibleAdapter
    private var pictureFilePath: String = ""

    // endregion -----------------------------------------------------------------------------------

    // region To override --------------------------------------------------------------------------

    override fun initViews() {
        // Every observer is bound to the fragment's lifecycle rather than the view's. Any emission
        // of the loading state, whatever its value, is treated as the end of the session.
        profileViewModel.getLoadingState().observe(this) { event -> onSessionEnded(this, event) }
        profileViewModel.getProfile().observe(this) { profile -> onProfileLoaded(this, profile) }
        profileViewModel.getErrorEvent().observe(this) { error -> onProfileFailed(this, error) }
        profileViewModel.getStatus().observe(this) { status -> onPictureUpdated(this, status) }
    }

    override fun initData() {
        // Disables nested scrolling on the menu list, leaving scrolling to the enclosing layout.
        ViewCompat.setNestedScrollingEnabled(profileMenuRecyclerView, false)

        // The adapter reports menu and footer clicks back to this fragment. Its menus are filled
        // later by populateMenus, once a profile with an offer arrives.
        adapter = ProfileMenuFlexibleAdapter(this@ProfileFragment)
        profileMenuRecyclerView.layoutManager = LinearLayoutManager(context)

        profileMenuRecyclerView.adapter = adapter
        // Registers this fragment, as EditPictureDialogListener, to handle the avatar's edit
        // actions.
        avatarView.setOnEditListener(this)
        avatarView.loadAvatar()
    }

    // Does nothing without a context. The storage info alert's action opens the security page
    // through IntentUtils.openUrl.
    fun onStorageInfosClicked() {
        context?.let { ctx ->
            DigiposteAlertBuilder(ctx).run {
                showStorageInfo {
                    IntentUtils.openUrl(ctx, "https://secure.example/securite")
                }
            }
        }
    }

    override fun getToothpickModule(): ProfileModule {
        return ProfileModule(this)
    }

    // endregion -----------------------------------------------------------------------------------

    // region Private ------------------------------------------------------------------------------

    private fun trackEvent(atValue: String) {
        // Reports a click with only the first chapter set; the second and third chapters are
        // passed as null.
        atInternetManager.sendClickTouch(
            atValue,
            ACCOUNT_CHAPTER_1,
            null,
            null,
            2)
    }

    private fun showError(throwable: Throwable) {
        DigiposteSnackbar.showErrorFor(view, throwable)
    }

    private fun bindProfile(profile: Profile) {
        firstNameTextView.text = profile.firstName
        lastNameTextView.text = profile.lastName
        avatarView.bindProfile(profile)
        emailTextView.text = profile.primaryEmail
    }

    // endregion -----------------------------------------------------------------------------------

    // region Listeners / Callbacks ----------------------------------------------------------------

    override fun onCancel() {
        // Cancelling the picture dialog is tracked under the edit-picture name.
        trackEvent(EDIT_PROFILE_PICTURE_AT_NAME)
    }

    override fun importProfilePictureFromCameraClicked() {
        // Nothing happens without an activity to request permissions from. The path from
        // captureImage is stored before the camera starts because onActivityResult needs it to
        // start the upload.
        activity?.runWithPermissions(PermissionUtils.CAMERA_STORAGE_PERMISSIONS) {
            IntentUtils.captureImage(requireContext()) { takePictureIntent, filePath ->
                pictureFilePath = filePath

                startActivityForResult(takePictureIntent, CODE_INTENT_CAMERA)
            }
        }
    }

    override fun importProfilePictureFromGalleryClicked() {
        startActivityForResult(IntentUtils.getPickImageIntent(), CODE_INTENT_GALLERY)
    }

    override fun onDeletePicture() {
        profileViewModel.deleteProfilePicture()
        trackEvent(DELETE_PROFILE_PICTURE_AT_NAME)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks return here, before the loading indicator is shown.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Loading stays on until profilePictureReceiver gets the upload's success or error
        // broadcast.
        uiHelper.setLoading(true)

        when (requestCode) {
            // The camera branch passes the stored file path with one true flag. The gallery branch
            // passes the picked URI as a string with false and true.
            CODE_INTENT_CAMERA ->
                activity?.startService(UploadProfilePictureService.createIntent(requireContext(), pictureFilePath, true))
            CODE_INTENT_GALLERY ->
                activity?.startService(UploadProfilePictureService.createIntent(requireContext(), data?.data.toString(), false, true))
            else -> return
        }

        // Reached only for the two picture request codes, since the else branch returns first.
        trackEvent(UPDATE_PROFILE_PICTURE_AT_NAME)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered here and removed in onDetach, so the receiver lives exactly while the
        // fragment is attached. It listens only for the service's error and success actions.
        activity?.registerReceiver(profilePictureReceiver, IntentFilter().apply {
            addAction(UploadPictureService.getErrorAction())
            addAction(UploadPictureService.getSuccessAction())
        })
    }

    override fun onDetach() {
        activity?.unregisterReceiver(profilePictureReceiver)
        super.onDetach()
    }

    /**
     * Result of the profile picture upload
     */
    private val profilePictureReceiver = object : BroadcastReceiver() {

        // A null intent is ignored and leaves loading on. Any other broadcast clears loading
        // before its action is checked. An error is wrapped in a SocketException carrying the
        // BROADCAST_ERROR_KEY message so showError can display it. A success updates the picture
        // signature in PrefHelper before reloading the avatar.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return

            uiHelper.setLoading(false)

            when {
                intent.action == UploadPictureService.getErrorAction() ->
                    showError(SocketException(intent.getStringExtra("BROADCAST_ERROR_KEY")))
                intent.action == UploadPictureService.getSuccessAction() -> {
                    PrefHelper.updateProfilePictureSignature()
                    avatarView.loadAvatar()
                }
            }
        }
    }

    override fun onMenuClick(profileMenu: ProfileMenu) {
        // Nothing happens while the fragment has no base activity.
        baseActivity?.let { activity ->
            when (profileMenu) {
                // Logout only shows progress and asks the view model. The loading-state observer
                // then runs onSessionEnded, which hides the progress and finishes the activity.
                ProfileMenu.LOGOUT -> {
                    atInternetManager.sendClickTouch(
                        AT_VALUE_LOGOUT,
                        ACCOUNT_CHAPTER_1,
                        null,
                        null,
                        2
                    )
                    showProgress()
                    if (baseActivity != null) {
                        profileViewModel.logout()
                    }
                }
                // Opens the account self-care page in a Custom Tab and reports it as an exit
                // click.
                ProfileMenu.MY_ACCOUNT -> {
                    CustomTabsIntent.Builder()
                        .build()
                        .launchUrl(activity, Uri.parse("https://moncompte.example/moncompte-selfcare"))

                    atInternetManager.sendClickExit(
                        AT_VALUE_MANAGE_ACCOUNT,
                        ACCOUNT_CHAPTER_1,
                        null,
                        null,
                        2
                    )
                }
                else -> profileMenu.open(activity, view)
            }
        }
    }

    override fun onFooterClick() {
    }

    // Each resume first lets the view model refresh through onResume. It then reports the profile
    // home page view and tracks the screen through AirshipUtils.
    override fun onPostResume() {
        super.onPostResume()
        profileViewModel.onResume()
        atInternetManager.sendPageView(
            PAGE_NAME,
            2,
            ACCOUNT_CHAPTER_1)

        AirshipUtils.trackScreen(ACCOUNT_CHAPTER_1)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    companion object {

        /**
         * Request codes for startActivityForResult; onActivityResult maps each one to its upload
         * call.
         */
        const val CODE_INTENT_GALLERY = 20
        const val CODE_INTENT_CAMERA   = 10
        private const val PAGE_NAME = "accueil_profil"
        private const val ACCOUNT_CHAPTER_1 = "profil"
        private const val AT_VALUE_LOGOUT = "se_deconnecter"
        private const val AT_VALUE_MANAGE_ACCOUNT = "gerer_mon_compte"
        private const val EDIT_PROFILE_PICTURE_AT_NAME = "modifier_photo"
        private const val DELETE_PROFILE_PICTURE_AT_NAME = "supprimer_photo"
        private const val UPDATE_PROFILE_PICTURE_AT_NAME = "valider_modification_photo"

        /**
         * Clears the session through SessionHelper, logs out with the base activity and finishes
         * it. Without a base activity, only the progress is hidden.
         */
        private fun onSessionEnded(fragment: ProfileFragment, event: Any?) {
            fragment.hideProgress()

            fragment.baseActivity?.let { activity ->
                SessionHelper.apply {
                    clearSessionWithAnalytics(fragment.unlockHelper, false)
                    logout(activity)
                }

                activity.finish()
            }
        }

        /**
         * The menus are populated only when the profile carries an offer, using the premium flag
         * from OfferUtils. The texts and avatar are bound either way.
         */
        private fun onProfileLoaded(fragment: ProfileFragment, profile: Profile) {
            profile.offer?.let { offer ->
                fragment.adapter.populateMenus(OfferUtils.isPremiumOffer(offer))
            }

            fragment.bindProfile(profile)
        }

        private fun onProfileFailed(fragment: ProfileFragment, error: Throwable?) {
            // Null errors are ignored.
            error ?: return
            fragment.showError(error)
        }

        private fun onPictureUpdated(fragment: ProfileFragment, status: Any?) {
            // Null statuses are ignored; any other value reloads the avatar.
            status ?: return
            fragment.avatarView.loadAvatar()
        }
    }

    // endregion -----------------------------------------------------------------------------------

}
