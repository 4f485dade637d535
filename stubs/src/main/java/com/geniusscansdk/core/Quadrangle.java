// Stand-in for the scanning SDK's Quadrangle: four corners (TL, TR, BL, BR) as x,y fractions of the image.
package com.geniusscansdk.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class Quadrangle implements Parcelable {

    private static final float[] FULL = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final float[] points;

    public Quadrangle() {
        this(new float[8]);
    }

    public Quadrangle(float[] points) {
        this.points = points;
    }

    public Quadrangle(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        this(new float[]{x1, y1, x2, y2, x3, y3, x4, y4});
    }

    public static Quadrangle createFullQuadrangle() {
        return new Quadrangle(FULL.clone());
    }

    public static Quadrangle createEmptyQuadrangle() {
        return new Quadrangle();
    }

    public float[] getPoints() {
        return points;
    }

    public boolean isFullImage() {
        return Arrays.equals(points, FULL);
    }

    public boolean isEmpty() {
        return Arrays.equals(points, new float[8]);
    }

    @Override
    public String toString() {
        return "Quadrangle" + Arrays.toString(points);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(points);
    }

    public static final Creator<Quadrangle> CREATOR = new Creator<Quadrangle>() {
        @Override
        public Quadrangle createFromParcel(Parcel source) {
            return new Quadrangle(source.createFloatArray());
        }

        @Override
        public Quadrangle[] newArray(int size) {
            return new Quadrangle[size];
        }
    };
}
