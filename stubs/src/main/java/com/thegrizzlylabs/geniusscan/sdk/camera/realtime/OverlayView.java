// Stand-in for the older scanning SDK's overlay: draws the last detected quadrangle over the preview.
package com.thegrizzlylabs.geniusscan.sdk.camera.realtime;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.thegrizzlylabs.geniusscan.sdk.core.QuadrangleAnalyzeResult;
import com.thegrizzlylabs.geniusscan.sdk.core.RotationAngle;

/**
 * Draws the last quadrangle as a closed outline, scaling its corner coordinates by the view size
 * and rotating about the centre; corners are joined in the order first, second, fourth, third.
 */
public class OverlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] points;
    private boolean displayQuad;
    private RotationAngle rotationAngle = RotationAngle.ROTATION_0;

    public OverlayView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setDisplayQuad(boolean displayQuad) {
        this.displayQuad = displayQuad;
        invalidate();
    }

    public void setQuadrangleRotationAngle(RotationAngle rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void updateBorder(QuadrangleAnalyzeResult result, boolean autoTriggerEnabled) {
        points = result.resultQuadrangle == null ? null : result.resultQuadrangle.getPoints();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!displayQuad || points == null) {
            return;
        }
        canvas.save();
        canvas.rotate(rotationAngle.getClockwiseDegrees(), getWidth() / 2f, getHeight() / 2f);
        float w = getWidth();
        float h = getHeight();
        Path path = new Path();
        path.moveTo(points[0] * w, points[1] * h);
        path.lineTo(points[2] * w, points[3] * h);
        path.lineTo(points[6] * w, points[7] * h);
        path.lineTo(points[4] * w, points[5] * h);
        path.close();
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
