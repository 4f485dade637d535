// Stand-in for the scanning SDK's camera fragment contract: the host hands it a camera callback.
package com.geniusscansdk.camera;

public class ScanFragment {

    public interface CameraCallbackProvider {
        CameraManager.Callback getCameraManagerCallback();
    }
}
