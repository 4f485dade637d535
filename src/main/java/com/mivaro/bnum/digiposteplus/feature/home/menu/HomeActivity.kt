/*
 * Hosts the home screen: a fragment container with one fragment per bottom navigation tab, a card
 * showing the last connection date, and entry points for adding documents, senders and folders.
 * Tab changes from the bottom bar, from saved state and from launch intents all go through
 * homeViewModel.setMenu. The menuLiveData observer then selects the bar item and swaps in the
 * fragment. handleIntent routes GO_TO_ extras on creation and on each new intent. File picks and
 * scans start SelectDocumentDestinationActivity, and its result moves the vault display to the
 * returned folder id.
 */
package com.mivaro.bnum.digiposteplus.feature.home.menu

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient
import com.mivaro.bnum.digiposteplus.core.extension.formatShortDate
import com.mivaro.bnum.digiposteplus.core.extension.formatTime
import com.mivaro.bnum.digiposteplus.core.extension.android.runWithPermissions
import com.mivaro.bnum.digiposteplus.core.helper.DocumentHelper
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.showConfirmWithTitle
import com.mivaro.bnum.digiposteplus.core.ui.showPhotoPermissionOrDefaults
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.AppLocationManager
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.PermissionUtils
import com.mivaro.bnum.digiposteplus.core.util.logError
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.folder.CreateFolderActivity
import com.mivaro.bnum.digiposteplus.feature.folder.FolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.help.HelpFragment
import com.mivaro.bnum.digiposteplus.feature.home.help.faq.FaqActivity
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.HelpProceduresActivity
import com.mivaro.bnum.digiposteplus.feature.home.help.tips.TipsActivity
import com.mivaro.bnum.digiposteplus.feature.home.news.NewsFragment
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.MembershipsFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start.AddMembershipInterstitialActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.search.SearchSenderActivity
import com.mivaro.bnum.digiposteplus.feature.home.premium.NewFeatureInfoActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu
import com.mivaro.bnum.digiposteplus.feature.home.profile.navigation.ProfileMenuActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.ChangeOfferActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.ManagePreferencesActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.history.ProfileConnectionHistoryActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.TwoFactorMenuActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte.MailToDigiposteActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.BaseVaultFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.StackVaultFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.dialog.AddSourceSelectionDialog
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.ImportMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.SelectDocumentDestinationActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.vo.DocumentNatureVO
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceAssetActivity
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceNavigationMode
import com.mivaro.bnum.digiposteplus.feature.search.SearchActivity
import com.solvanor.digiposte.scanner.Scanner
import com.solvanor.digiposte.scanner.ScannerEvent
import com.tagcommander.lib.consent.TCConsent
import com.tagcommander.lib.consent.TCConsentAPI
import com.tagcommander.lib.core.TCUser
import com.tbruyelle.rxpermissions2.RxPermissions
import com.urbanairship.actions.ActionRunRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import onboarding.OnBoardingScreen

/**
 * Represents the home activity of the app.
 */
class HomeActivity : BaseActivity(R.layout.activity_home), AddSourceSelectionDialog.ClickListener {

   companion object {

      /**
       * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing HomeActivity in the task
       * instead of stacking a second home screen on top of them.
       */
      fun createIntent(context: Context): Intent =
         Intent(context, HomeActivity::class.java)
            .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }

