// Stand-in for the scanning SDK's magnifier: shows the picture zoomed around the focused corner.
package com.geniusscansdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class MagnifierView extends View {

    private static final float ZOOM = 2f;
    private Bitmap bitmap;
    private float focusX;
    private float focusY;

    public MagnifierView(Context context) {
        super(context);
    }

    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    void focus(float x, float y) {
        focusX = x;
        focusY = y;
        setVisibility(VISIBLE);
        invalidate();
    }

    void unfocus() {
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.save();
        canvas.translate(getWidth() / 2f - focusX * bitmap.getWidth() * ZOOM, getHeight() / 2f - focusY * bitmap.getHeight() * ZOOM);
        canvas.scale(ZOOM, ZOOM);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        canvas.restore();
    }
}
