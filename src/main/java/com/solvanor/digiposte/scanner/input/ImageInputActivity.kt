/*
 * Runs the camera screen: a ScanContainerFragment shows the preview, while this activity supplies
 * its camera callback and receives border detection results. A taken picture becomes a Page off
 * the main thread and gets the last detected quadrangle and the device orientation. It then goes
 * to EditionActivity in photo mode or to QuadrangleValidationActivity in scanner mode. The mode
 * follows the global Scanner ready flag, which onCreate reads and the options menu toggles and
 * redraws. Flash, gallery and onboarding controls are wired in onCreate, and a modal instance
 * broadcasts a quit action on back.
 */
package com.solvanor.digiposte.scanner.input

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.geniusscansdk.camera.CameraManager
import com.geniusscansdk.camera.ScanFragment
import com.geniusscansdk.core.Quadrangle
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.Scanner
import com.solvanor.digiposte.scanner.ScannerEvent
import com.solvanor.digiposte.scanner.common.AbstractScannerActivity
import com.solvanor.digiposte.scanner.common.DocumentManager
import com.solvanor.digiposte.scanner.common.FileManager
import com.solvanor.digiposte.scanner.common.ScannerTracker
import com.solvanor.digiposte.scanner.edition.EditionActivity
import com.solvanor.digiposte.scanner.input.library.LibraryActivity
import com.solvanor.digiposte.scanner.input.scan.BorderDectectionListener
import com.solvanor.digiposte.scanner.input.scan.ScanContainerFragment
import com.solvanor.digiposte.scanner.model.Page
import com.solvanor.digiposte.scanner.perspective.QuadrangleValidationActivity
import com.solvanor.digiposte.scanner.ui.progressindicator.CircularProgressIndicator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import onboarding.OnBoardingScreen
import onboarding.OnBoardingUtil
import org.apache.commons.io.FileUtils

/**
 * The same tag adds the fragment and finds the restored one after recreation, so both uses must
 * stay in step.
 */
private const val FRAGMENT_TAG = "FRAGMENT_SIMPLE_TAG"

class ImageInputActivity : AbstractScannerActivity(), ScanFragment.CameraCallbackProvider, BorderDectectionListener {

    companion object

    /**
     * Holds the latest result from onQuadrangleDetected. A null detection clears it, and captured
     * pages then keep whatever quadrangle they already have.
     */
    private var quadrangle: Quadrangle? = null
    /**
     * The restored fragment is reused after recreation, else a new one is built, and detection
     * callbacks reach this instance. It is only added to the container when there is no saved state.
     */
    private val scanFragment by lazy {
        ((fragmentManager.findFragmentByTag(FRAGMENT_TAG) as? ScanContainerFragment) ?: ScanContainerFragment()).apply {
            setBorderDetectionListener(this@ImageInputActivity)
        }
    }
    /**
     * Flash state held by this screen; it starts off and reaches the fragment only through
     * updateFlashIcon.
     */
    private var flashEnabled = false
    private val fileManager = FileManager()
    /**
     * Read from the IS_MODAL extra in onCreate, defaulting to true; it decides whether a back
     * press broadcasts the quit action.
     */
    private var modal = true

    /**
     * Only onPictureTaken does work; the other camera events are ignored.
     */
    override fun getCameraManagerCallback(): CameraManager.Callback =
        object : CameraManager.Callback {
            override fun onPictureTaken(devicePosition: Int, scannedFile: File) {
                findViewById<View>(R.id.shutter_button).announceForAccessibility(getString(R.string.picture_taken_announcement))
                // Page creation runs on the io scheduler, and processScannedPage runs on the main
                // thread with devicePosition as the orientation. Failures are logged in doOnError,
                // and the empty error lambda in subscribe keeps RxJava from treating them as
                // unhandled.
                fileManager.createPage(applicationContext, scannedFile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(Consumer { page -> processScannedPage(page, devicePosition) })
                        .doOnError(Consumer { throwable -> Log.e("Scan", "onPictureTaken", throwable) })
                        .subscribe({ }, { })
            }

            override fun onCameraReady() {}

            override fun onShutterTriggered() {}

            override fun onPreviewFrame(bytes: ByteArray, width: Int, height: Int, format: Int) {}

            override fun onCameraFailure() {}
        }

