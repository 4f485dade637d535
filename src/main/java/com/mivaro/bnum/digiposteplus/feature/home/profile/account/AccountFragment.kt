/*
 * Shows the account screen: name, email, a digital identity link, the housing and phone list held
 * by the adapter, and a round avatar. observeViewModels connects the injected view model's
 * LiveData to the views and then asks it to load the data. A picture change runs from the edit
 * dialog to the camera or gallery (after a permission check), then through onActivityResult, which
 * starts an upload service, and then to the broadcast receiver, which updates the cache signature
 * and reloads the avatar. The receiver is registered in onAttach and unregistered in onDetach. The
 * Glide listener sets hasProfilePicture, and the value is passed to the edit dialog.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.MenuItem
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile
import com.mivaro.bnum.digiposteplus.core.extension.android.withPermission
import com.mivaro.bnum.digiposteplus.core.extension.realm.getINInformation
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteApiConfig
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showConfirmationAlert
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.PermissionUtils
import com.mivaro.bnum.digiposteplus.core.util.logError
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.adapter.AccountAdapter
import com.mivaro.bnum.digiposteplus.feature.home.profile.adapter.ProfileMenuFlexibleAdapter
import kotlinx.android.synthetic.main.fragment_account.*
import java.net.SocketException
import javax.inject.Inject

class AccountFragment :
    BaseFragment(R.layout.fragment_account),
    ProfileMenuFlexibleAdapter.ProfileAdapterListener,
    EditPictureQuickActionsDialog.EditPictureDialogListener {

    @Inject lateinit var accountViewModel: AccountViewModel
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Created along with the fragment, with the fragment as its listener, and attached to the
     * recycler in setupViews.
     */
    private val adapter = AccountAdapter(this)
    /**
     * Stays false until Glide reports a successful avatar load, and returns to false on any later
     * failure. Its current value goes to the edit dialog each time the avatar is tapped.
     */
    private var hasProfilePicture = false
    private var filePath = "" /* Path of the photo taken by the camera, kept until onActivityResult because the camera result doesn't carry it */

    /**
     * Any non-null intent clears the loading state first, even one with an unmatched action. On
     * error the message extra is wrapped in a SocketException so showError can log it and show it.
     * On success the signature is updated before the reload, which changes Glide's cache key so
     * the avatar is fetched again.
     */
    private val profilePictureReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.apply {
                uiHelper.setLoading(false)
                if (action == UploadPictureService.getErrorAction()) {
                    showError(SocketException(getStringExtra("BROADCAST_ERROR_KEY")))
                } else if (action == UploadPictureService.getSuccessAction()) {
                    PrefHelper.updateProfilePictureSignature()
                    loadProfilePicture()
                }
            }
        }
    }

    /**
     * The account_edit item in this menu is handled in onOptionsItemSelected.
     */
    override val menuResId: Int get() = R.menu.menu_account

    /**
     * The module binds AccountViewModel to the instance from getViewModel, and the member injector
     * then assigns it to accountViewModel.
     */
    override fun getToothpickModule(): AccountModule = AccountModule(this)

    /**
     * Each observer ignores null values except universeHousing, which passes them to the adapter
     * unchecked. loadAccountData is called only after all observers are registered.
     */
    override fun observeViewModels() {
        accountViewModel.errorEvent.observe(this, Observer {
            it?.let {
                showError(it)
            }
        })
        accountViewModel.profilePictureUpdate.observe(this, Observer {
            it?.let {
                loadProfilePicture()
            }
        })
        accountViewModel.lpcProfile.observe(this, Observer {
            it?.let {
                showUserInfo(it)
            }
        })
        accountViewModel.universeHousing.observe(this,
                Observer {
                    adapter.setHousing(it)
                })
        accountViewModel.profilePhones.observe(this, Observer {
            it?.let {
                adapter.phones = it
            }
        })
        accountViewModel.loadAccountData()
    }

    override fun initViews() = Unit

    override fun initData() = Unit

    /**
     * The avatar loads once here and again when profilePictureUpdate or the success broadcast
     * fires. A tap does nothing once the fragment has no context.
     */
    override fun setupViews() {
        ViewCompat.setNestedScrollingEnabled(recycler, false)
        recycler.adapter = adapter
        loadProfilePicture()
        profile_picture.setOnClickListener {
            context?.let {
                EditPictureQuickActionsDialog(it, hasProfilePicture, this)
            }
        }
    }

    /**
     * Logs the error and then shows a snackbar on the fragment's current view.
     */
    private fun showError(e: Throwable) {
        logError(e)
        DigiposteSnackbar.showErrorFor(view, e)
    }

    /**
     * The avatar reload is not triggered here; it happens when the view model emits
     * profilePictureUpdate.
     */
    override fun onDeletePicture() = accountViewModel.deleteProfilePicture()

    /**
     * Loads the avatar from the server's avatar path with the user's token. The signature from
     * PrefHelper is part of the cache key, so a new signature forces a fresh fetch. Does nothing
     * once the fragment has no context.
     */
    private fun loadProfilePicture() {
        context?.let { context ->
            val mode = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            val placeHolderResId = if (mode == Configuration.UI_MODE_NIGHT_YES) R.drawable.ico_little_photo_dark else R.drawable.ico_little_photo
            Glide.with(context)
                .load(GlideUrl(ApiFactory.serverUrl.trimEnd('/') + PICTURE_PATH, LazyHeaders.Builder()
                        .addHeader("Authorization", DigiposteApiConfig.bearerAuth(TokenManager.readDigiposteToken().orEmpty())).build()))
                .apply(RequestOptions()
                        .error(placeHolderResId)
                        .signature(ObjectKey(PrefHelper.profilePictureSignature))
                        .placeholder(placeHolderResId)
                        .circleCrop())
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves Glide to handle the result itself, so it still shows
                    // the error drawable or puts the image into the view.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        hasProfilePicture = false
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        hasProfilePicture = true
                        return false
                    }
                })
                .into(profile_picture)
        }
    }

    /**
     * A null civility sets the name fields to null text, which leaves them blank. Each emitted
     * profile replaces the link's click listener. The first value of the identity pair is the
     * label, and the second is the url that opens after the user confirms.
     */
    private fun showUserInfo(profile: LpcProfile) {
        first_name.text = profile.civility?.givenName
        last_name.text = profile.civility?.familyName
        email_address.text = profile.primaryEmail
        profile.getINInformation().also { identityInformation ->
            create_my_digital_id_text.setText(identityInformation.first)
            create_my_digital_id_text.setOnClickListener {
                context?.apply {
                    showConfirmationAlert(DigiposteAlertBuilder(this)){
                        IntentUtils.openUrl(this@apply, identityInformation.second)
                    }
                }
            }
        }
    }

    override fun onCancel() {
    }

    override fun onFooterClick() = Unit

    /**
     * The edit item starts ProfileModifyActivity and returns true even when there is no context.
     * All other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.account_edit) {
            context?.run {
                startActivity(ProfileModifyActivity.createIntent(this))
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The photo path from captureImage is stored before the camera starts, because
     * onActivityResult needs it for the upload.
     */
    override fun importProfilePictureFromCameraClicked() {
        activity?.withPermission(PermissionUtils.CAMERA_STORAGE_PERMISSIONS) {
            context?.run {
                IntentUtils.captureImage(this) { intent, path ->
                    filePath = path
                    startActivityForResult(intent, FROM_CAMERA)
                }
            }
        }
    }

    /**
     * Uses the same permission set as the camera path.
     */
    override fun importProfilePictureFromGalleryClicked() {
        activity?.withPermission(PermissionUtils.CAMERA_STORAGE_PERMISSIONS) {
            startActivityForResult(
                    IntentUtils.getPickImageIntent(),
                    FROM_GALLERY)
        }
    }

    /**
     * Does nothing while there is no base activity.
     */
    override fun onMenuClick(profileMenu: ProfileMenu) {
        baseActivity?.let {
            profileMenu.open(it, view)
        }
    }

    fun onOfferClicked(offerPid: String) {
    }

    /**
     * Only RESULT_OK results are handled. Loading is turned on here and turned off by
     * profilePictureReceiver when the upload broadcasts its result. A camera result uploads the
     * stored filePath, and a gallery result uploads the returned uri as a string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            uiHelper.setLoading(true)
            if (FROM_CAMERA == requestCode) {
                activity?.apply {
                    startService(UploadProfilePictureService.createIntent(this, filePath, fromCamera = true))
                }
            } else if (FROM_GALLERY == requestCode) {
                activity?.apply {
                    startService(UploadProfilePictureService.createIntent(this, data?.data.toString(), fromGallery = true))
                }
            }
        }
    }

    /**
     * Registered on the activity so that broadcasts arrive while the fragment is attached.
     * onDetach must unregister it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.apply {
            registerReceiver(profilePictureReceiver,
                    IntentFilter().apply {
                        addAction(UploadPictureService.getErrorAction())
                        addAction(UploadPictureService.getSuccessAction())
                    })
        }
    }

    override fun onDetach() {
        activity?.unregisterReceiver(profilePictureReceiver)
        super.onDetach()
    }

    companion object {
        /**
         * Appended to the server url in loadProfilePicture.
         */
        private const val PICTURE_PATH = "/api/v3/profile/avatar"
        fun newInstance(): BaseFragment = AccountFragment()

        /**
         * Request codes that tell the two image sources apart in onActivityResult.
         */
        private const val FROM_GALLERY = 20
        private const val FROM_CAMERA = 10
    }
}
