/*
 * Uploads a picture for a universe item by reusing the profile picture upload service and
 * replacing only the request it sends. createIntent stores the type, the identifier, the source
 * path and the camera or gallery flags as extras. onStartCommand reads the type and identifier
 * into fields before delegating to the base service, and buildUploadRequest uses them to post the
 * file as multipart form data.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.item

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.android.toApiValue
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.UploadPictureService
import io.reactivex.Completable
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

class UploadUniversePictureService : UploadPictureService() {

    private lateinit var universeType: UniverseType
    private lateinit var universeIdentifier: String

    override fun buildUploadRequest(file: File, source: String): Completable {
        // The MIME type is guessed from the source's extension. For an unknown extension it is
        // null, and the body is then created with no media type.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(source))
        val body = RequestBody.create(mimeType?.let { MediaType.parse(it) }, file)
        val contentDisposition = String.format("form-data; name=\"picture\"; filename=\"%s\"", file.name)
        return restClient
            .uploadUniversePicture(
                universeType.jsonValue.toApiValue(),
                universeIdentifier,
                contentDisposition,
                body
            )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // Unlike the activity's intent, this intent carries the type as the serialized enum
            // rather than as its jsonValue string. With a null intent neither lateinit field is
            // assigned, and reading one later throws UninitializedPropertyAccessException.
            universeType = it.getSerializableExtra("UNIVERSE_TYPE_KEY") as UniverseType
            universeIdentifier = it.getStringExtra("UNIVERSE_ITEM_ID_KEY") ?: ""
        }
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {

        fun createIntent(
            context: Context,
            source: String,
            type: UniverseType,
            identifier: String,
            isFromCamera: Boolean = false,
            isFromGallery: Boolean = false
        ): Intent {
            return Intent(context, UploadUniversePictureService::class.java).also {
                it.putExtra("UNIVERSE_TYPE_KEY", type)
                it.putExtra("UNIVERSE_ITEM_ID_KEY", identifier)
                it.putExtra("EXTERNAL_PATH_KEY", source)
                it.putExtra("FROM_CAMERA_KEY", isFromCamera)
                it.putExtra("FROM_GALLERY_KEY", isFromGallery)
            }
        }
    }
}
