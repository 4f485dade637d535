/*
 * Shows a scanned page's image with its quadrangle drawn over it and lets the user adjust that
 * quadrangle before saving. On the first resume the page is read from the intent and its points
 * are copied. The image is then loaded, and once it is fitted the overlay is sized to the image
 * and given the quadrangle. Each edit replaces the quadrangle field, and hasUnsavedChanges
 * compares it with the copy. Saving writes the page on the io scheduler and then either adds the
 * page and opens the edition screen (new page) or updates it, invalidates its cached images and
 * finishes. Leaving discards a new page's files.
 */
package com.solvanor.digiposte.scanner.perspective

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import com.geniusscansdk.core.Quadrangle
import com.geniusscansdk.ui.MagnifierBorderDetectionListener
import com.geniusscansdk.ui.MagnifierView
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.Scanner
import com.solvanor.digiposte.scanner.ScannerEvent
import com.solvanor.digiposte.scanner.common.AbstractScannerActivity
import com.solvanor.digiposte.scanner.common.DocumentManager
import com.solvanor.digiposte.scanner.common.FileManager
import com.solvanor.digiposte.scanner.common.computeFittedSize
import com.solvanor.digiposte.scanner.common.invalidatePageFiles
import com.solvanor.digiposte.scanner.common.runWhenLaidOut
import com.solvanor.digiposte.scanner.common.ScannerTracker
import com.solvanor.digiposte.scanner.edition.EditionActivity
import com.solvanor.digiposte.scanner.model.Page
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Arrays

import onboarding.OnBoardingScreen
import onboarding.OnBoardingUtil

@Instrumented
class QuadrangleValidationActivity : AbstractScannerActivity(), PerspectiveValidationView.OnUserEditQuadrangleListener {

    private var page: Page? = null

    /**
     * Snapshot of the starting points, kept as its own array by copyOf, for hasUnsavedChanges to
     * compare against.
     */
    private var originalPoints: FloatArray? = null

    /**
     * Starts as the page's quadrangle and is replaced by every edit the overlay reports.
     */
    private var quadrangle: Quadrangle? = null

    /**
     * Decides whether saving adds the page and opens the edition screen or updates it and
     * finishes, and whether leaving discards the page's files.
     */
    private var isNewPage = true

