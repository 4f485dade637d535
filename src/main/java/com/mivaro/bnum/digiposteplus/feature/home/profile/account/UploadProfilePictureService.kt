/*
 * Supplies the concrete upload for profile pictures. createIntent packs the path and source flags
 * that the base service reads from the intent. buildUploadRequest sends the prepared file as the
 * "avatar" form-data part through the REST client.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import io.reactivex.Completable
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

class UploadProfilePictureService : UploadPictureService()  {

    companion object {
        fun createIntent(context: Context, externalPath: String, fromCamera: Boolean = false, fromGallery: Boolean = false): Intent {
            val intent = Intent(context, UploadProfilePictureService::class.java)
            intent.putExtra("EXTERNAL_PATH_KEY", externalPath)
            intent.putExtra("FROM_CAMERA_KEY", fromCamera)
            intent.putExtra("FROM_GALLERY_KEY", fromGallery)
            return intent
        }
    }

    override fun buildUploadRequest(file: File, externalPath: String): Completable {
        // The MIME type comes from the path's extension. A gallery temp file ending in .png gives
        // image/png. An unrecognised extension yields null, so the body is created without a media
        // type.
        val extension = MimeTypeMap.getFileExtensionFromUrl(externalPath)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val requestFile = RequestBody.create(type?.let { MediaType.parse(it) }, file)

        val contentDisposition = String.format("form-data; name=\"avatar\"; filename=\"%s\"", file.name)
        return restClient.uploadContent(contentDisposition, requestFile)
    }
}
