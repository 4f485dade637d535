/*
 * Runs a started service that takes an image path from its intent, fixes the image's orientation,
 * downsizes it and hands it to a subclass-built upload. It reports the outcome by broadcast.
 * onStartCommand picks the camera or gallery pipeline from the intent flags, subscribes to it, and
 * calls stopSelf once the chain terminates either way. Camera files are rewritten in place.
 * Gallery images are first copied to a temp file, which is deleted after the upload. One companion
 * JniBitmapHolder is shared by every instance, so its use is serialised with a lock.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.jni.bitmap_operations.JniBitmapHolder
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainCompletable
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import com.mivaro.bnum.digiposteplus.core.util.FileUtils
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.apache.commons.io.IOUtils

@Instrumented
abstract class UploadPictureService: Service() {
    /**
     * This is assigned in onStartCommand before any pipeline is built, so buildUploadRequest can
     * use it inside that pipeline.
     */
    lateinit var restClient: DigiposteRestClient

    companion object {
        /**
         * Receivers filter on these action strings. The error broadcast carries the throwable's
         * message under BROADCAST_ERROR_KEY, and that message may be null.
         */
        fun getErrorAction() = "BROADCAST_ERROR_ACTION"
        fun getSuccessAction() = "BROADCAST_SUCCESS_ACTION"

        private val bitmapHolder = JniBitmapHolder()
    }

    override fun onBind(intent: Intent?): Nothing? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if(intent != null) {
            restClient = DigiposteRestClient(applicationContext)
            val fromCamera = intent.getBooleanExtra("FROM_CAMERA_KEY", false)
            val fromGallery = intent.getBooleanExtra("FROM_GALLERY_KEY", false)
            val path = intent.getStringExtra("EXTERNAL_PATH_KEY") ?: ""

            val uploadObservable =
                when {
                    // The camera flag wins: if both flags are true, only this branch runs. If
                    // neither is true, uploadObservable is null and the whole chain below is
                    // skipped.
                    fromCamera -> {
                        rotateImageIfNeeded(File(path)).flatMapCompletable { prepareAndUpload(it) }
                    }
                    fromGallery ->
                        copyGalleryImage(path)
                            .flatMapCompletable { tempPath ->
                                prepareAndUpload(tempPath).doFinally { File(tempPath).delete() }
                            }
                    else -> null
                }

            uploadObservable
                ?.applyIoMainCompletable()
                ?.doOnComplete {
                    val successfulBroadcast = Intent(getSuccessAction())
                    this@UploadPictureService.sendBroadcast(successfulBroadcast)
                }?.doOnError {
                    uploadObservable?.logThrowable(it)
                    // notify activity error during upload
                    val errorBroadcast = Intent(getErrorAction())
                    errorBroadcast.putExtra("BROADCAST_ERROR_KEY", it.message)
                    this@UploadPictureService.sendBroadcast(errorBroadcast)
                }?.doFinally {
                    this@UploadPictureService.stopSelf()
                }?.subscribeWith(RxCompletableSubscriber())
        }

        // If the process is killed, the system will not recreate the service to retry the upload.
        return START_NOT_STICKY
    }

    /**
     * The file is scaled in place, then passed with the same path to the subclass, which builds
     * the actual request.
     */
    private fun prepareAndUpload(
        externalPath: String
    ): Completable =
        Single.fromCallable {
            scaleImage(File(externalPath))
        }.flatMapCompletable { file -> buildUploadRequest(file, externalPath) }

    abstract fun buildUploadRequest(file: File, externalPath: String): Completable

    private fun scaleImage(file: File) : File {
        val bitmap = BitmapFactory.decodeFile(file.path)
        // This re-encodes the decoded bitmap back into the same file through FileUtils with the
        // argument 512, overwriting the previous content.
        FileUtils.saveBitmap(bitmap, 512, file)
        return file
    }

    private fun copyGalleryImage(importExternalPath: String) =
        Single.fromCallable {
            val uri = Uri.parse(importExternalPath)
            // The copy always gets a .png suffix whatever the source format. The subclass derives
            // the MIME type from this path.
            val tempFile = File.createTempFile("profile_picture", ".png")
            com.github.barteksc.pdfviewer.util.FileUtils.copy(contentResolver.openInputStream(uri), tempFile)
            return@fromCallable tempFile
        }.flatMap { rotateImageIfNeeded(it) }

    private fun rotateImageIfNeeded(imageFile: File) : Single<String> =
        Single.fromCallable {
            val exif = ExifInterface(imageFile.path)
            val orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION)
            // The holder is one shared companion instance, so the lock keeps concurrent calls from
            // interleaving their loads and reads of its bitmap.
            synchronized(bitmapHolder) {
            bitmapHolder.g(BitmapFactory.decodeFile(imageFile.path))
            // Only the values "3", "6" and "8" cause a rewrite. Any other value, including a
            // missing tag (null), leaves the file untouched.
            if(orientation == "3" || orientation == "6" || orientation == "8") {
                when (orientation) {
                    "3" -> {
                        bitmapHolder.d()
                    }
                    "6" -> bitmapHolder.f()
                    else -> bitmapHolder.e()
                }
                val rotatedBitmap = bitmapHolder.c()
                var os: FileOutputStream? = null
                try {
                    os = FileOutputStream(imageFile)
                    // The rotated bitmap is written back over the original file as PNG, whatever
                    // its prior format.
                    rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                } catch (e: IOException) {
                    e.printStackTrace()
                    throw e
                } finally {
                    IOUtils.closeQuietly(os)
                }
            }
            }
            // The same File is returned whether or not it was rewritten, and map turns it into the
            // path string.
            return@fromCallable imageFile
        }.map { it.path }
}