    override fun onQuadrangleEdited(quadrangle: Quadrangle) {
        this.quadrangle = quadrangle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quadrangle_validation)
        // The popup is shown until its callback records that the crop onboarding was seen.
        if (!Scanner.isCropSeen()) {
            OnBoardingUtil.showOnBoardingPopup(
                    this,
                    findViewById(R.id.toolbar_container),
                    OnBoardingScreen.SCANNER_CROP.key,
                    R.string.onboarding_crop_title,
                    R.string.onboarding_crop_description,
                    Gravity.BOTTOM
            ) {
                sendBroadcast(Intent(OnBoardingScreen.SCANNER_CROP.key))
                Scanner.setCropSeen(true)
            }
        }
        setTitle(R.string.quadrangle_validation_title)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_quadrangle_validation, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_save) {
            savePageAndFinish()
            ScannerTracker.trackEvent(ScannerEvent(null, "enregistrer", chapter = "recadrage"))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The page is read from the intent on the first resume only, so an edit held in the
        // field is kept when the screen resumes.
        val isFirstLoad = page == null
        if (isFirstLoad) page = intent.getParcelableExtra(PAGE_KEY)
        // This is read on every resume and is true when the extra is absent.
        isNewPage = intent.getBooleanExtra(IS_NEW_PAGE_KEY, true)

        ScannerTracker.trackEvent(ScannerEvent("recadrage", null, null, null))
        val page = this.page
        if (page != null) {
            if (isFirstLoad) {
                quadrangle = page.quadrangle
                originalPoints = page.quadrangle.points.copyOf()
            }

            val path = page.originalImage.getFilePath(this)
            // The magnifier gets its own downsampled decode of the same file, separate from the
            // image Picasso shows.
            loadMagnifierBitmap(path)
            Picasso.get()
                    .load(File(path))
                            .fit()
                            .centerInside()
                    .into(findViewById(R.id.image), object : Callback {
                        override fun onError(e: Exception?) {
                            Log.e("QuadrangleValidation", "error " + e?.message)
                        }

                        override fun onSuccess() {
                            // The overlay is sized from the displayed image, so it can only be
                            // updated once Picasso has fitted the bitmap.
                            this@QuadrangleValidationActivity.updatePerspectiveView()
                        }
                    })

            findViewById<PerspectiveValidationView>(R.id.perspective_validation_view).onUserEditQuadrangleListener = this
        }
    }

    // A freshly captured page is discarded before leaving the screen.
    override fun onLeaveConfirmed() {
        super.onLeaveConfirmed()
        page?.let { page ->
            if (!isNewPage) {
                return
            }
            FileManager().discardPage(this, page)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doFinally { super.onBackPressed() }
                    .subscribe(::noop, ::logError)
        }
    }

    private fun logError(e: Throwable) {
        e.message?.let {
            Log.e("QuadrangleValidation", it)
        }
    }

    private fun loadMagnifierBitmap(path: String?) {
        if (path != null) {
            val options = BitmapFactory.Options()
            // A sample size of 2 halves each side, so a 4000x3000 photo decodes as 2000x1500, a
            // quarter of the pixels.
            options.inSampleSize = 2
            val bitmap = BitmapFactoryInstrumentation.decodeFile(path, options)
            findViewById<MagnifierView>(R.id.magnifier_view).setBitmap(bitmap)
        }
    }

    private fun savePageAndFinish() {
        // The page, possibly null, is saved as held, including the quadrangle edits kept on it by
        // the overlay or this screen.
        FileManager().savePage(this, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onPageSaved, ::logSaveError)
    }

    private fun onPageSaved() {
        if (isNewPage) {
            page?.let {
                DocumentManager.addPage(it)
            }
            startActivity(EditionActivity.createIntent(this, isNewPage))
        } else {
            DocumentManager.updatePage(page)

            val picasso = Picasso.get()
            // The page's cached images are dropped so screens that show this page reload it with
            // the new crop.
            picasso.invalidatePageFiles(this, page)

            finish()
        }

    }

    private fun logSaveError(e: Throwable) {
        Log.e("QuadrangleValidation", e.message ?: "")
    }

    private fun updatePerspectiveView() {
        val view = findViewById<ImageView>(R.id.image)

        val point = view.computeFittedSize()

        findViewById<PerspectiveValidationView>(R.id.perspective_validation_view).let { perspectiveView ->
            perspectiveView.layoutParams = perspectiveView.layoutParams.apply {
                // The margin is added on both sides: a fitted image of 900x1200 with a 24 px
                // margin gives an overlay of 948x1248.
                height = point.y + resources.getDimensionPixelSize(R.dimen.perspective_validation_margin) * 2
                width = point.x + resources.getDimensionPixelSize(R.dimen.perspective_validation_margin) * 2
            }

            perspectiveView.setListener(MagnifierBorderDetectionListener(findViewById(R.id.magnifier_view)))

            // The quadrangle is applied only after the new size is laid out, so the overlay places
            // its points within its final bounds.
            perspectiveView.runWhenLaidOut {
                quadrangle?.let {
                    findViewById<PerspectiveValidationView>(R.id.perspective_validation_view).setQuadrangle(it)
                }
            }
        }

    }

    private fun noop() {

    }

    override fun hasUnsavedChanges(): Boolean {
        // If the points match the snapshot, even after edits that returned them to the start,
        // there is nothing unsaved. Two null arrays also count as equal.
        return !Arrays.equals(originalPoints, quadrangle?.points)
    }

    companion object {

        private const val PAGE_KEY = "PAGE_KEY"
        private const val IS_NEW_PAGE_KEY = "IS_NEW_PAGE_KEY"

        /**
         * Builds the intent that opens this activity for the given page.
         */
        fun createIntent(context: Context, page: Page, isNewPage: Boolean): Intent {
            val intent = Intent(context, QuadrangleValidationActivity::class.java)
            // The page travels as a Parcelable extra, and onResume reads it back under the same
            // key.
            intent.putExtra(PAGE_KEY, page)
            intent.putExtra(IS_NEW_PAGE_KEY, isNewPage)
            return intent
        }
    }
}
