package com.thegrizzlylabs.geniusscan.sdk.camera.realtime;

import com.thegrizzlylabs.geniusscan.sdk.core.GeniusScanLibrary;
import com.thegrizzlylabs.geniusscan.sdk.core.ProcessingException;
import com.thegrizzlylabs.geniusscan.sdk.core.Quadrangle;
import com.thegrizzlylabs.geniusscan.sdk.core.QuadrangleAnalyzeResult;

/**
 * Runnable running the function {@link GeniusScanLibrary#detectFrame(byte[], int, int)} and
 * {@link GeniusScanLibrary#analyzeQuadStream(Quadrangle)} in a separated thread
 */
public class BorderDetectionTask implements Runnable {

    private static final String TAG = BorderDetectionTask.class.getSimpleName();

    private byte[] mImageData;
    private int mWidth;
    private int mHeight;
    private QuadrangleAnalyzeResult mResult;

    /**
     * Runnable detecting image borders and analyzing the resulting quadrangle
     * @param imageData : frame from camera preview
     * @param width : preview width
     * @param height : preview height
     */
    public BorderDetectionTask(byte[] imageData, int width, int height) {
        this.mImageData = imageData;
        this.mWidth = width;
        this.mHeight = height;
    }

    /** Result of the analyzeQuadStream function */
    QuadrangleAnalyzeResult getResult() {
        return mResult;
    }

    @Override
    public void run() {
        Quadrangle quad;
        try {
            quad = GeniusScanLibrary.detectFrame(mImageData, mWidth, mHeight);
        } catch (ProcessingException e) {
            quad = null;
            GeniusScanLibrary.getLogger().e(TAG, e.getMessage());
        }
        // A failed detection and a full-image result are both replaced by a default Quadrangle, so
        // the analyzer is called once per frame even when detection throws.
        Quadrangle quadrangle = (quad == null || quad.isFullImage()) ? new Quadrangle() : quad;
        mResult = GeniusScanLibrary.analyzeQuadStream(quadrangle);
        // mResult is assigned before the manager is notified, so getResult() is already populated
        // when onTaskCompleted receives this task.
        BorderDetectionThreadManager.getInstance().onTaskCompleted(this);
    }

}
