/*
 * Lets the user pick one of four retouch effects for the page passed in the intent, preview it
 * full size and save it. onCreate reads the page, hands it to the four RetouchPreview thumbnails,
 * wires them so that tapping one selects it and clears the other three, then shows the NORMAL
 * effect. applyRetouchType replaces the shared transformation field and reloads the main image. On
 * save, that same field is applied to the original image file, FileManager saves the displayed
 * ImageView, and the activity finishes once the save succeeds.
 */
package com.solvanor.digiposte.scanner.retouch

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.ScannerEvent
import com.solvanor.digiposte.scanner.common.AbstractScannerActivity
import com.solvanor.digiposte.scanner.common.FileManager
import com.solvanor.digiposte.scanner.common.ScannerTracker
import com.solvanor.digiposte.scanner.common.invalidatePageFiles
import com.solvanor.digiposte.scanner.model.Page
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class RetouchActivity : AbstractScannerActivity() {

    private var currentPage: Page? = null

    companion object {
        /**
         * Picasso keeps only a weak reference to a Target, so this strong reference keeps the
         * anonymous Target alive until its callback runs.
         */
        private var originalImageTarget: Target? = null
    }

    /**
     * Set in onCreate to the three non-normal previews; hasSelectedEffect reads it, so calling
     * that before onCreate would throw because the property is still uninitialized.
     */
    lateinit var effectButtonList: List<RetouchPreview>

    /**
     * Picasso uses key() in its cache key, so each retouch type name caches its own bitmap; this
     * default matches the NORMAL effect shown at start.
     */
    private var transformation: Transformation = object : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            return RetouchPreview.RetouchType.NORMAL.transformation(source)
        }

        override fun key(): String {
            return RetouchPreview.RetouchType.NORMAL.name
        }
    }

    private fun applyRetouchType(retouchType: RetouchPreview.RetouchType) {
        // With no page the field is left unchanged and nothing is drawn, so a later save reuses
        // the previous transformation.
        currentPage?.let { page ->
            transformation = object : Transformation {
                override fun transform(source: Bitmap): Bitmap {
                    return retouchType.transformation(source)
                }

                override fun key(): String {
                    return retouchType.name
                }
            }

            // The preview is built from the enhanced image, while saveOriginalImage applies the
            // same transformation to originalImage.
            val imageFile = File(page.enhancedImage.getFilePath(applicationContext))
            Picasso.get()
                    .load(imageFile)
                    .transform(transformation)
                    .into(findViewById<ImageView>(R.id.image))
        }
    }

    /**
     * The first argument is the preview being wired and the varargs are the ones to deselect; the
     * call below for BandWPreview makes a tap on it select it and clear normal, exposure and
     * contrast.
     */
    private fun setupPreviewGroup(preview: RetouchPreview, vararg previews: RetouchPreview) {
        preview.setOnClickListener { _ ->
            preview.isSelected = true
            previews.forEach { it.isSelected = false }
            applyRetouchType(preview.retouchType)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_retouch)

        // If the extra is missing, currentPage stays null, the thumbnails get no image, and
        // applyRetouchType does nothing.
        currentPage = intent.getParcelableExtra("PAGE_KEY")
        currentPage?.let { page ->
            findViewById<RetouchPreview>(R.id.normalButton)
                    .setPage(page)

            findViewById<RetouchPreview>(R.id.expositionButton)
                    .setPage(page)

            findViewById<RetouchPreview>(R.id.contrastButton)
                    .setPage(page)

            findViewById<RetouchPreview>(R.id.blackAndWitheButton)
                    .setPage(page)
        }

        val normalPreview = findViewById<RetouchPreview>(R.id.normalButton)
        normalPreview.isSelected = true

        val exposurePreview = findViewById<RetouchPreview>(R.id.expositionButton)
        val contrastPreview = findViewById<RetouchPreview>(R.id.contrastButton)
        val BandWPreview = findViewById<RetouchPreview>(R.id.blackAndWitheButton)
        // Normal is left out, so hasSelectedEffect reports only a non-normal effect.
        effectButtonList = listOf(exposurePreview, contrastPreview, BandWPreview)
        setupPreviewGroup(normalPreview, exposurePreview, contrastPreview, BandWPreview)
        setupPreviewGroup(BandWPreview, normalPreview, exposurePreview, contrastPreview)
        setupPreviewGroup(contrastPreview, BandWPreview, normalPreview, exposurePreview)
        setupPreviewGroup(exposurePreview, contrastPreview, BandWPreview, normalPreview)

        applyRetouchType(RetouchPreview.RetouchType.NORMAL)

        normalPreview.contentDescription = getString(R.string.retouch_title) + " " + getString(R.string.retouch_normal)
        exposurePreview.contentDescription = getString(R.string.retouch_title) + " " + getString(R.string.retouch_exposition)
        contrastPreview.contentDescription = getString(R.string.retouch_title) + " " + getString(R.string.retouch_contrast)
        BandWPreview.contentDescription = getString(R.string.retouch_title) + " " + getString(R.string.retouch_black_and_white)

        setTitle(R.string.retouch_title)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_retouch, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.action_save -> {
                    // The original-image write runs asynchronously through Picasso alongside the
                    // FileManager save, which runs on the IO scheduler with its result delivered
                    // on the main thread; on error the message is logged and the activity stays
                    // open.
                    saveOriginalImage()
                    FileManager().saveImage(this, findViewById<ImageView>(R.id.image), currentPage)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ saveAndFinish(this) },
                                    { e -> logRetouchError(e) })
                    val event = ScannerEvent(tagClick = "enregistrer", chapter = "effets")
                    ScannerTracker.trackEvent(event)
                    true
                }
                else -> {
                    super.onOptionsItemSelected(item)
                }
            }


    /**
     * Returns true only when exposure, contrast or black and white is selected; with normal
     * selected it returns false.
     */
    override fun hasSelectedEffect(): Boolean {
        if (effectButtonList.isNotEmpty()) {
            for (preview in effectButtonList) {
                if (preview.isSelected) {
                    return true
                }
            }
        }
        return false
    }

    private fun logRetouchError(e: Throwable) {
        // orEmpty makes a null exception message log as an empty string instead of failing.
        e.message.let { Log.e("Retouch", it.orEmpty()) }
    }

    private fun saveOriginalImage() {
        // Loads the original file through the current transformation and overwrites that same file
        // with the result; a failed load is silently ignored.
        currentPage?.originalImage?.let {
            val file = File(it.getFilePath(applicationContext))
            Picasso.get()
                    .load(file)
                    .transform(transformation)
                    .into(object : Target {
                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            bitmap?.let { bitmap -> FileManager.saveBitmap(bitmap, file) }
                        }

                        override fun onPrepareLoad(errorDrawable: Drawable?) {}

                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

                    }.also { originalImageTarget = it })
        }
    }

    private fun saveAndFinish(retouchActivity: RetouchActivity) {
        // Runs Picasso's invalidatePageFiles for this page before closing the screen.
        Picasso.get().invalidatePageFiles(retouchActivity, retouchActivity.currentPage)
        retouchActivity.finish()
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen event on every resume, including returns from other screens.
        val event = ScannerEvent("effets", null, null, null)
        ScannerTracker.trackEvent(event)
    }
}
