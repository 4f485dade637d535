/*
 * Holds the scanned pages and a current page index for the whole process, and exports them as a
 * finished result. Pages come in through addPage, setPages and updatePage and are cleared by
 * reset. exportPages empties outputDir, copies each page's enhanced image into it as numbered
 * files, then classifies the first page with a bundled TensorFlow Lite model and broadcasts the
 * detected type. Classification runs decodeSampledBitmap, a 224x224 centre thumbnail,
 * cropToContent and then classifyDocument, which builds and closes a new classifier on every call.
 * outputDir must point at the intended export folder before exportPages runs, because every file
 * in it is deleted first.
 */
package com.solvanor.digiposte.scanner.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ThumbnailUtils
import android.util.Log

import com.solvanor.digiposte.scanner.DetectedDocumentType
import com.solvanor.digiposte.scanner.extension.replaceWhere
import com.solvanor.digiposte.scanner.model.Image
import com.solvanor.digiposte.scanner.model.Page

import java.io.File

import kotlin.math.min

import org.apache.commons.io.FileUtils
import org.tensorflow.lite.gpu.CompatibilityList
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.task.core.BaseOptions
import org.tensorflow.lite.task.core.vision.ImageProcessingOptions
import org.tensorflow.lite.task.vision.classifier.ImageClassifier

object DocumentManager {

    /**
     * Ordered pages, where position i is exported as file i + 1. setPages and updatePage refill
     * this same list object, so code holding a reference to it sees the new contents.
     */
    val pages = mutableListOf<Page>()
    var outputDir = File("")
    /**
     * Set to the last page by addPage and to 0 by reset; decrementPageIndex only moves it when it
     * equals pages.size.
     */
    var pageIndex = 0

    fun addPage(page: Page) {
        pages.add(page)
        // Points at the page just added, e.g. adding a third page gives index 2.
        pageIndex = pages.size - 1
    }

    /**
     * Runs on the calling thread, including the file copies and the model inference. The broadcast
     * is always sent, and it carries OTHER when there are no pages or classification fails.
     */
    fun exportPages(context: Context) {
        // delete all previous exported images
        outputDir.listFiles()?.forEach {
            // listFiles returns null when outputDir is missing or is not a directory, and then
            // nothing is deleted.
            it.delete()
        }
        for ((i, page) in pages.withIndex()) {
            // Numbering is 1-based and follows list position, so a skipped page leaves a gap: if
            // page 2 has no enhanced file, the output is files 1 and 3.
            val fileNumber = i + 1
            val outputImage = File(page.enhancedImage.getFilePath(context))
            // Pages whose enhanced image is missing or is not a regular file are not exported.
            if (!outputImage.exists() || !outputImage.isFile) continue
            // The copy keeps the source file's extension.
            val destImage = File("${outputDir.path}/$fileNumber.${outputImage.extension}")
            FileUtils.copyFile(outputImage, destImage)
        }

        // If we have not detected a document or that we can't classify it
        // Return a OTHER document type
        var dgpType = DetectedDocumentType.OTHER

        // This guard is needed because pages.first() throws on an empty list.
        if (pages.isNotEmpty()) {
            try {
                // Get first page to classify it
                val classifyImagePath = pages.first().enhancedImage.getFilePath(context)
                val bitmap = decodeSampledBitmap(classifyImagePath)
                // extractThumbnail scales and centre-crops to exactly 224x224, the size passed to
                // the classifier before cropping.
                val squaredBitmap = ThumbnailUtils.extractThumbnail(bitmap, 224, 224)
                // Crop the image to keep only the document content
                // (e.g. remove transparent borders)
                dgpType = classifyDocument(context, cropToContent(squaredBitmap))
            } catch (e: Exception) {
                // Any failure while decoding or classifying is only logged, and dgpType stays
                // OTHER.
                Log.e("DocumentManager", e.message, e);
            }
        }

        // Receivers must listen for this exact action string and extra key.
        val intent = Intent("com.solvanor.digiposte.scanner.system.DONE").apply {
            putExtra("DETECTED_DOCUMENT_TYPE_KEY", dgpType)
        }

        context.sendBroadcast(intent)
    }

    fun reset(context: Context) {
        // If deleting the directory throws, the exception leaves before pages are cleared, so the
        // list stays as it was.
        FileUtils.deleteDirectory(Image.getTmpOutputDir(context))
        pages.clear()
        pageIndex = 0
    }

    /**
     * Only steps back when the index sits one past the end, as happens after the last page is
     * removed. For example, with 3 pages and index 2, removing one leaves size 2 and index 2,
     * which becomes 1. Any other index is left unchanged, and 0 never goes negative.
     */
    fun decrementPageIndex() {
        if (pageIndex == pages.size) {
            if (pageIndex > 0) {
                pageIndex--
            }
        }
    }

    /**
     * pageIndex is not adjusted here, so callers must keep it in range themselves.
     */
    fun setPages(newPages: MutableList<Page>) {
        pages.clear()
        pages.addAll(newPages)
    }

    fun updatePage(page: Page?) {
        page?.let {
            // The page's identity is its originalImage name, so the replacement lands on the entry
            // with the same original file.
            val updatedPages = pages.replaceWhere(page) {
                it.originalImage.name == page.originalImage.name
            }
            // Clearing and refilling keeps the same list instance rather than swapping in
            // updatedPages.
            pages.clear()
            pages.addAll(updatedPages)
        }
    }

    /**
     * Decode bitmap from path and downscale it
     */
    private fun decodeSampledBitmap(imagePath: String): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // The bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)