      /**
       * Stores the tab ordinal under SELECTED_TAB_INDEX_KEY, and handleIntent reads it back with
       * HomeMenu.values()[index]. The index must be a valid HomeMenu ordinal, or that lookup
       * throws.
       */
      fun createIntent(context: Context, index: Int) =
         createIntent(context).putExtra("SELECTED_TAB_INDEX_KEY", index)
   }

   /**
    * The three lateinit view models are assigned by HomeActivity$$MemberInjector. Reading one
    * before injection throws UninitializedPropertyAccessException.
    */
   @Inject
   lateinit var homeViewModel: IHomeViewModel
   @Inject
   lateinit var profileViewModel: IProfileViewModel
   @Inject
   lateinit var onboardingsViewModel: IOnboardingsViewModel

   // This map is used to associate a fragment for every tab, new ones for each home screen: a
   // fragment still added to an earlier home screen can't be added to this one.
   private val fragments = mapOf(
      HomeMenu.NEWS to NewsFragment(),
      HomeMenu.ORGANIZATION to MembershipsFragment(),
      HomeMenu.VAULT to BaseVaultFragment.newInstance(),
      HomeMenu.HELP to HelpFragment()
   )

   /**
    * Set just before a back press pops the fragment back stack. The back stack listener in
    * observeViewModels clears it after it makes an uncovered VaultFragment refetch.
    */
   private var isBackNavigating = false

   /**
    * This receiver is used to mark an onboarding as seen / displayed.
    */
   private val receiver: BroadcastReceiver = object : BroadcastReceiver() {

      // This function will mark the onboarding as seen / displayed.
      override fun onReceive(context: Context?, intent: Intent?) {
         // The broadcast action is the onboarding key registered in onCreate. A null intent or
         // action does nothing.
         intent?.action?.let { onboardingsViewModel.markOnBoardingAsSeen(it) }
      }
   }

   /**
    * Result of CreateFolderActivity. On RESULT_OK it switches to the vault tab unless a vault
    * fragment is already shown. Any other result code is ignored.
    */
   private val createFolderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == Activity.RESULT_OK) {
         ensureVaultFragment()
      }
   }

   private val pickFilesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == Activity.RESULT_OK) {
         // A multi-selection arrives as ClipData with one URI per item. For example, picking three
         // files gives three URI strings and a single destination launch. Once ClipData is present
         // the block yields true, even with zero items, so the single data URI below is not
         // consulted.
         val isFileSelected = it.data?.clipData?.let { clipData ->
            val files = arrayListOf<String>()
            for (i in 0 until clipData.itemCount) {
               files.add(clipData.getItemAt(i).uri.toString())
            }
            if (files.isNotEmpty()) startDocumentDestination(files, ImportMode.GALLERY)
            return@let true
         } ?: false

         // Fallback for a result with no ClipData: the single URI in data, if there is one, is
         // sent on its own.
         if (!isFileSelected) {
            it.data?.data?.let { uri ->
               startDocumentDestination(arrayListOf(uri.toString()), ImportMode.GALLERY)
            }
         }
      }
   }

   /**
    * Result of SelectDocumentDestinationActivity. The VAULT_FOLDER_ID_KEY extra decides which
    * vault screen is shown afterwards.
    */
   private val destinationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == Activity.RESULT_OK) {
         it.data?.apply {
            getStringExtra("VAULT_FOLDER_ID_KEY")?.let { fromDocumentFolderId ->
               val currentFragment = currentFragment()
               when {
                  // An empty id means the vault root. If another tab is showing, the vault tab is
                  // selected. If a vault folder with a non-empty id is displayed, one back stack
                  // entry is popped synchronously.
                  fromDocumentFolderId.isEmpty() -> {
                     when {
                        // Select the vault menu when it is not displayed.
                        currentFragment !is VaultFragment -> homeViewModel.setMenu(HomeMenu.VAULT)

                        // Go back from the displayed vault folder.
                        currentFragment.folderId != fromDocumentFolderId -> popBackStackNow()
                     }
                  }
                  else -> {
                     // Do not reopen a vault folder which is already displayed.
                     if (currentFragment !is VaultFragment || currentFragment.folderId != fromDocumentFolderId)
                        // For example, with id "A" returned while folder "B" is displayed, folder
                        // A is stacked through folderIdLiveData. If A is already displayed,
                        // nothing is opened.
                        homeViewModel.openVault(fromDocumentFolderId)
                  }
               }
            }
            // startService receives the result intent itself, whether or not the folder id extra
            // was present.
            startService(this)
         }
      }
   }

   /**
    * Location updates start only when geolocated photos are enabled and the permission block runs.
    * The file picker is launched outside that block, so it does not depend on the permission
    * outcome.
    */
   override fun onImportFromCloud() {
      if (PrefHelper.isGeolocatedPhotos) {
         runWithPermissions(PermissionUtils.LOCATION_PERMISSIONS) {
            AppLocationManager.getInstance()?.startLocationUpdates()
         }
      }
      pickFilesLauncher.launch(IntentUtils.getPickFilesIntent())
      atInternetManager.sendClickTouch("import", null, null, null, 2)
   }

   override fun onScanDocument() {
      redirectToScanner()
      atInternetManager.sendClickTouch("scanner", null, null, null, 2)
   }

   /**
    * Opens the sender search with false as its second argument; onImportFromGallery passes true
    * instead.
    */
   override fun onImportFromFile() {
      startActivity(SearchSenderActivity.createIntent(this, false))
      atInternetManager.sendClickTouch("ajouter_organisme", null, null, null, 2)
   }

   /**
    * The new folder's parent is the folder id of the displayed vault fragment, or an empty id when
    * no vault fragment is shown. The result returns through createFolderLauncher.
    */
   override fun onTakePhoto() {
      atInternetManager.sendClickTouch("nouveau_dossier", null, null, null, 2)
      val folderId = (currentFragment() as? VaultFragment)?.folderId.orEmpty()
      createFolderLauncher.launch(CreateFolderActivity.createIntent(this, folderId))
   }

   override fun onImportFromGallery() {
      startActivity(SearchSenderActivity.createIntent(this, true))
      atInternetManager.sendClickTouch("ajouter_employeur", null, null, null, 2)
   }

   /**
    * BaseActivity receives a HomeModule built around this activity.
    */
   override fun createModule() = HomeModule(this)

   // region Activity overrides

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      // Register the device when the user is logged in.
      if (PrefHelper.isConnected) registerDevice()

      // Add all onboardings to receive updates.
      val filter = IntentFilter()
      // Only onboardings with synch set are registered, each with its key as a broadcast action.
      // onDestroy must unregister the receiver to balance this call.
      for (onboarding in OnBoardingScreen.values().filter { it.synch }) {
         filter.addAction(onboarding.key)
      }
      registerReceiver(receiver, filter)

      // Handle intent to initialize the display.
      handleIntent(intent)

      // When a main account id is stored, it becomes the TagCommander user's consent id.
      PrefHelper.mainAccountId?.let {
         TCUser.getInstance().consentID = it
      }
   }

   override fun onDestroy() {
      // Unregistering before super.onDestroy balances the registerReceiver call in onCreate.
      unregisterReceiver(receiver) // Remove onboarding receivers.
      super.onDestroy()
   }

   override fun onNewIntent(intent: Intent?) {
      super.onNewIntent(intent)
      // Deep links delivered to the running instance are handled here as well. The activity's
      // intent property is not replaced, so code that reads intent, such as the senderErrorEvent
      // observer, still sees the launching intent.
      handleIntent(intent)
   }

   override fun onRestoreInstanceState(savedInstanceState: Bundle) {
      super.onRestoreInstanceState(savedInstanceState)
      // Falls back to the default menu's ordinal when the key is absent. A saved value outside
      // HomeMenu's range would throw.
      val menu = savedInstanceState.getInt("SELECTED_TAB_INDEX_KEY", HomeMenu.getDefaultMenu().ordinal)
         .let { HomeMenu.values()[it] }
      // Restore selected menu.
      homeViewModel.setMenu(menu)
   }

   override fun onResume() {
      super.onResume()
      // The consent privacy center opens when the TagCommander API requests it or when the
      // one-shot isDisplayConsent flag is set. The flag is reset first, so it triggers only once.
      if (TCConsentAPI.shouldDisplayPrivacyCenter(this) || PrefHelper.isDisplayConsent) {
         TCConsent.getInstance().deactivateBackButton = true
         PrefHelper.isDisplayConsent = false
         startActivity(Intent(this, AccessibleTCPrivacyCenter::class.java))
      } else {
         // The landing page and the subscribe call run only on resumes that do not open the
         // consent screen.
         handleLandingPage()
         if (RemoteConfigClient.isContentSearchEnabled())
            profileViewModel.onSubscribeClick()
      }

      // Reload the profile when a crouton has to be displayed.
      if (PrefHelper.isDisplayCrouton) {
         // The crouton flag is cleared after the load request, so later resumes do not reload the
         // profile again.
         homeViewModel.loadProfile()
         PrefHelper.isDisplayCrouton = false
      }
   }

   override fun onSaveInstanceState(outState: Bundle) {
      super.onSaveInstanceState(outState)
      // Save selected menu.
      outState.putInt("SELECTED_TAB_INDEX_KEY",
         homeViewModel.menuLiveData.value?.ordinal ?: HomeMenu.getDefaultMenu().ordinal)
   }

   override fun onBackPressed() {
      // This method acts only when there is no current fragment, or the fragment does not report
      // both isBackEnabled and isKeyboardAware. When both are true it does nothing.
      if (currentFragment()?.let { it.isBackEnabled && it.isKeyboardAware } != true) {
         when (supportFragmentManager.backStackEntryCount) {
            // With an empty back stack the press goes to homeViewModel.onBackPressed instead of
            // the default activity back handling.
            0 -> homeViewModel.onBackPressed()

            else -> {
               // Remove current fragment from backstack.
               isBackNavigating = true
               try {
                  // Exceptions from the default back handling are recorded with NewRelic instead
                  // of propagating.
                  super.onBackPressed()
               } catch (e: Exception) {
                  NewRelicHelper.recordException(e)
               }
            }
         }
      }
   }

   // endregion

   // region Private functions

   override fun observeViewModels() {
      // Runs on every back stack change. When the stack is empty, a page view is sent for the root
      // tab shown. Otherwise, a VaultFragment uncovered by a back press refetches its content.
      supportFragmentManager.addOnBackStackChangedListener {
         if (supportFragmentManager.backStackEntryCount == 0 && currentFragment() is VaultFragment)
            atInternetManager.sendPageView(
               "accueil_coffre",
               2,
               "coffre")
         else if (supportFragmentManager.backStackEntryCount == 0 && currentFragment() is MembershipsFragment)
            atInternetManager.sendPageView(
               "accueil_organismes",
               2,
               "organismes")
         else if (supportFragmentManager.backStackEntryCount == 0 && currentFragment() is NewsFragment)
            atInternetManager.sendPageView(
               "accueil_actualite",
               2,
               "actualite")
         else if (supportFragmentManager.backStackEntryCount == 0 && currentFragment() is HelpFragment)
            atInternetManager.sendPageView(
               "accueil_assistance",
               2,
               "assistance")
         else if (currentFragment() is VaultFragment && isBackNavigating) {
            // Cleared before the fetch, so only the first stack change after a back press triggers
            // a refetch.
            isBackNavigating = false
            (currentFragment() as VaultFragment).fetchVault(true)
         }
      }

      // Monitors user selection from bottom navigation bar.
      findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener { item ->
         val menu = HomeMenu.fromResourceId(item.itemId)
         // Any tab other than the default one starts hiding the last connection card at once, with
         // zero delay.
         if (menu != HomeMenu.getDefaultMenu()) animateLastConnectionLabel(0)
         if (menu == HomeMenu.ADD) {
            AddSourceSelectionDialog(this, this)
            // ADD opens the add source dialog instead of a tab. Returning false leaves the bar's
            // current selection as it was.
            return@setOnNavigationItemSelectedListener false
         }
         homeViewModel.setMenu(menu)
         // Returning true marks the item as selected. The fragment swap itself happens in the
         // menuLiveData observer.
         return@setOnNavigationItemSelectedListener true
      }

      // Initialize selected tab to the default one.
      homeViewModel.setMenu(HomeMenu.getDefaultMenu())

      // Register selected menu changes.
      homeViewModel.menuLiveData.observe(this) {
         // Null values are skipped. Any menu passed to setMenu must have an entry in fragments, or
         // the as Fragment cast throws on null.
         if (it != null) {
            // Select the item in bottom navigation bar.
            findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = it.getResourceId()
            // Replace home content body with corresponding selected fragment.
            replaceFragment(fragments[it] as Fragment)
         }
      }

      // Each emitted folder id stacks a new StackVaultFragment on the back stack, so back returns
      // to the previous folder or tab.
      homeViewModel.folderIdLiveData.observe(this) { folderId ->
         // Stack the coffre folder fragment.
         addFragmentToBackStack(
            StackVaultFragment.Companion.newInstance(
               folderId = folderId,
               navigationMode = VaultNavigationMode.NAVIGATION_FOLDER,
               isShowToolbar = true))
      }

      // Closing current activity.
      homeViewModel.backToHomeLiveData.observe(this) {
         // Any emission finishes the activity, whatever its value.
         finish()
      }

      // Last connection date
      homeViewModel.lastConnexionDateLiveData.observe(this) {
         // A null date leaves the card as it is.
         if (it != null) showLastConnection(it)
      }

      homeViewModel.errorEvent.observe(this) {
         logThrowable(it)
      }

      homeViewModel.senderLiveData.observe(this) { sender ->
         sender?.pid?.let {
            // Only a sender with a pid opens the membership interstitial. The !! applies to a
            // sender already checked non-null by the safe call above.
            startActivity(AddMembershipInterstitialActivity.createIntent(this, it, sender!!.collected))
         }
      }

      homeViewModel.senderErrorEvent.observe(this) {
         // The employer flag comes from the activity's intent property. It is null when there is
         // no intent.
         startActivity(SearchSenderActivity.createIntent(this, intent?.hasExtra("GO_TO_ADD_EMPLOYER_KEY")))
      }

      profileViewModel.getOffer().observe(this) { offer ->

         if (RemoteConfigClient.isContentSearchEnabled()) {

            // The feature screen is shown only when remote config enables content search, the
            // offer grants full content search, and the local onboarding has not been seen. It is
            // then marked seen so it appears once.
            if (offer.isHasFullContentSearchAbility) {

               val onBoardingEnum = OnBoardingScreen.FULL_TEXT_SEARCH
               if (!onboardingsViewModel.isOnBoardingAsLocaleSeen(onBoardingEnum.key)) {

                  // Display new feature info screen
                  startActivity(
                     NewFeatureInfoActivity.createIntent(
                        this,
                        R.string.content_search_feature_description,
                        R.string.content_search_feature_title,
                        R.string.content_search_title,
                        offer.offerTypeEnum,
                        arrayListOf(ProfileActivity.createIntent(this), Intent(this, ManagePreferencesActivity::class.java)) // Shortcut to Manage preferences
                     )
                  )

                  onboardingsViewModel.markOnBoardingAsSeen(onBoardingEnum.key)
               }
            }
         }
      }

   }

   /**
    * Add a new fragment to the fragment manager.
    *
    * @param fragmentToAdd The fragment to add
    */
   fun addFragmentToBackStack(fragmentToAdd: Fragment) {
      // replace plus addToBackStack lets back restore the previous fragment in the container.
      // Every entry gets the literal tag "javaClass". commit is asynchronous, so currentFragment()
      // sees the new fragment only after the transaction runs.
      supportFragmentManager.beginTransaction().let { transaction ->
         transaction.replace(R.id.fragmentContainer, fragmentToAdd, "javaClass")

         // Save the transaction to the back stack.
         transaction.addToBackStack(null)
         transaction.commit()
      }
   }

   private fun popBackStackNow() {
      // Pops synchronously, so a currentFragment() call right afterwards already sees the
      // uncovered fragment.
      supportFragmentManager.popBackStackImmediate()
   }

   /**
    * Function to start document destination.
    * Call the {SelectDocumentDestinationActivity} to get the destination
    * of the document.
    *
    * @param files The list of path of the document to store
    * @param mode The import mode
    * @param type The detected document nature, if any
    */
   private fun startDocumentDestination(files: ArrayList<String>,
                                        mode: ImportMode,
                                        type: DocumentNatureVO? = null) {
      val currentFragment = currentFragment()
      var fragmentFolderId = ""
      // Only a vault fragment in folder navigation mode supplies its folder id. Any other screen
      // sends an empty id.
      if (currentFragment is VaultFragment &&
         currentFragment.navigationMode == VaultNavigationMode.NAVIGATION_FOLDER) {
         fragmentFolderId = currentFragment.folderId
      }
      // The chosen destination comes back through destinationLauncher.
      destinationLauncher.launch(
         SelectDocumentDestinationActivity.createIntent(this, files, mode, fragmentFolderId, documentType = type))

   }

   /**
    * Asks for the geolocation of photos if not asked yet, then opens the scanner.
    */
   private fun redirectToScanner() {
      // The geolocation question is asked once. Either answer sets isUserAskedGeolocatedPhoto, so
      // later calls go straight to the permission request.
      if (PrefHelper.isUserAskedGeolocatedPhoto || PrefHelper.isGeolocatedPhotos) {
         requestPermissions()
      } else {
         DigiposteAlertBuilder(this).showConfirmWithTitle(
            titleRes = R.string.popup_enable_geolocalisation_of_photo_content,
            listener = {
                           PrefHelper.isUserAskedGeolocatedPhoto = true
                           PrefHelper.isGeolocatedPhotos = true
                           requestPermissions()
                        },
            cancelListener = {
                           PrefHelper.isUserAskedGeolocatedPhoto = true
                           PrefHelper.isGeolocatedPhotos = false
                           requestPermissions()
                        })
      }
   }

   /**
    * Called after a folder is created. It selects the vault tab only if a vault fragment is not
    * already displayed.
    */
   private fun ensureVaultFragment() {
      if (currentFragment() !is VaultFragment) {
         homeViewModel.setMenu(HomeMenu.VAULT)
      }
   }

   /**
    * Replace home content body with given fragment.
    *
    * @param fragment the fragment to display.
    */
   private fun replaceFragment(fragment: Fragment) {
      // Swaps the tab body without adding a back stack entry. The commit runs asynchronously.
      supportFragmentManager.beginTransaction()
         .replace(R.id.fragmentContainer, fragment, "javaClass")
         .commit()
   }

   /**
    * Shows last connexion view.
    *
    * @param date the latest connexion date the current session before this one.
    */
   private fun showLastConnection(date: Date) {
      // Update date view.
      findViewById<TextView>(R.id.last_connection_label).text = getString(
         R.string.last_user_session_date,
         date.formatShortDate(),
         date.formatTime())
      // Tapping the card opens the connection history screen.
      findViewById<CardView>(R.id.last_connection_label_container).setOnClickListener {
         startActivity(Intent(this, ProfileConnectionHistoryActivity::class.java))
      }
      // Both animators start now, so their delays count from this call. For example, the card
      // slides in from 500 to 700 ms, then starts sliding out at 5500 ms and is gone at 5700 ms.
      showLastConnectionLabel()
      // animate the cardview
      animateLastConnectionLabel()
   }

   /**
    * Shows last connection layout.
    */
   private fun showLastConnectionLabel() {
      // An already visible card is not slid in again, but the caller still schedules a new hide.
      if (findViewById<CardView>(R.id.last_connection_label_container).visibility == View.VISIBLE) return
      // For example, with a 120 px label height, the card's y goes from -120 to 0.
      val viewAnimator = ValueAnimator.ofFloat(
         0f - resources.getDimension(R.dimen.last_connection_label_height),
         0f)
      viewAnimator.duration = 200
      viewAnimator.startDelay = 500
      viewAnimator.addUpdateListener { animation ->
         findViewById<CardView>(R.id.last_connection_label_container).y = animation.animatedValue as Float
      }
      viewAnimator.addListener(object : Animator.AnimatorListener {
         override fun onAnimationRepeat(animator: Animator) = Unit
         override fun onAnimationCancel(animator: Animator) = Unit
         override fun onAnimationEnd(animator: Animator) = Unit

         // The card becomes VISIBLE only when the 500 ms delay ends, so it keeps its earlier
         // visibility until then.
         override fun onAnimationStart(animator: Animator) {
            (findViewById<CardView>(R.id.last_connection_label_container)).visibility = View.VISIBLE
         }
      })
      viewAnimator.start()
   }

   /**
    * Hides the last connection label with a slide animation of 200 ms.
    *
    * @param delayMillis The time duration before hiding the label.
    */
   private fun animateLastConnectionLabel(delayMillis: Long = 5500) {
      // The start position is read at call time, not when the delay ends. A slide-in that starts
      // later does not change this animation's start and end points.
      val currentY = findViewById<CardView>(R.id.last_connection_label_container).y
      // For example, with y = 0 and a height of 120 px, the label slides from 0 to -120.
      val targetY = currentY - resources.getDimension(R.dimen.last_connection_label_height)
      val viewAnimator = ValueAnimator.ofFloat(currentY, targetY)
      viewAnimator.startDelay = delayMillis
      viewAnimator.duration = 200
      viewAnimator.addUpdateListener { animation ->
         findViewById<CardView>(R.id.last_connection_label_container).y = animation.animatedValue as Float
      }
      viewAnimator.addListener(object : Animator.AnimatorListener {
         override fun onAnimationCancel(animator: Animator) = Unit
         // GONE at the end lets the visibility check in showLastConnectionLabel allow the next
         // slide-in.
         override fun onAnimationEnd(animator: Animator) {
            (findViewById<CardView>(R.id.last_connection_label_container)).visibility = View.GONE
         }

         override fun onAnimationRepeat(animator: Animator) = Unit
         override fun onAnimationStart(animator: Animator) = Unit
      })
      viewAnimator.start()
   }

   /**
    * Handles the intent extras to redirect the user and select the tab.
    */
   private fun handleIntent(intent: Intent?) {
      // With no extras or no key, the default menu's ordinal is used. An ordinal outside
      // HomeMenu's range throws.
      val menu = intent?.extras
         ?.getInt("SELECTED_TAB_INDEX_KEY", HomeMenu.getDefaultMenu().ordinal)
         .let { HomeMenu.values()[it ?: HomeMenu.getDefaultMenu().ordinal] }

      when {
         // Only the first matching GO_TO_ extra is acted on, in the order listed. The setMenu call
         // after the when block runs in every case.
         intent?.hasExtra("GO_TO_SCANNER_KEY") == true -> {
            redirectToScanner()
         }

         intent?.hasExtra("GO_TO_ADD_DOCUMENTS_KEY") == true -> {
            AddSourceSelectionDialog(this, this, addDocumentsOnly = true)
         }

         // hasExtra makes the employer flag true only for the employer deep link.
         intent?.hasExtra("GO_TO_ADD_SENDER_KEY") == true || intent?.hasExtra("GO_TO_ADD_EMPLOYER_KEY") == true -> {
            startActivity(SearchSenderActivity.createIntent(this, intent?.hasExtra("GO_TO_ADD_EMPLOYER_KEY")))
         }

         intent?.hasExtra("GO_TO_ADD_MEMBERSHIP_KEY") == true -> {
            // A missing pid is sent as an empty string.
            homeViewModel.loadSender(intent.getStringExtra("SENDER_PID_KEY") ?: "")
         }

         // Handle deeplink to Tips screen.
         intent?.hasExtra("GO_TO_TIPS_KEY") == true -> startActivity(Intent(this, TipsActivity::class.java))

         // Handle deeplink to FAQ screen.
         intent?.hasExtra("GO_TO_FAQ_KEY") == true -> {
            // The FAQ category defaults to 1 when the extra is missing.
            startActivity(FaqActivity.createIntent(this, intent.getIntExtra("FAQ_CATEGORY_ID_KEY", 1)))
         }

         // Handle deeplink to help procedures screen.
         intent?.hasExtra("GO_TO_HELP_PROCEDURES_KEY") == true -> startActivity(Intent(this, HelpProceduresActivity::class.java))

         // startActivities puts ProfileActivity below the target screen, so back from the target
         // lands on the profile.
         intent?.hasExtra("GO_TO_SECURITY_KEY") == true -> startActivities(arrayOf(
            ProfileActivity.createIntent(this),
            ProfileMenuActivity.createIntent(this, ProfileMenu.SECURITY)
         ))


         intent?.hasExtra("GO_TO_SETTINGS_KEY") == true -> startActivities(arrayOf(
            ProfileActivity.createIntent(this),
            ProfileMenuActivity.createIntent(this, ProfileMenu.SETTINGS)
         ))

         intent?.hasExtra("GO_TO_2FA_APP_KEY") == true -> startActivities(arrayOf(
            ProfileActivity.createIntent(this),
            TwoFactorMenuActivity.createIntent(this)
         ))

         intent?.hasExtra("GO_TO_CHANGE_OFFER_KEY") == true -> startActivities(arrayOf(
            ProfileActivity.createIntent(this),
            ChangeOfferActivity.createIntent(this)
         ))

         // Three levels are stacked: the profile, the settings menu, then the mail screen on top.
         intent?.hasExtra("GO_TO_EMAIL_TO_DIGIPOSTE_KEY") == true -> startActivities(arrayOf(
            ProfileActivity.createIntent(this),
            ProfileMenuActivity.createIntent(this, ProfileMenu.SETTINGS),
            MailToDigiposteActivity.createIntent(this)
         ))

         // The extra is copied onto the profile intent, so ProfileActivity receives the same
         // request.
         intent?.hasExtra("GO_TO_MON_COMPTE_KEY") == true -> startActivity(ProfileActivity.createIntent(this).apply {
            this.putExtra("GO_TO_MON_COMPTE_KEY", true)
         })

         // Handle deeplink to profile.
         intent?.hasExtra("GO_TO_PROFILE_KEY") == true -> startActivity(ProfileActivity.createIntent(this))

         intent?.hasExtra("GO_TO_SAFE_SEARCH_KEY") == true -> startActivity(SearchActivity.createIntent(this))

         // The favorites and recents links both open FolderActivity and differ only in title and
         // navigation mode.
         intent?.hasExtra("GO_TO_SAFE_FAVORITES_KEY") == true -> {
            val title = getString(R.string.common_favorites)
            startActivity(
               FolderActivity.newIntent(this, title, VaultNavigationMode.FAVORITES_ONLY))
         }

         intent?.hasExtra("GO_TO_SAFE_RECENTS_KEY") == true -> {
            val title = getString(R.string.vault_header_last_added)
            startActivity(
               FolderActivity.newIntent(this, title, VaultNavigationMode.LAST_ADDED_ONLY))
         }

         intent?.hasExtra("GO_TO_SAFE_REFERENCES_KEY") == true -> {
            val title = getString(R.string.reference_document)
            startActivity(
               ReferenceAssetActivity.createIntent(
                  this, title, ReferenceNavigationMode.REFERENCE_ASSET_CATEGORY))
         }
      }

      // Trigger selected menu change.
      homeViewModel.setMenu(menu)
   }

   /**
    * Request permissions necessary for the scanner screen.
    */
   @SuppressLint("CheckResult")
   private fun requestPermissions() {
      // Camera and storage permissions are always requested; fine location is added when
      // geolocated photos are enabled.
      val permissions = ArrayList<String>().apply {
         addAll(PermissionUtils.CAMERA_STORAGE_PERMISSIONS)
         if (PrefHelper.isGeolocatedPhotos) {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
         }
      }
      // RxPermissions emits a single Boolean that is true only when every requested permission is
      // granted. The result is delayed one second, then handled on the main thread.
      RxPermissions(this)
         .request(*permissions.toTypedArray())
         .delay(1, TimeUnit.SECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .flatMap {
            if (it) {
               if (PrefHelper.isGeolocatedPhotos) {
                  // Fine location was part of the combined request that just succeeded, but it is
                  // requested again here. Location updates start when that returns true, and the
                  // scanner opens either way.
                  RxPermissions(this)
                     .request(Manifest.permission.ACCESS_FINE_LOCATION)
                     .observeOn(AndroidSchedulers.mainThread())
                     .flatMap {
                        if (it) {
                           AppLocationManager.getInstance()?.startLocationUpdates()
                        }
                        createScannerObservable(this)
                     }
               } else createScannerObservable(this)
            } else {
               // On refusal, a dialog explains the missing permissions and offers the app
               // settings. The stream then ends with a SecurityException, which the error handler
               // only logs.
               DigiposteAlertBuilder(this).showPhotoPermissionOrDefaults(PrefHelper.isGeolocatedPhotos, onAppSettingsAccessed = {
                  IntentUtils.openAppSettings(activity = this, packageName = packageName)
               })
               Observable.error<ScannerEvent>(SecurityException("No permission"))
            }
         }.subscribe(
            {
               // Each scanner event is forwarded to analytics. Click tags and screen views are
               // sent, plus an Airship screen for "recadrage", and a named event when both its
               // name and attributes are present.
               val scannerEvent = it
               val bytes = scannerEvent.data
               scannerEvent.tagClick?.let { tagClick ->
                  atInternetManager.sendScanTouch(
                     tagClick,
                     scannerEvent.chapter)
               }
               scannerEvent.tagView?.let { tagView ->
                  atInternetManager.sendScanScreenView(
                     tagView)
                  if (tagView == "recadrage") {
                     AirshipUtils.trackScreen("scanner_recadrage")
                  }
               }
               val tagEvent = scannerEvent.tagEvent
               val attributes = scannerEvent.eventAttributes
               if (tagEvent != null && attributes != null) {
                  atInternetManager.sendEvent(tagEvent, attributes)
               }
               // Only an event reporting an available document with non-null data starts the
               // destination flow. The data string is the single entry of the files list, and a
               // detected type is converted to a document nature.
               if (scannerEvent.isDocumentAvailable() && bytes != null) {
                  val files = arrayListOf(bytes)
                  startDocumentDestination(files, ImportMode.SCANNER,
                     scannerEvent.detectedDocumentType?.let { type ->
                        DocumentHelper.toDocumentNature(this, type)
                     })
               }
            },
            {
               // All stream errors, including permission refusal, are only logged.
               logError("Error $it")
            })
   }

   /**
    * Create the Observable to scan a document.
    *
    * @param activity The corresponding activity
    * @return The Observable [Scanner] to observe the result
    */
   private fun createScannerObservable(activity: FragmentActivity): Observable<ScannerEvent> {
      // The scanner screen is tracked in Airship each time this observable is built.
      AirshipUtils.trackScreen("scanner")
      val scanner = Scanner.Builder(activity)
         .withApiKey("533c5c111e1317c59e04af14dc9ecfbc9a743f29e2ccec6aa41e4fe2ba5d17593b144d19342d82aec0d6a77853d6de832090c49c97bc")
      val outputDirectory = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
      // Every entry in the app's external pictures directory is deleted before each scan. When
      // that directory is null, nothing is deleted.
      outputDirectory?.let { directory ->
         directory.listFiles().forEach { it.deleteRecursively() }
      }
      // Each seen flag is read from the local onboarding state for its own scanner step.
      return scanner
         .withOutput(outputDirectory)
         .withScannerSeen(onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.SCANNER.key))
         .withCropSeen(onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.SCANNER_CROP.key))
         .withOverviewSeen(onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.SCANNER_OVERVIEW.key))
         .withAutoSeen(onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.SCANNER_AUTO.key))
         .build()
         .observeEvents()

   }

   private fun registerDevice() {
      homeViewModel.registerDevice()
   }

   private fun currentFragment(): BaseFragment? {
      // The as BaseFragment? cast returns null for an empty container. Every fragment placed in
      // the container must extend BaseFragment, or the cast throws.
      return supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BaseFragment?
   }

   fun isSameFragment(fragment: Fragment): Boolean {
      val currentFragment = currentFragment()
      // Same means same class, plus the same folderId for vault fragments. For example,
      // VaultFragments for folders A and B differ, while any two HelpFragments match.
      return when {
         currentFragment == null -> false

         currentFragment::class != fragment::class -> false

         currentFragment is VaultFragment && fragment is VaultFragment ->
            currentFragment.folderId == fragment.folderId

         else -> true
      }
   }

   private fun handleLandingPage() {
      // The stored landing page is cleared before the Airship landing page action runs with it, so
      // each stored value is handled once.
      PrefHelper.landingPage?.let { landingPage ->
         PrefHelper.clearLandingPage()
         ActionRunRequest.createRequest("landing_page_action")
            .setSituation(0)
            .setValue(landingPage)
            .run()
      }
   } // endregion
}
