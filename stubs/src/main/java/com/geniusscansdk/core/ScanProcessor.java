// Stand-in for the scanning SDK's page processor: crops the quadrangle's bounds and applies the filter with plain bitmap work.
package com.geniusscansdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.FileOutputStream;
import java.io.IOException;

public class ScanProcessor {

    public ScanProcessor(Context context) {
    }

    public Result process(String inputPath, String outputPath, Configuration configuration) throws IOException {
        Bitmap source;
        try (java.io.FileInputStream in = new java.io.FileInputStream(inputPath)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("Cannot read " + inputPath);
        }
        Quadrangle quadrangle = configuration.perspectiveCorrection.quadrangle;
        if (quadrangle == null || quadrangle.isEmpty()) {
            quadrangle = Quadrangle.createFullQuadrangle();
        }
        float[] p = quadrangle.getPoints();
        int w = source.getWidth();
        int h = source.getHeight();
        // Unlike the SDK, which warps the quadrangle into a rectangle, this crops its axis-aligned
        // box. With left corners at x 0.1 and 0.2 and right corners at 0.9 and 0.8 on a
        // 1000-pixel-wide image, columns 100 to 900 are kept.
        int left = clamp(Math.min(p[0], p[4]) * w, w - 1);
        int top = clamp(Math.min(p[1], p[3]) * h, h - 1);
        int right = clamp(Math.max(p[2], p[6]) * w, w);
        int bottom = clamp(Math.max(p[5], p[7]) * h, h);
        Bitmap result = Bitmap.createBitmap(source, left, top, Math.max(1, right - left), Math.max(1, bottom - top))
                .copy(Bitmap.Config.ARGB_8888, true);
        FilterType filter = configuration.enhancement.filter == null ? FilterType.NONE : configuration.enhancement.filter;
        // Only BLACK_WHITE changes pixels, through a plain luma threshold. PHOTO and COLOR come
        // out unenhanced here, unlike in the SDK.
        if (filter == FilterType.BLACK_WHITE) {
            int[] pixels = new int[result.getWidth() * result.getHeight()];
            result.getPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                int luma = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                pixels[i] = luma > 127 ? Color.WHITE : Color.BLACK;
            }
            result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
        }
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Result(quadrangle, filter);
    }

    private static int clamp(float value, int max) {
        return Math.max(0, Math.min(max, Math.round(value)));
    }

    public static class Result {
        public final Quadrangle appliedQuadrangle;
        public final FilterType appliedFilter;

        Result(Quadrangle appliedQuadrangle, FilterType appliedFilter) {
            this.appliedQuadrangle = appliedQuadrangle;
            this.appliedFilter = appliedFilter;
        }
    }

    public static class Configuration {
        final PerspectiveCorrection perspectiveCorrection;
        /**
         * Stored but never read, so no curvature correction happens in this stub.
         */
        final CurvatureCorrection curvatureCorrection;
        final Enhancement enhancement;

        public Configuration(PerspectiveCorrection perspectiveCorrection, CurvatureCorrection curvatureCorrection, Enhancement enhancement) {
            this.perspectiveCorrection = perspectiveCorrection;
            this.curvatureCorrection = curvatureCorrection;
            this.enhancement = enhancement;
        }
    }

    public static class PerspectiveCorrection {
        final Quadrangle quadrangle;

        private PerspectiveCorrection(Quadrangle quadrangle) {
            this.quadrangle = quadrangle;
        }

        public static PerspectiveCorrection withQuadrangle(Quadrangle quadrangle) {
            return new PerspectiveCorrection(quadrangle);
        }
    }

    public static class CurvatureCorrection {
        final boolean enabled;

        private CurvatureCorrection(boolean enabled) {
            this.enabled = enabled;
        }

        public static CurvatureCorrection create(boolean enabled) {
            return new CurvatureCorrection(enabled);
        }
    }

    public static class Enhancement {
        final FilterType filter;

        private Enhancement(FilterType filter) {
            this.filter = filter;
        }

        public static Enhancement withFilter(FilterType filter) {
            return new Enhancement(filter);
        }
    }
}
