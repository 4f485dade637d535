/*
 * Each public method wraps its file work in Single.fromCallable or Completable.fromAction, so it
 * runs on the subscribing scheduler. A page starts with createPage or loadPage copying the source
 * into its original image, then goes through applyOrientation or preparePhoto. savePage then
 * writes the enhanced image. rotatePage, cropImage and saveImage rewrite those files in place, and
 * deletePage also updates DocumentManager's page list.
 */
package com.solvanor.digiposte.scanner.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import com.solvanor.digiposte.scanner.model.Page
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Reads and writes the page image files of the scan session; every job runs when subscribed.
 */
class FileManager {

    companion object {
        fun saveBitmap(bitmap: Bitmap, file: File) {
            // JPEG at quality 90 overwrites the file; use closes the stream even if compress
            // throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }

        /**
         * decodeStream gives null for undecodable data; the exception turns that into an error of
         * the Rx job.
         */
        private fun decode(path: String): Bitmap =
                File(path).inputStream().use { BitmapFactory.decodeStream(it) } ?: throw IOException("Cannot read image $path")

        /**
         * Passing true filters the result; for 90 or 270 degrees the width and height swap.
         */
        private fun rotate(bitmap: Bitmap, degrees: Int): Bitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
    }

    private fun pageFrom(context: Context, input: () -> InputStream): Page {
        val page = Page.createPage(context)
        // The stream is opened only here, inside the job, and both streams are closed after the
        // byte copy.
        input().use { source -> File(page.originalImage.getFilePath(context)).outputStream().use { source.copyTo(it) } }
        return page
    }

    /** A new page whose original image is a copy of the camera's file. */
    fun createPage(context: Context, scannedFile: File): Single<Page> =
            Single.fromCallable { pageFrom(context) { scannedFile.inputStream() } }

    fun loadPage(context: Context, picture: File): Single<Page> = createPage(context, picture)

    fun loadPage(context: Context, picture: Uri): Single<Page> = Single.fromCallable {
        pageFrom(context) { context.contentResolver.openInputStream(picture) ?: throw IOException("Cannot open $picture") }
    }

    /** Turns the original image upright: orientation is the device's rotation in degrees. */
    fun applyOrientation(context: Context, page: Page, orientation: Int): Single<Page> = Single.fromCallable {
        // Multiples of 360 need no work, while -90 stays -90 and rotates counter-clockwise. The
        // rotated image replaces the original as a new JPEG.
        if (orientation % 360 != 0) {
            val file = File(page.originalImage.getFilePath(context))
            saveBitmap(rotate(decode(file.path), orientation), file)
        }
        page
    }

    /** A photo keeps its whole frame. */
    fun preparePhoto(context: Context, page: Page): Single<Page> = Single.fromCallable {
        // Replaces any detected corners with the full frame.
        page.quadrangle = com.geniusscansdk.core.Quadrangle.createFullQuadrangle()
        page
    }

    /** Writes the enhanced image from the original and the page's corners and filter. */
    fun savePage(context: Context, page: Page?): Completable = Completable.fromAction {
        PageProcessor.processPage(context, page)
        // Set only when processPage returns without throwing; a null page is passed to processPage
        // as is.
        page?.isProcessed = true
    }

    fun discardPage(context: Context, page: Page): Completable = Completable.fromAction {
        // delete's result is ignored, so a missing file is not an error.
        File(page.originalImage.getFilePath(context)).delete()
        File(page.enhancedImage.getFilePath(context)).delete()
    }

    /**
     * andThen updates DocumentManager only after both deletions finish without error.
     */
    fun deletePage(context: Context, page: Page): Completable = discardPage(context, page).andThen(Completable.fromAction {
        DocumentManager.pages.remove(page)
        DocumentManager.decrementPageIndex()
    })

    /** Turns both images of the page a quarter turn clockwise. */
    fun rotatePage(context: Context, page: Page): Completable = Completable.fromAction {
        for (image in listOf(page.originalImage, page.enhancedImage)) {
            val file = File(image.getFilePath(context))
            // The enhanced image may not exist yet; rotating every existing file keeps the two
            // aligned.
            if (file.exists()) {
                saveBitmap(rotate(decode(file.path), 90), file)
            }
        }
    }

    /** Keeps the part of the enhanced image under bounds, given in imageView's coordinates. */
    fun cropImage(context: Context, imageView: ImageView, bounds: RectF, page: Page?): Completable = Completable.fromAction {
        if (page == null) return@fromAction
        val shown = getBoundsOfImageInView(imageView)
        val file = File(page.enhancedImage.getFilePath(context))
        val bitmap = decode(file.path)
        // Converts view pixels to bitmap pixels from the widths alone, since the fit keeps the
        // aspect. A 2000 px bitmap shown 500 px wide gives 4, so bounds.left 60 with the image at
        // 10 maps to 200.
        val scale = bitmap.width / shown[2]
        val left = ((bounds.left - shown[0]) * scale).toInt().coerceIn(0, bitmap.width - 1)
        val top = ((bounds.top - shown[1]) * scale).toInt().coerceIn(0, bitmap.height - 1)
        // Right and bottom stay at least one pixel past left and top and within the bitmap, so the
        // crop is never empty.
        val right = ((bounds.right - shown[0]) * scale).toInt().coerceIn(left + 1, bitmap.width)
        val bottom = ((bounds.bottom - shown[1]) * scale).toInt().coerceIn(top + 1, bitmap.height)
        saveBitmap(Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top), file)
    }

    /** Writes what imageView shows as the page's enhanced image. */
    fun saveImage(context: Context, imageView: ImageView, page: Page?): Completable = Completable.fromAction {
        // Fails when no bitmap is shown, even for a null page.
        val bitmap = (imageView.drawable as? BitmapDrawable)?.bitmap ?: throw IOException("No image shown")
        page?.let { saveBitmap(bitmap, File(it.enhancedImage.getFilePath(context))) }
    }
}
