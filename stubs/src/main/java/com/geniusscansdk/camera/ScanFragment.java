// Stand-in for the scanning SDK's camera fragment contract: the host hands it a camera callback, which the older SDK's ScanFragment takes too.
package com.geniusscansdk.camera;

public class ScanFragment {

    public interface CameraCallbackProvider extends com.thegrizzlylabs.geniusscan.sdk.camera.ScanFragment.CameraCallbackProvider {
        @Override
        CameraManager.Callback getCameraManagerCallback();
    }
}