    /**
     * The returned Disposable is dropped, hence the lint suppression, so nothing cancels the chain
     * if the activity finishes first.
     */
    @SuppressLint("CheckResult")
    private fun processScannedPage(page: Page, orientation: Int) {
        quadrangle?.let { page.quadrangle = it }

        // Orientation is applied first. In photo mode preparePhoto then works on that result,
        // while scanner mode passes on the page object given to this method.
        fileManager.applyOrientation(this, page, orientation)
                .flatMap {
                    if(scanFragment.mode == ScanContainerFragment.Mode.PHOTO) {
                        fileManager.preparePhoto(this, it)
                    } else {
                        Single.just(page)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE }
                .subscribe(Consumer<Page> {
                    // The mode is read again here, after the background work, so a toggle made in
                    // between changes the destination.
                    if(scanFragment.mode == ScanContainerFragment.Mode.PHOTO) {
                        // Photo mode: the original image is used as the enhanced image
                        FileUtils.copyFile(File(it.originalImage.getFilePath(this)), File(it.enhancedImage.getFilePath(this)))
                        // Photo mode skips perspective validation: the page is added to the
                        // document directly and the edition screen opens.
                        DocumentManager.addPage(it)
                        startActivity(EditionActivity.createIntent(this, true))
                    } else {
                        startActivity(QuadrangleValidationActivity.createIntent(this, it, true))
                    }
                }, Consumer {
                    // Errors with no message are dropped without logging.
                    val message = it.message
                    if (message != null) {
                        Log.e("goToPerspective", message)
                    }
                })
    }

    /**
     * The indicator keeps spinning until onDetectionFailed, the only method here that sets it back
     * to determinate.
     */
    override fun onDetectionStarted() {
        findViewById<CircularProgressIndicator>(R.id.detection_progress_indicator).setIndeterminate(true)
    }

    override fun onQuadrangleDetected(quadrangle: Quadrangle?) {
        this.quadrangle = quadrangle
    }

    /**
     * Progress 100 with indeterminate off draws a full static ring, the same state onCreate sets.
     * It also resets the ring when auto capture is turned off.
     */
    override fun onDetectionFailed() {
        val circularProgressIndicator = findViewById<CircularProgressIndicator>(R.id.detection_progress_indicator)
        circularProgressIndicator.setProgress(100)
        circularProgressIndicator.setIndeterminate(false)
    }

    /**
     * A modal instance sends the quit broadcast before the default back handling runs.
     */
    override fun onBackPressed() {
        if (isModal()) {
            sendBroadcast(Intent("com.solvanor.digiposte.scanner.system.QUIT"))
        }

        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        modal = intent.getBooleanExtra("IS_MODAL", true)
        setContentView(R.layout.activity_image_input)
        // Touching scanFragment here creates it, so the detection listener is attached before the
        // transaction commits.
        if (bundle == null) {
            fragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, scanFragment, FRAGMENT_TAG)
                commit()
            }
        }
        // The mode is set on every creation, restored or not, from the global ready flag: ready
        // gives SCANNER, otherwise PHOTO.
        if(Scanner.isReady()) {
            scanFragment.mode = ScanContainerFragment.Mode.SCANNER
        } else {
            scanFragment.mode = ScanContainerFragment.Mode.PHOTO
        }
        findViewById<CircularProgressIndicator>(R.id.detection_progress_indicator).setIndicatorColor(ResourcesCompat.getColor(resources, R.color.progress_indicator_color, null))
        findViewById<CircularProgressIndicator>(R.id.detection_progress_indicator).setProgress(100)
        // Opening the gallery first switches the flash off and pushes that state to the fragment.
        findViewById<TextView>(R.id.gallery_button).setOnClickListener {
            flashEnabled = false
            updateFlashIcon()
            ScannerTracker.trackEvent(ScannerEvent(null, tagClick = "acceder_galerie", chapter = "accueil_scanner"))
            startActivity(Intent(this, LibraryActivity::class.java))
        }
        // The click is tracked with the new state, and only then are the icon and fragment
        // updated.
        findViewById<TextView>(R.id.flash_button).setOnClickListener {
            flashEnabled = !flashEnabled
            ScannerTracker.trackEvent(ScannerEvent(null, tagClick = if(flashEnabled) "activer_flash" else "desactiver_flash", chapter = "accueil_scanner"))
            updateFlashIcon()
        }

