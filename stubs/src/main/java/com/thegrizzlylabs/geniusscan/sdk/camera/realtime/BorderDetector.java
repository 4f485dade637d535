// Stand-in for the older scanning SDK's real-time border detector: runs BorderDetectionTask on preview frames and reports on the main thread.
package com.thegrizzlylabs.geniusscan.sdk.camera.realtime;

import com.thegrizzlylabs.geniusscan.sdk.core.QuadrangleAnalyzeResult;
import com.thegrizzlylabs.geniusscan.sdk.core.QuadrangleAnalyzeStatus;

/**
 * Sends frames to the shared detection thread while enabled; results arriving after disabling are
 * dropped, and TRIGGER requests capture only with auto-trigger on.
 */
public class BorderDetector {

    public interface BorderDetectorListener {
        void onBorderDetectionResult(QuadrangleAnalyzeResult result);

        void onTriggerRequested();
    }

    private BorderDetectorListener listener;
    private boolean enabled;
    private boolean autoTriggerEnabled;

    public void setAutoTriggerListener(BorderDetectorListener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAutoTriggerEnabled(boolean autoTriggerEnabled) {
        this.autoTriggerEnabled = autoTriggerEnabled;
    }

    public void onPreviewFrame(byte[] data, int width, int height) {
        if (enabled) {
            BorderDetectionThreadManager.getInstance().execute(new BorderDetectionTask(data, width, height), this);
        }
    }

    void onResult(QuadrangleAnalyzeResult result) {
        if (!enabled || listener == null) {
            return;
        }
        listener.onBorderDetectionResult(result);
        if (autoTriggerEnabled && result.status == QuadrangleAnalyzeStatus.TRIGGER) {
            listener.onTriggerRequested();
        }
    }
}
