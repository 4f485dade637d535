// Stand-in for the older scanning SDK's Quadrangle: the same corners as com.geniusscansdk.core.Quadrangle, which it extends.
package com.thegrizzlylabs.geniusscan.sdk.core;

public class Quadrangle extends com.geniusscansdk.core.Quadrangle {

    public Quadrangle() {
        super();
    }

    public Quadrangle(float[] points) {
        super(points);
    }

    public Quadrangle(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        super(x1, y1, x2, y2, x3, y3, x4, y4);
    }

    public static Quadrangle createEmptyQuadrangle() {
        return new Quadrangle();
    }

    public static Quadrangle createFullQuadrangle() {
        return new Quadrangle(com.geniusscansdk.core.Quadrangle.createFullQuadrangle().getPoints());
    }
}
