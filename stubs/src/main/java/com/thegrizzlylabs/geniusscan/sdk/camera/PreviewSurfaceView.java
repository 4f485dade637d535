// Stand-in for the older scanning SDK's camera preview surface.
package com.thegrizzlylabs.geniusscan.sdk.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Only stores the aspect-fill flag; nothing here reads it to size the preview.
 */
public class PreviewSurfaceView extends SurfaceView {

    private boolean aspectFill;

    public PreviewSurfaceView(Context context) {
        super(context);
    }

    public PreviewSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectFill(boolean aspectFill) {
        this.aspectFill = aspectFill;
    }

    public boolean isAspectFill() {
        return aspectFill;
    }
}
