// Stand-in for the scanning SDK's camera manager: the camera is a device, so only its callback contract is kept; it answers the older SDK's camera callbacks.
package com.geniusscansdk.camera;

import android.hardware.Camera;

import com.thegrizzlylabs.geniusscan.sdk.core.ScanContainer;

import java.io.File;

public class CameraManager {

    public interface Callback extends com.thegrizzlylabs.geniusscan.sdk.camera.CameraManager.Callback {
        void onPictureTaken(int devicePosition, File scannedFile);

        void onCameraReady();

        void onShutterTriggered();

        void onPreviewFrame(byte[] bytes, int width, int height, int format);

        void onCameraFailure();

        @Override
        default void onCameraFailure(com.thegrizzlylabs.geniusscan.sdk.camera.CameraManager manager) {
            onCameraFailure();
        }

        @Override
        default void onCameraReady(com.thegrizzlylabs.geniusscan.sdk.camera.CameraManager manager, Camera camera) {
            onCameraReady();
        }

        @Override
        default void onPictureTaken(com.thegrizzlylabs.geniusscan.sdk.camera.CameraManager manager, int index, ScanContainer container) {
            onPictureTaken(index, container.getOriginalImage());
        }

        @Override
        default void onShutterTriggered(com.thegrizzlylabs.geniusscan.sdk.camera.CameraManager manager) {
            onShutterTriggered();
        }
    }
}
