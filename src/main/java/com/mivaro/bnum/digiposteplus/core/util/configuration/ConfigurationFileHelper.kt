/*
 * Keeps the downloaded content configuration as config.json in the app's cache directory, plus a
 * parsed copy in memory. The public async methods wrap the private read, write and delete steps in
 * RxJava sources that do nothing until subscribed.
 */
package com.mivaro.bnum.digiposteplus.core.util.configuration

import android.content.Context
import com.google.gson.Gson
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import org.apache.commons.io.FileUtils

/**
 * Helper class to load configuration file.
 */
@Singleton
class ConfigurationFileHelper @Inject constructor(private val context: Context) {

    /**
     * Memory copy of the parsed file: writes replace it and deletes clear it, so every read after
     * the first skips the disk until the next delete.
     */
    private var configuration: WSContentsConfiguration? = null

    private val configFile: File by lazy {
        File(context.cacheDir, CONFIG_FILENAME)
    }

    private val gson = Gson()

    private fun readConfigFile(): WSContentsConfiguration? {
        if (configuration == null) {
            // Throws when the file is missing or unreadable, and loadConfigAsync passes that on to
            // its subscriber as an error.
            configuration = gson.fromJson(FileUtils.readFileToString(configFile), WSContentsConfiguration::class.java)
        }

        return configuration
    }

    private fun deleteConfigFile() {
        configFile.delete()
        configuration = null

        logInfo(this, "CONFIG DELETED")
    }

    private fun writeConfigFile(configInJson: String) {
        FileUtils.writeStringToFile(configFile, configInJson)
        // Parsing the same string that was just written keeps the memory copy in step with the
        // file without reading it back.
        configuration = gson.fromJson(configInJson, WSContentsConfiguration::class.java)

        logInfo(this, "CONFIG SAVED")
    }

    fun loadConfigAsync(): Single<WSContentsConfiguration> = Single.fromCallable {
        readConfigFile()
    }

    fun deleteConfigAsync(): Completable = Completable.fromAction { deleteConfigFile() }

    fun saveConfigAsync(configInJson: String): Completable = Completable.fromAction { writeConfigFile(configInJson) }

    companion object {
        private const val CONFIG_FILENAME = "config.json"
    }
}
