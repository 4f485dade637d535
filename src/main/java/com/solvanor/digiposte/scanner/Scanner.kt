/*
 * Starts a document-scanning flow and reports its outcome as an RxJava event stream. The Builder
 * collects the context, API key, output directory and onboarding flags, and constructing a Scanner
 * copies those flags into process-wide companion state. Subscribing to observeEvents registers a
 * broadcast receiver for the done and quit actions and then launches the flow: it checks the
 * output directory, registers with the tracker, initializes the SDK and fonts, and starts the
 * input activity. Results come back through emitDocumentAvailable, emitEvent and complete.
 * Completion, an error or disposal unregisters the receiver.
 */
package com.solvanor.digiposte.scanner

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.geniusscansdk.core.GeniusScanSDK
import com.geniusscansdk.core.LicenseException
import com.solvanor.digiposte.scanner.common.DocumentManager
import com.solvanor.digiposte.scanner.common.ScannerTracker
import com.solvanor.digiposte.scanner.input.ImageInputActivity
import com.solvanor.digiposte.scanner.system.ScannerBroadcastReceiver
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException
import java.security.AccessControlException

class Scanner private constructor(
    private val context: Context,
    private val apiKey: String,
    private var output: File,
    private var seenScanner: Boolean,
    private var seenCrop: Boolean,
    private var seenOverview: Boolean,
    private var seenAuto: Boolean) {

    companion object {
        /**
         * These process-wide flags are shared by every Scanner. Each new instance overwrites them
         * from its builder in init, and the setters let other code change them in between.
         */
        private var scannerSeen = false
        private var cropSeen = false
        private var overviewSeen = false
        private var autoSeen = false
        private var ready = true

        fun isReady() = ready

        fun isAutoSeen() = autoSeen

        fun isCropSeen() = cropSeen

        fun isOverviewSeen() = overviewSeen

        fun isScannerSeen() = scannerSeen

        /**
         * Onboarding is needed exactly while the scanner screen has not been marked as seen.
         */
        fun needOnBoarding() = !scannerSeen

        fun setReady(value: Boolean) {
            ready = value
        }

        fun setAutoSeen(value: Boolean) {
            autoSeen = value
        }

        fun setCropSeen(value: Boolean) {
            cropSeen = value
        }

        fun setOverviewSeen(value: Boolean) {
            overviewSeen = value
        }

        fun setScannerSeen(value: Boolean) {
            scannerSeen = value
        }

        /**
         * This runs from doOnSubscribe, so the receiver is already listening for DONE and QUIT
         * before launchScanner starts the input activity.
         */
        private fun registerReceiver(scanner: Scanner, disposable: Disposable) {
            scanner.context.registerReceiver(
                scanner.receiver,
                IntentFilter().apply {
                    addAction("com.solvanor.digiposte.scanner.system.DONE")
                    addAction("com.solvanor.digiposte.scanner.system.QUIT")
                }
            )

            scanner
                .launchScanner()
        }

        private fun unregisterReceiver(scanner: Scanner) {
            scanner.context.unregisterReceiver(scanner.receiver)
        }
    }


    /**
     * A PublishSubject does not replay, so anything emitted before observeEvents is subscribed is
     * lost.
     */
    private val subject = PublishSubject.create<ScannerEvent>()

    private val receiver = ScannerBroadcastReceiver()

    class Builder(val context: Context) {
        // Both properties are lateinit. Calling build() without withApiKey, or without a non-null
        // withOutput, throws UninitializedPropertyAccessException when the constructor reads them.
        lateinit var apiKey: String
        lateinit var output: File
        var scannerSeen = false
            private set
        var cropSeen = false
            private set
        var overviewSeen = false
            private set
        var autoSeen = false
            private set

        fun withApiKey(apiKey: String) = apply { this.apiKey = apiKey }

        fun withScannerSeen(value: Boolean) = apply { scannerSeen = value }

        fun withCropSeen(value: Boolean) = apply { cropSeen = value }

        fun withOverviewSeen(value: Boolean) = apply { overviewSeen = value }

        fun withAutoSeen(value: Boolean) =  apply { autoSeen = value }

        // A null file is ignored and leaves any earlier output in place.
        fun withOutput(file: File?) = apply { file?.let { output = it } }

        fun build() = Scanner(this)
    }


    private constructor(
        scanner : Builder) : this(
        scanner.context,
        scanner.apiKey,
        scanner.output,
        scanner.scannerSeen,
        scanner.cropSeen,
        scanner.overviewSeen,
        scanner.autoSeen
    )

    init {
        Companion.scannerSeen = seenScanner
        Companion.cropSeen    = seenCrop
        Companion.overviewSeen = seenOverview
        Companion.autoSeen = seenAuto
        Companion.ready = true

        // This binds the receiver to this instance.
        receiver.setScanner(this)
    }


    private fun configureFonts() {
        ViewPump.init(
            ViewPump.builder().addInterceptor(
                CalligraphyInterceptor(
                    CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
                )
            ).build()
        )
    }

    private fun launchScanner() {
        // isDirectory is also false when the path does not exist. In that case the stream likewise
        // ends with this IOException and nothing else runs.
        if (!output.isDirectory) {
            subject.onError(IOException("Given output is a file. It should be directory."))
            return
        }

        // The tracker registration and the shared output directory are set before the SDK is
        // initialized, so they stay set even when the license check fails.
        ScannerTracker.register(this)

        DocumentManager.outputDir = output

        try {
            GeniusScanSDK.init(context, apiKey)
            configureFonts()

            context.startActivity(Intent(context, ImageInputActivity::class.java))
        } catch (e: LicenseException) {
            // An invalid key ends the stream with an error, and the fonts and activity are
            // skipped.
            subject.onError(AccessControlException("Genius Scan API KEY is not valid."))
        }
    }

    /**
     * Subscribing is what launches the scanner. doFinally unregisters the receiver on completion,
     * error or dispose.
     */
    fun observeEvents(): Observable<ScannerEvent> = subject
        .doOnSubscribe { d ->
            registerReceiver(this, d)
        }
        .doFinally {
            unregisterReceiver(this)
        }


    /**
     * The tag makes ScannerEvent.isDocumentAvailable return true, and data carries the output
     * directory path rather than a single file.
     */
    fun emitDocumentAvailable(detectedDocumentType: DetectedDocumentType) {
        subject.onNext(
            ScannerEvent(
                tag = "ON_DOCUMENT_AVAILABLE",
                data = output.path,
                detectedDocumentType = detectedDocumentType
            )
        )
    }

    fun emitEvent(scannerEvent: ScannerEvent) = subject.onNext(scannerEvent)

    /**
     * Completing runs doFinally in observeEvents, which unregisters the receiver.
     */
    fun complete() = subject.onComplete()
}
