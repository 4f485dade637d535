/*
 * Hosts a camera preview for document scanning, with optional real-time border detection drawn on
 * an overlay. The host activity must implement CameraCallbackProvider, which onAttach checks.
 * Camera events reach the host through CameraCallback, and detection results pass through
 * AutoTriggerListener to the overlay and then to an optional listener. The preview starts only
 * once both cameraReady (set in onCameraReady) and surfaceReady (set by the surface callbacks) are
 * true, so whichever event arrives second starts it. cameraManager exists only from
 * onActivityCreated on and the views only from onCreateView on, so methods that use them must not
 * run earlier.
 */
package com.thegrizzlylabs.geniusscan.sdk.camera;

import android.app.Activity;
import android.app.Fragment;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.thegrizzlylabs.geniusscan.sdk.R;
import com.thegrizzlylabs.geniusscan.sdk.camera.realtime.BorderDetector;
import com.thegrizzlylabs.geniusscan.sdk.camera.realtime.OverlayView;
import com.thegrizzlylabs.geniusscan.sdk.core.QuadrangleAnalyzeResult;
import com.thegrizzlylabs.geniusscan.sdk.core.RotationAngle;
import com.thegrizzlylabs.geniusscan.sdk.core.ScanContainer;

public class ScanFragment extends Fragment{

    private BorderDetector borderDetector;
    private boolean autoTriggerEnabled;
    private boolean realTimeDetectionEnabled;
    private BorderDetector.BorderDetectorListener borderDetectorListener;
    private CameraManager.Callback cameraCallback;
    private FocusIndicator focusIndicator;
    private PreviewSurfaceView previewSurfaceView;
    private CameraManager cameraManager;
    private OverlayView overlayView;
    private int overlayColor;
    private boolean cameraReady;
    private boolean surfaceReady;

    /**
     * Defaults are auto-trigger off and real-time detection on. The detector reports to
     * AutoTriggerListener, which forwards to any listener set later.
     */
    public ScanFragment(){
        autoTriggerEnabled = false;
        realTimeDetectionEnabled = true;
        cameraReady = false;
        surfaceReady = false;
        borderDetector = new BorderDetector();
        borderDetector.setAutoTriggerListener(new AutoTriggerListener());
    }

    /**
     * Keeps the detector and the overlay's quad display in step; it needs overlayView, so it works
     * only after onCreateView.
     */
    private void updateRealTimeDetection(boolean enabled){
        borderDetector.setEnabled(enabled);
        overlayView.setDisplayQuad(enabled);
    }

    public void initializeCamera(){
        cameraManager.initializeCamera();
    }