        // Calculate inSampleSize
        // Raw height and width of image
        options.inJustDecodeBounds = false
        // Integer division by 224 on the short side: a 3000x4000 image gives 13. A short side
        // under 224 gives 0, which the decoder treats like 1. The decoded short side stays near or
        // above 224, so the thumbnail step shrinks the image instead of enlarging it.
        options.inSampleSize = min(options.outHeight,  options.outWidth) / 224
        // Decode bitmap with inSampleSize set
        return BitmapFactory.decodeFile(imagePath, options)
    }

    /**
     * Classify the bitmap with the TFLight classifier
     */
    private fun classifyDocument(context: Context, bitmap: Bitmap): DetectedDocumentType {
        // If the model fails to load, the result is OTHER without classifying.
        val imageClassifier = createClassifier(context) ?: return DetectedDocumentType.OTHER
        // The processor has no operations, so the bitmap reaches the classifier unchanged as a
        // TensorImage.
        val imageProcessor = ImageProcessor.Builder().build().process(TensorImage.fromBitmap(bitmap))

        // The finally block closes the classifier even when classify throws; that exception then
        // reaches the catch in exportPages.
        val results = try {
            imageClassifier.classify(
                    imageProcessor,
                    ImageProcessingOptions.builder().build())
        } finally {
            imageClassifier.close()
        }

        // If no result return a OTHER type
        if (results == null || results.isEmpty()) return DetectedDocumentType.OTHER
        // Otherwise found the more probable type and return it
        val indexOfMax = results[0].categories.maxByOrNull { it.score }

        // Only the top-scoring category of the first result is used. Because of the 0.5 score
        // threshold, the category list can be empty; maxByOrNull then yields null and the result
        // is OTHER. The labels must match the model's labels exactly.
        return when (indexOfMax?.label) {
            "Permis" -> DetectedDocumentType.DRIVER_LICENSE
            "CNI" -> DetectedDocumentType.ID_CARD
            "CarteVitale" -> DetectedDocumentType.SOCIAL_SECURITY_CARD
            "Passeport" -> DetectedDocumentType.PASSPORT
            else -> DetectedDocumentType.OTHER
        }
    }

    /**
     * Create the classifier with tflite lib
     */
    private fun createClassifier(context: Context): ImageClassifier? {
        // Categories scoring below 0.5 are dropped, and at most 3 are returned.
        val optionsBuilder = ImageClassifier.ImageClassifierOptions.builder()
                .setScoreThreshold(0.5f)
                .setMaxResults(3)

        val baseOptionsBuilder = BaseOptions.builder().setNumThreads(2)
        // The GPU delegate is used when the device supports it. Otherwise inference runs on the
        // CPU with the two threads set above.
        if (CompatibilityList().isDelegateSupportedOnThisDevice()) {
            baseOptionsBuilder.useGpu()
        } else {
            Log.d("DocumentManager", "GPU is not supported on this device");
        }
        optionsBuilder.setBaseOptions(baseOptionsBuilder.build())

        return try {
           // The model is loaded by name from the app's assets. Only IllegalStateException is
           // turned into null; other exceptions propagate to exportPages.
           ImageClassifier.createFromFileAndOptions(context, "dgp_classifier_metadata.tflite", optionsBuilder.build())
        } catch (e: IllegalStateException) {
            Log.e("DocumentManager", "TFLite failed to load model with error: " + e.message)
            null
        }
    }

    // ---------------------------------------------
    // Cropping code
    // ---------------------------------------------

    private fun cropToContent(bitmap: Bitmap): Bitmap {
        // The bounds start as the full bitmap. A fully transparent image therefore keeps left 0,
        // top 0, right width and bottom height, and is returned uncropped.
        var topMostPixel = 0
        var leftMostPixel = 0
        var rightMostPixel = bitmap.width
        var bottomMostPixel = bitmap.height
        // The pixels are in row-major order, so pixel (x, y) is at x + y * width.
        val pixels = IntArray(bitmap.width * bitmap.height)

        bitmap.getPixels(pixels, 0, bitmap.width, 0,0,bitmap.width,  bitmap.height)

        // Only pixels equal to Color.TRANSPARENT, with every channel zero, count as empty; a clear
        // pixel with nonzero colour bits counts as content.
        leftLoop@ for (x in 0 until bitmap.width) {
            for (y in 0 until bitmap.height) {
                if (pixels[x + y * bitmap.width] != Color.TRANSPARENT) {
                    leftMostPixel = x
                    break@leftLoop
                }
            }
        }

        // Rows are scanned only from leftMostPixel onward, since earlier columns are already known
        // to be empty.
        topLoop@ for (y in 0 until bitmap.height) {
            for (x in leftMostPixel until bitmap.width) {
                if (pixels[x + y * bitmap.width] != Color.TRANSPARENT) {
                    topMostPixel = y
                    break@topLoop
                }
            }
        }

        // Right and bottom are exclusive (x + 1), so the crop width is right minus left. For
        // example, content in columns 10 to 213 gives left 10, right 214 and width 204.
        rightLoop@ for (x in bitmap.width - 1 downTo leftMostPixel) {
            for (y in bitmap.height - 1 downTo topMostPixel) {
                if (pixels[x + y * bitmap.width] != Color.TRANSPARENT) {
                    rightMostPixel = x + 1
                    break@rightLoop
                }
            }
        }

        // Searches from the last row upward, limited to columns and rows inside the bounds already
        // found.
        bottomLoop@ for (y in bitmap.height - 1 downTo topMostPixel) {
            for (x in bitmap.width - 1 downTo leftMostPixel) {
                if (pixels[x + y * bitmap.width] != Color.TRANSPARENT) {
                    bottomMostPixel = y + 1
                    break@bottomLoop
                }
            }
        }
        return Bitmap.createBitmap(bitmap, leftMostPixel, topMostPixel, rightMostPixel - leftMostPixel, bottomMostPixel - topMostPixel)
    }
}
