// Stand-in for the older scanning SDK's camera: the camera is a device, so a picture set with setPicture (a blank page if none) is "taken".
package com.thegrizzlylabs.geniusscan.sdk.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.thegrizzlylabs.geniusscan.sdk.camera.realtime.BorderDetector;
import com.thegrizzlylabs.geniusscan.sdk.core.ScanContainer;

import java.io.FileOutputStream;
import java.io.IOException;

public class CameraManager {

    public interface Callback {
        void onCameraFailure(CameraManager manager);

        void onCameraReady(CameraManager manager, Camera camera);

        void onPictureTaken(CameraManager manager, int index, ScanContainer container);

        void onShutterTriggered(CameraManager manager);
    }

    private static Bitmap picture;

    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String flashMode = "off";
    private boolean previewing;

    public CameraManager(Activity activity, Callback callback) {
        this.callback = callback;
    }

    /** The picture the next takePhoto delivers. */
    public static void setPicture(Bitmap bitmap) {
        picture = bitmap;
    }

    public void initializeCamera() {
        // Reports the camera ready at once with a null Camera, since no device camera is opened
        // here; the SDK opens the hardware camera and passes it on.
        handler.post(() -> callback.onCameraReady(this, null));
    }

    public void releaseCamera() {
        previewing = false;
    }

    public void startPreview(PreviewSurfaceView surfaceView, BorderDetector borderDetector) {
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /**
     * Always 0 here, where the SDK works the angle out from the camera and the display rotation.
     */
    public int getCameraDisplayOrientation() {
        return 0;
    }

    public void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
    }

    public String toggleFlashMode() {
        flashMode = "off".equals(flashMode) ? "torch" : "off";
        return flashMode;
    }

    /**
     * Focus is reported done and successful at once; no camera is asked to focus.
     */
    public void triggerAutoFocus(float xRatio, float yRatio, FocusIndicator focusIndicator) {
        if (focusIndicator != null) {
            focusIndicator.onFocusDone(true);
        }
    }

    public boolean takePhoto(ScanContainer container) {
        callback.onShutterTriggered(this);
        Bitmap bitmap = picture;
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(1000, 1414, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
        }
        try (FileOutputStream out = new FileOutputStream(container.getOriginalImage())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            callback.onCameraFailure(this);
            return false;
        }
        handler.post(() -> callback.onPictureTaken(this, 0, container));
        return true;
    }
}