    public boolean isRealTimeBorderDetectionEnabled(){
        return borderDetector.isEnabled();
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The manager is created only once, so later calls keep the existing manager.
        if (cameraManager == null) {
            cameraManager = new CameraManager(getActivity(), new CameraCallback());
        }
    }


    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            CameraCallbackProvider provider = (CameraCallbackProvider) activity;
            this.cameraCallback = provider.getCameraManagerCallback();
        }
        catch (ClassCastException exception){
            // A host that does not implement the interface fails at attach, with a message naming
            // the requirement.
            throw new ClassCastException(activity.toString() + " must implement " + CameraCallbackProvider.class.getSimpleName());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.scan_fragment, container, false);
        previewSurfaceView = (PreviewSurfaceView) layout.findViewById(R.id.preview_surface_view);
        previewSurfaceView.getHolder().addCallback(new PreviewSurfaceViewCallback());
        overlayView = (OverlayView) layout.findViewById(R.id.overlay_surface);
        // 0 is the field default and means no color was set, so the overlay keeps its own color.
        if (overlayColor != 0) {
            overlayView.setColor(overlayColor);
        }
        return layout;
    }


    @Override
    public void onPause(){
        super.onPause();
        // This is cleared first so a surface callback cannot restart the preview on a camera that
        // is being released. Only onCameraReady sets it again.
        cameraReady = false;
        previewSurfaceView.setOnTouchListener(null);
        // Stopping the preview also turns off detection and the quad display.
        setPreviewEnabled(false);
        cameraManager.releaseCamera();
    }

    public void setAutoTriggerEnabled(boolean enabled){
        borderDetector.setAutoTriggerEnabled(enabled);
        // The flag is also stored here because the overlay's updateBorder receives it with each
        // result.
        autoTriggerEnabled = enabled;
    }

    public BorderDetector.BorderDetectorListener getBorderDetectorListener(){
        return borderDetectorListener;
    }

    public boolean isPreviewEnabled(){
        // Null-safe, so it can be called before onActivityCreated.
        return cameraManager != null && cameraManager.isPreviewing();
    }

    public boolean isRealTimeDetectionEnabled(){
        return realTimeDetectionEnabled;
    }

    public void setBorderDetectorListener(BorderDetector.BorderDetectorListener listener){
        this.borderDetectorListener = listener;
    }

    public void setFlashMode(String flashMode){
        cameraManager.setFlashMode(flashMode);
    }

    public void setFocusIndicator(FocusIndicator focusIndicator){
        this.focusIndicator = focusIndicator;
    }

    public void setPreviewAspectFill(boolean fill){
        previewSurfaceView.setAspectFill(fill);
    }

    public void setPreviewEnabled(boolean enabled){
        if (Thread.currentThread() != Looper.getMainLooper().getThread()){
            throw new RuntimeException("This method must be called from the main thread");
        }

        // An enable request made before both flags are true is ignored. For example,
        // surfaceCreated arriving first does nothing, and the later onCameraReady starts the
        // preview.
        if (enabled){
            if (cameraReady && surfaceReady) {
                cameraManager.startPreview(previewSurfaceView, borderDetector);
            }
        }
        else{
            cameraManager.stopPreview();
        }

        // Detection runs only while the preview is requested and real-time detection is allowed,
        // so setting that flag to false keeps the overlay quad hidden.
        updateRealTimeDetection(enabled && realTimeDetectionEnabled);
    }

    public void setRealTimeDetectionEnabled(boolean enabled){
        // Only setPreviewEnabled reads this, so a change takes effect at the next enable or
        // disable.
        this.realTimeDetectionEnabled = enabled;
    }

    public void setRealTimeDetectionOverlayColor(int overlayColor){
        this.overlayColor = overlayColor;
        // Before onCreateView the color is only stored, and it is applied when the view is
        // inflated.
        if (overlayView != null) {
            overlayView.setColor(overlayColor);
        }
    }

    public boolean takePicture(ScanContainer scanContainer){
        // Detection and the quad display stop before capture; the preview itself stops in
        // onPictureTaken.
        updateRealTimeDetection(false);
        return cameraManager.takePhoto(scanContainer);
    }

    public String toggleFlashMode(){
        return cameraManager.toggleFlashMode();
    }


    public interface CameraCallbackProvider{
        CameraManager.Callback getCameraManagerCallback();
    }


    private class AutoTriggerListener implements BorderDetector.BorderDetectorListener{

        @Override
        public void onBorderDetectionResult(QuadrangleAnalyzeResult result) {
            // The overlay is updated before the optional outside listener is called.
            overlayView.updateBorder(result, autoTriggerEnabled);
            if (borderDetectorListener != null) {
                borderDetectorListener.onBorderDetectionResult(result);
            }
        }

        @Override
        public void onTriggerRequested() {
            if (borderDetectorListener != null) {
                borderDetectorListener.onTriggerRequested();
            }
        }
    }


    private class CameraCallback implements CameraManager.Callback{
        @Override
        public void onCameraFailure(CameraManager manager) {
            if (cameraCallback != null){
                cameraCallback.onCameraFailure(manager);
            }
        }

        @Override
        public void onCameraReady(final CameraManager manager, Camera camera) {
            cameraReady = true;
            // Rotates the drawn quadrangle to match the camera's display orientation.
            overlayView.setQuadrangleRotationAngle(RotationAngle.fromDegrees(manager.getCameraDisplayOrientation()));
            previewSurfaceView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // The tap position becomes a fraction of the view size; for example, x=540
                        // on a 1080-pixel-wide view gives 0.5.
                        float xRatio = event.getX() / previewSurfaceView.getWidth();
                        float yRatio = event.getY() / previewSurfaceView.getHeight();
                        if (focusIndicator != null) {
                            focusIndicator.setPosition((int) event.getX(), (int) event.getY());
                        }
                        manager.triggerAutoFocus(xRatio, yRatio, focusIndicator);
                    }
                    // Every touch event is consumed, though only the finger lift triggers
                    // focusing.
                    return true;
                }
            });

            if (cameraCallback != null){
                cameraCallback.onCameraReady(manager, camera);
            }

            // Starts the preview now if the surface is already ready; otherwise surfaceCreated
            // starts it.
            setPreviewEnabled(true);
        }

        @Override
        public void onPictureTaken(CameraManager manager, int index, ScanContainer container) {
            // The preview stops once a picture arrives and stays off until setPreviewEnabled(true)
            // runs again.
            setPreviewEnabled(false);
            if (cameraCallback != null){
                cameraCallback.onPictureTaken(manager, index, container);
            }
        }


        @Override
        public void onShutterTriggered(CameraManager manager) {
            if (cameraCallback != null){
                cameraCallback.onShutterTriggered(manager);
            }
        }
    }


    private class PreviewSurfaceViewCallback implements SurfaceHolder.Callback{

        public void surfaceCreated(SurfaceHolder holder) {
            surfaceReady = true;
            setPreviewEnabled(true);
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            // Clearing the flag first stops any later enable request from using a destroyed
            // surface.
            surfaceReady = false;
            setPreviewEnabled(false);
        }
    }

}
