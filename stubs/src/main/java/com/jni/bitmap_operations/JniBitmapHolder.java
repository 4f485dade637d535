// Stand-in for the JNI bitmap operations library (not served by the registry): holds a bitmap and rotates it with the platform Matrix.
package com.jni.bitmap_operations;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class JniBitmapHolder {
    private Bitmap bitmap;

    /** Stores the bitmap. */
    public synchronized void g(Bitmap source) {
        bitmap = source;
    }

    /** Rotates the stored bitmap by 180 degrees. */
    public synchronized void d() { rotate(180); }

    /** Rotates the stored bitmap 90 degrees clockwise. */
    public synchronized void f() { rotate(90); }

    /** Rotates the stored bitmap 90 degrees counter-clockwise. */
    public synchronized void e() { rotate(270); }

    /** Hands the stored bitmap out and frees the holder. */
    public synchronized Bitmap c() {
        Bitmap result = bitmap;
        bitmap = null;
        return result;
    }

    private void rotate(int degrees) {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
