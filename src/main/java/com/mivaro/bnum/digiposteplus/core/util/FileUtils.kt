package com.mivaro.bnum.digiposteplus.core.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

class FileUtils {

    companion object {

        fun readBytes(file: File): ByteArray = file.readBytes()

        fun writeBytes(bytes: ByteArray, file: File) {
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
        }

        /**
         * Copies the whole stream and closes both ends; false when the copy failed.
         */
        fun copyStream(input: InputStream, output: OutputStream): Boolean = try {
            input.use { source -> output.use { source.copyTo(it) } }
            true
        } catch (e: Exception) {
            logThrowable(this, e)
            false
        }

        /**
         * Scales the bitmap down so that its longer side is at most maxSize, then writes it as
         * JPEG.
         */
        fun saveBitmap(bitmap: Bitmap, maxSize: Int, file: File) {
            val ratio = maxSize.toFloat() / maxOf(bitmap.width, bitmap.height)
            val scaled = if (ratio < 1f) {
                Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true)
            } else bitmap
            file.parentFile?.mkdirs()
            file.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }

        /**
         * Writes the body into a new file of the app's cache and returns that file's path.
         */
        fun writeResponseBodyToFile(context: Context, body: ResponseBody): String {
            val file = File.createTempFile("response", null, context.cacheDir)
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            return file.absolutePath
        }
    }

    fun copyFile(source: File, destination: File) {
        destination.parentFile?.mkdirs()
        source.copyTo(destination, overwrite = true)
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    fun deleteFile(file: File?) {
        file?.deleteRecursively()
    }

    fun calculateSize(file: File?): Long =
        file?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    /**
     * Starts the app's cache folder anew, empty.
     */
    fun initialize(context: Context) {
        deleteFile(context.cacheDir)
        context.cacheDir.mkdirs()
    }
}