        // The onboarding popup shows until its callback marks it seen; that callback also
        // broadcasts the screen key.
        if(!Scanner.isAutoSeen()) {
            val anchorView = findViewById<View>(R.id.toolbar_container)
            OnBoardingUtil.showOnBoardingPopup(this, anchorView, OnBoardingScreen.SCANNER_AUTO.key, R.string.onboarding_scanner_auto_title, R.string.onboarding_scanner_auto_message, Gravity.BOTTOM) {
                sendBroadcast(Intent(OnBoardingScreen.SCANNER_AUTO.key))
                Scanner.setAutoSeen(true)
            }
        }

        // The shutter only asks the fragment to capture; pictures handed to the camera callback
        // above continue in processScannedPage.
        findViewById<View>(R.id.shutter_button).setOnClickListener { scanFragment.requestCapture() }
        (findViewById<ProgressBar>(R.id.progress_bar).indeterminateDrawable
                .setColorFilter(ContextCompat.getColor(this, R.color.progress_bar_color), PorterDuff.Mode.MULTIPLY))

        setTitle(R.string.image_input_title)
    }

    /**
     * The fragment gets the flash state first, then the button gets a matching description and a
     * top drawable. The zeros clear the other three drawable positions.
     */
    private fun updateFlashIcon() {
        scanFragment.setFlashEnabled(flashEnabled)
        val image: Int = if (flashEnabled) {
            findViewById<TextView>(R.id.flash_button).contentDescription = getString(R.string.flash_enabled_description)
            R.drawable.ic_flash_on
        } else {
            findViewById<TextView>(R.id.flash_button).contentDescription = getString(R.string.flash_disabled_description)
            R.drawable.ic_flash_off
        }
        findViewById<TextView>(R.id.flash_button).setCompoundDrawablesRelativeWithIntrinsicBounds(0, image, 0, 0)
    }

    /**
     * The icon and description mirror Scanner.isReady(). onOptionsItemSelected calls
     * invalidateOptionsMenu, so this runs again after each toggle.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_image_input, menu)
        val menuItem = menu.findItem(R.id.detection_menu_item)
        if (Scanner.isReady()) {
            setMenuDescription(menuItem, getString(R.string.scan_auto_on))
            menuItem.setIcon(R.drawable.ic_scan_auto_on)
        } else {
            setMenuDescription(menuItem, getString(R.string.scan_auto_off))
            menuItem.setIcon(R.drawable.ic_scan_auto_off)
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun setMenuDescription(menuItem: MenuItem, description: String) {
        // MenuItem content descriptions exist only from API 26, so older devices get the icon
        // without one.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menuItem.contentDescription = description
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.detection_menu_item) {
            // Flips the global flag, then reads it back so the toast, mode and tracking tag all
            // use the new value.
            Scanner.setReady(!Scanner.isReady())
            if (Scanner.isReady()) {
                Toast.makeText(this, getString(R.string.scan_auto_on), Toast.LENGTH_LONG).show()
                scanFragment.mode = ScanContainerFragment.Mode.SCANNER
            } else {
                Toast.makeText(this, getString(R.string.scan_auto_off), Toast.LENGTH_LONG).show()
                scanFragment.mode = ScanContainerFragment.Mode.PHOTO
                // Turning auto capture off resets the detection ring and hides the progress bar.
                onDetectionFailed()
                hideProgressBar()
            }
            ScannerTracker.trackEvent(ScannerEvent(null, tagClick = if(Scanner.isReady()) "activer_capture_auto" else "desactiver_capture_auto", chapter = "accueil_scanner"))
            invalidateOptionsMenu()
        }
        // Returns the default result even for the toggle item.
        return super.onOptionsItemSelected(menuItem)
    }

    fun showProgress() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the bar's layout space, unlike the GONE that processScannedPage sets when
     * its chain ends.
     */
    private fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
    }

    override fun isModal(): Boolean {
        return modal
    }
}
