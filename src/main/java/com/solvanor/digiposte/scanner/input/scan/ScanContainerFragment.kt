/*
 * Wraps a Genius Scan ScanFragment and turns its border detection results into capture actions. In
 * SCANNER mode, real-time detection stores the detected quadrangle on the current Page and takes
 * the photo by itself once the status reaches TRIGGER. In PHOTO mode, capture happens only through
 * requestCapture. onResume configures the camera, creates a fresh Page and sets ready, which gates
 * most public setters. Before ready they do nothing. The picture is written to the Page's original
 * image file path.
 */
package com.solvanor.digiposte.scanner.input.scan

import android.app.Fragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.Scanner
import com.solvanor.digiposte.scanner.ScannerEvent
import com.solvanor.digiposte.scanner.common.ScannerTracker
import com.solvanor.digiposte.scanner.input.ImageInputActivity
import com.solvanor.digiposte.scanner.model.Page
import com.thegrizzlylabs.geniusscan.sdk.camera.ScanFragment
import com.thegrizzlylabs.geniusscan.sdk.camera.realtime.BorderDetector
import com.thegrizzlylabs.geniusscan.sdk.core.QuadrangleAnalyzeResult
import com.thegrizzlylabs.geniusscan.sdk.core.QuadrangleAnalyzeStatus
import com.thegrizzlylabs.geniusscan.sdk.core.ScanContainer
import java.io.File
import kotlin.properties.Delegates
import onboarding.OnBoardingScreen
import onboarding.OnBoardingUtil

class ScanContainerFragment : Fragment(), BorderDetector.BorderDetectorListener {

    enum class Mode { SCANNER, PHOTO }

    /*
     * The mode is only applied once the fragment is ready;
     * before that, onResume() applies the current mode
     */
    var mode: Mode by Delegates.observable(Mode.SCANNER) { _, _, _ ->

        if (ready) {
            applyMode(mode)
        }
    }

    /**
     * Created in onCreateView and added as a child fragment; it is configured in onResume.
     */
    private lateinit var scanFragment: ScanFragment
    /**
     * Set in onResume after the camera is configured and page is created, so guarded calls never
     * touch an uninitialized page.
     */
    private var ready = false

    private lateinit var scanInfo: TextView
    private var borderDetectionListener: BorderDectectionListener? = null
    /**
     * Recreated on every onResume, so each resume starts a new page.
     */
    private lateinit var page: Page

    private fun showScanInfo(resourceId: Int) {
        // scan_info is only shown in SCANNER mode
        scanInfo.visibility = when {
            mode == Mode.SCANNER -> View.VISIBLE
            else                 -> View.GONE
        }
        scanInfo.setText(resourceId)
    }

    /**
     * Take a photo and save it inside page
     */
    private fun takePhoto() {
        if (ready) {
            (activity as ImageInputActivity).showProgress()
            scanFragment.takePicture(ScanContainer(File(page.originalImage.getFilePath(activity))))
        }
    }

    /**
     * Set fragment depending on input mode
     * In SCANNER mode, border detection will automatically take a photo
     * In PHOTO mode, real-time border detection is disabled
     */
    private fun applyMode(mode: Mode) {
        when (mode) {
            Mode.SCANNER -> {
                ScannerTracker.trackEvent(ScannerEvent("accueil_scanner", null, null, null))

                // Preview is switched off and back on around the detection flag; PHOTO uses the
                // same sequence with detection off.
                scanFragment.isPreviewEnabled = false
                scanFragment.isRealTimeDetectionEnabled = true
                scanFragment.isPreviewEnabled = true
            }
            Mode.PHOTO -> {
                ScannerTracker.trackEvent(ScannerEvent("photo_apn", null, null, null))

                // Cleared explicitly because no detection result will arrive to hide it in PHOTO
                // mode.
                scanInfo.visibility = View.GONE
                scanFragment.isPreviewEnabled = false
                scanFragment.isRealTimeDetectionEnabled = false
                scanFragment.isPreviewEnabled = true
            }
        }
    }

    fun setBorderDetectionEnabled(isEnabled: Boolean) {
        if (ready) {
            // A null listener stops onBorderDetectionResult calls. Before ready the request is
            // dropped, and onResume installs this listener anyway.
            scanFragment.borderDetectorListener = if (isEnabled) this else null
        }
    }

    fun setBorderDetectionListener(listener: BorderDectectionListener) {
        borderDetectionListener = listener
    }

    fun requestCapture() {
        takePhoto()
    }

    fun setFlashEnabled(isEnabled: Boolean) {
        if (ready) {
            // "torch" and "off" are the camera flash mode values for a light kept on and no light.
            scanFragment.setFlashMode(if (isEnabled) "torch" else "off")
        }
    }

    /**
     * Method of [BorderDetector.BorderDetectorListener] called by [ScanFragment]
     * when border detection is done
     * Here we do not manage border detection but just handle actions depending on
     * border detection status
     */
    override fun onBorderDetectionResult(quadrangleAnalyzeResult: QuadrangleAnalyzeResult) {
        when (quadrangleAnalyzeResult.status) {
            QuadrangleAnalyzeStatus.TRIGGER -> {
                // Capture detected page and take photo
                page.quadrangle = quadrangleAnalyzeResult.resultQuadrangle
                borderDetectionListener?.onQuadrangleDetected(page.quadrangle)
                // Detaching first prevents further TRIGGER results from starting a second capture.
                // Detection resumes only via setBorderDetectionEnabled(true) or the next onResume.
                scanFragment.borderDetectorListener = null
                takePhoto()
            }

            QuadrangleAnalyzeStatus.SEARCHING -> {
                borderDetectionListener?.onDetectionStarted()
                showScanInfo(R.string.scan_state_border_detection)
            }

            QuadrangleAnalyzeStatus.ABOUT_TO_TRIGGER ->
                showScanInfo(R.string.scan_state_do_not_move)

            else -> scanInfo.visibility = View.GONE // Hide scan info
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.overrided_scan_fragment, container, false)
        scanInfo = view.findViewById(R.id.scan_info)

        // The transaction commit is asynchronous, so the child is attached later; it is only
        // configured in onResume.
        scanFragment = ScanFragment().also {
            childFragmentManager.beginTransaction().apply {
                add(R.id.scan_fragment, it)
            }.commit()
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        scanFragment.apply {
            initializeCamera()

            /*
             * Set up border detection parameters
             */
            borderDetectorListener = this@ScanContainerFragment
            setRealTimeDetectionOverlayColor(R.color.colorPrimary)
            setPreviewAspectFill(true)
            // Always enabled here; applyMode below turns it off again in PHOTO mode.
            isRealTimeDetectionEnabled = true
        }

        page = Page.createPage(activity)
        ready = true

        // Stays hidden until detection reports SEARCHING or ABOUT_TO_TRIGGER.
        scanInfo.visibility = View.GONE
        applyMode(mode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { act ->
            val anchor = act.findViewById<View>(R.id.anchor)

            // The popup is shown only when the host layout has an anchor view and
            // Scanner.needOnBoarding() returns false.
            if (anchor != null && !Scanner.needOnBoarding()) {
                OnBoardingUtil.showOnBoardingPopup(act, anchor, OnBoardingScreen.SCANNER_INPUT.key,
                        R.string.scan_onboarding_scanner_blink_title,
                        R.string.scan_onboarding_scanner_blink_description,
                        Gravity.BOTTOM)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTriggerRequested() {}
}
