/*
 * Lets the user re-crop the enhanced image of one page of the current document. The page image is
 * loaded into an ImageView; after a successful load the crop overlay is fitted to it, and the
 * overlay reports drags back through onCropChanged. Validating crops the page in the background,
 * invalidates that page's files in Picasso and closes the screen. If nothing was dragged,
 * validating just closes it.
 */
package com.solvanor.digiposte.scanner.crop

import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.ScannerEvent
import com.solvanor.digiposte.scanner.common.DocumentManager
import com.solvanor.digiposte.scanner.common.FileManager
import com.solvanor.digiposte.scanner.common.ScannerActivity
import com.solvanor.digiposte.scanner.common.ScannerTracker
import com.solvanor.digiposte.scanner.common.invalidatePageFiles
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

internal class EditCropActivity : ScannerActivity(), CropOverlayView.OnCropChangedListener {

    /**
     * Index into DocumentManager.pages, taken from the intent; it is 0 when the extra is absent.
     */
    private var pageIndex: Int = 0
    /**
     * Stays null until the first drag; after that it is the overlay's own rectangle and keeps
     * changing with later drags.
     */
    private var cropBounds: RectF? = null

    override fun onCropChanged(bounds: RectF) {
        cropBounds = bounds
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_crop)
        pageIndex = intent.getIntExtra("PAGE_INDEX_KEY", 0)

        val page = DocumentManager.pages[pageIndex]
        Picasso.get().load(File(page.enhancedImage.getFilePath(this)))
                .into(findViewById<ImageView>(R.id.image), object : Callback {
                    // Fitting waits for a successful load so the overlay matches the displayed
                    // image; on error the overlay is not fitted.
                    override fun onSuccess() {
                        findViewById<CropOverlayView>(R.id.crop_overlay).initCropToImage(findViewById(R.id.image))
                    }

                    override fun onError(e: Exception) {
                        Log.e("EditCropActivity", e.message.orEmpty(), e)
                    }
                })

        findViewById<CropOverlayView>(R.id.crop_overlay).onCropChangedListener = this

        findViewById<TextView>(R.id.validate).setOnClickListener {
            // No drag happened, so the page is left unchanged.
            if (cropBounds == null) {
                finish()
            } else {
                // The crop runs on the computation scheduler and its result is handled on the main
                // thread.
                FileManager().cropImage(this,
                        findViewById(R.id.image),
                        cropBounds!!,
                        page)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Runs only on success; on error the failure is logged and the
                            // activity stays open.
                            Picasso.get().invalidatePageFiles(this, page)
                            finish()
                        }, {
                            Log.e("EditCropActivity", it.message.orEmpty())
                        })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just on the first start.
        ScannerTracker.trackEvent(ScannerEvent("recadrage_retouche", null, null, null))
    }
}
