/*
 * Reads and writes whole byte arrays through Jetpack Security's EncryptedFile, keyed by an
 * AES-256-GCM master key that MasterKeys gets or creates in the Android Keystore. Both readFile
 * and writeFile build a fresh EncryptedFile through createEncryptedFile on each call and stream
 * through it. Either method logs a security or I/O failure to NewRelicHelper and rethrows it, and
 * closes its stream in finally. A null file makes readFile return null and makes writeFile write
 * nothing.
 */
package com.mivaro.bnum.digiposteplus.core.util.security

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.GeneralSecurityException

object EncryptUtils {

    /**
     * The lock is the EncryptUtils object, so only one thread at a time gets the master key and
     * builds an EncryptedFile; later stream use is outside the lock.
     */
    @Synchronized
    private fun createEncryptedFile(file: File?, context: Context): EncryptedFile? {
        // The master key is fetched or created even when file is null.
        val mainKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return file?.let {
            EncryptedFile.Builder(
                    file,
                    context,
                    mainKeyAlias,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()
        }
    }

    fun readFile(file: File?, context: Context): ByteArray? {
        var encryptedFileInputStream: FileInputStream? = null
        try {
            encryptedFileInputStream = createEncryptedFile(file, context)?.openFileInput()
            // Null here only when file was null, since otherwise the builder returns a file or
            // throws.
            if (encryptedFileInputStream == null) {
                return null
            }
            val byteArrayOutputStream = ByteArrayOutputStream()

            // Copies in 4096-byte chunks: 10000 bytes of plaintext arrive as reads of 4096, 4096
            // and 1808, then -1 ends the loop.
            val buffer = ByteArray(4096)
            var read = encryptedFileInputStream.read(buffer)
            while ( read != -1) {
                byteArrayOutputStream.write(buffer, 0, read)
                read = encryptedFileInputStream.read(buffer)
            }
            return byteArrayOutputStream.toByteArray()
        } catch (exc: GeneralSecurityException) {
            NewRelicHelper.recordException(exc)
            throw exc
        } catch (exc: IOException) {
            NewRelicHelper.recordException(exc)
            throw exc
        } finally {
            encryptedFileInputStream?.close()
        }
    }

    fun writeFile(data: ByteArray?, file: File?, context: Context) {
        var encryptedFileOutputStream: FileOutputStream? = null
        try {
            // EncryptedFile refuses to open output over an existing file, so an old file must be
            // deleted before calling this.
            encryptedFileOutputStream = createEncryptedFile(file, context)?.openFileOutput()
            // With null data the stream is still opened and closed, so no bytes of data are
            // written.
            data?.let {
                encryptedFileOutputStream?.write(data)
            }
        } catch (exc: GeneralSecurityException) {
            NewRelicHelper.recordException(exc)
            throw exc
        } catch (exc: IOException) {
            NewRelicHelper.recordException(exc)
            throw exc
        } finally {
            encryptedFileOutputStream?.close()
        }
    }
}
