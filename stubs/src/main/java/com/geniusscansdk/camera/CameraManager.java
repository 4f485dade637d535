// Stand-in for the scanning SDK's camera manager: the camera is a device, so only its callback contract is kept.
package com.geniusscansdk.camera;

import java.io.File;

public class CameraManager {

    public interface Callback {
        void onPictureTaken(int devicePosition, File scannedFile);

        void onCameraReady();

        void onShutterTriggered();

        void onPreviewFrame(byte[] bytes, int width, int height, int format);

        void onCameraFailure();
    }
}
