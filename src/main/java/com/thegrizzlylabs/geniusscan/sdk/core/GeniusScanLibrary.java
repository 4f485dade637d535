package com.thegrizzlylabs.geniusscan.sdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Static front end over the native library: file and Bitmap variants check their inputs in Java,
 * then delegate to the GSL* natives.
 */
public class GeniusScanLibrary {

    private final static String TAG = GeniusScanLibrary.class.getSimpleName();

    private static Logger logger = new Logger() {
        @Override
        public void v(String tag, String message) {
            Log.v(tag, message);
        }

        @Override
        public void d(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void i(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void w(String tag, String message) {
            Log.w(tag, message);
        }

        @Override
        public void e(String tag, String message) {
            Log.e(tag, message);
        }
    };

    static {
        // Runs when the class is initialized, before any GSL* native below can be called; if
        // loading fails, that first use throws UnsatisfiedLinkError.
        System.loadLibrary("geniusscanlibrary-jni");
    }

    /**
     * Analyze a moving quadrangle detected in an image sequence
     *
     * @param quadrangle current detected quadrangle
     * @return the analysis result and the quadrangle computed by the analyzer
     */
    public static QuadrangleAnalyzeResult analyzeQuadStream(Quadrangle quadrangle) {
        Quadrangle quadrangleToTrigger = new Quadrangle();
        // The native writes the analyzer's quadrangle into the second points array. Its return
        // value is the trigger code, not a status.
        int trigger = GSLAnalyzeQuadStream(quadrangle.getPoints(), quadrangleToTrigger.getPoints());
        return new QuadrangleAnalyzeResult(trigger, quadrangleToTrigger);
    }

    private static void checkFileExists(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new IOException("File does not exist : " + filePath);
        }
    }

    private static void checkParentFolderExists(String filePath) throws IOException {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent == null) {
            throw new IOException("No parent file for: " + filePath);
        }
        if (!parent.exists() || !parent.isDirectory()) {
            throw new IOException("Folder does not exist: " + parent.getPath());
        }
    }

    /**
     * These codes must match codeToImageType, ImageType's own codes and the native side. A null
     * type maps to -1.
     */
    static int imageTypeToCode(ImageType imageType) {
        if (imageType == null) {
            return -1;
        }

        switch (imageType) {
            case NONE:
                return 0;
            case BLACK_WHITE:
                return 1;
            case COLOR:
                return 2;
            case WHITEBOARD:
                return 3;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Inverse of imageTypeToCode: -1 gives null. Any other unknown code throws
     * IllegalArgumentException, unlike ImageType.getImageTypeFromCode.
     */
    static ImageType codeToImageType(int code) {
        if (code == -1) {
            return null;
        }

        switch (code) {
            case 0:
                return ImageType.NONE;
            case 1:
                return ImageType.BLACK_WHITE;
            case 2:
                return ImageType.COLOR;
            case 3:
                return ImageType.WHITEBOARD;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Detect frame in a document
     *
     * @param filePath document path
     * @return the coordinates of the detected quadrangle
     */
    public static Quadrangle detectFrame(String filePath) throws IOException, ProcessingException {
        checkFileExists(filePath);
        // The native fills eight floats, which are passed to the Quadrangle constructor in order
        // output[0] to output[7]. A nonzero status means failure.
        float[] output = new float[8];
        logger.i(TAG, "Starting Frame detection");
        if (GSLDetectFrame(filePath, output) != 0) {
            throw new ProcessingException();
        }
        Quadrangle detectedQuadrangle = new Quadrangle(output[0], output[1], output[2], output[3], output[4], output[5], output[6], output[7]);
        logger.i(TAG, detectedQuadrangle.toString());
        return detectedQuadrangle;
    }

    /**
     * Detect image type in a document
     *
     * @param filePath path to the input image
     * @return detected image type
     * @throws IOException if the input file doesn't exist
     */
    public static ImageType detectImageType(String filePath) throws IOException {
        checkFileExists(filePath);
        int code = GSLDetectImageType(filePath);
        // A code of -1 from the native yields null rather than an exception.
        return codeToImageType(code);
    }

    /**
     * Detect image type, warp it and enhance the result.
     *
     * @param inputImagePath  path to the input image
     * @param outputImagePath path to the output image
     * @return processing parameters
     * @throws IOException         if the input file doesn't exist or the output folder doesn't exist
     * @throws ProcessingException if the processing fails
     */
    public static ProcessingParameters detectWarpEnhance(String inputImagePath, String outputImagePath, ProcessingParameters quadrangle) throws IOException, ProcessingException {
        // Both path checks run before the native call, so a missing input file or output folder
        // surfaces as IOException.
        checkFileExists(inputImagePath);
        checkParentFolderExists(outputImagePath);
        ProcessingParameters processingParameters = GSLDetectWarpEnhance(inputImagePath, outputImagePath, quadrangle);
        // A null result from the native is the only failure signal here.
        if (processingParameters == null) {
            throw new ProcessingException();
        }
        return processingParameters;
    }

    /**
     * Enhance image
     *
     * @param inputImagePath  path to the input image
     * @param outputImagePath path to the output image
     * @throws IOException if the input file doesn't exist or the output folder doesn't exist
     */
    public static void enhanceImage(String inputImagePath, String outputImagePath, ImageType imageType) throws IOException {
        checkFileExists(inputImagePath);
        checkParentFolderExists(outputImagePath);
        // A null imageType is passed to the native as code -1.
        GSLEnhanceImage(inputImagePath, outputImagePath, imageTypeToCode(imageType));
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Get minimal duration at which the timer is launched
     *
     * @return minimal duration
     */
    public static int getMinDurationInAboutToTriggerForTrigger() {
        return GSLMinDurationInAboutToTriggerForTrigger();
    }

    /**
     * Initialize library
     */
    public static void init(Context context, String symmetricKey) throws InitializationException {
        // A nonzero status from the native becomes InitializationException.
        if (GSLInit(context, symmetricKey) != 0) {
            throw new InitializationException();
        }
    }

    /**
     * Initialize quadrangle analyzer
     */
    public static void initQuadrangleAnalyzer() {
        GSLInitQuadrangleAnalyzer();
    }

    /**
     * Rotates the input image by the given angle
     *
     * @param inputImagePath  path to the input image
     * @param outputImagePath path to the output image
     * @throws IOException if the input file doesn't exist or the output folder doesn't exist
     */
    public static void rotateImage(String inputImagePath, String outputImagePath, RotationAngle angle) throws IOException {
        checkFileExists(inputImagePath);
        checkParentFolderExists(outputImagePath);
        // In our library, the angle sign is counterclockwise, not the usual clockwise
        GSLRotateImage(inputImagePath, outputImagePath, -angle.getClockwiseDegrees());
    }

    /**
     * Scale image
     *
     * @param inputImagePath  path to the input image
     * @param outputImagePath path to the output image
     * @throws IOException if the input file doesn't exist or the output folder doesn't exist
     */
    public static void scaleImage(String inputImagePath, String outputImagePath, float scale) throws IOException {
        checkFileExists(inputImagePath);
        checkParentFolderExists(outputImagePath);
        GSLScaleImage(inputImagePath, outputImagePath, scale);
    }

    /**
     * Set image quality for JPG compression
     *
     * @param quality wanted JPG quality. Use a value between 0 and 100
     */
    public static void setJPGQuality(int quality) {
        // Both bounds are inclusive: 0 and 100 are accepted.
        if (quality < 0 || quality > 100) {
            throw new IllegalArgumentException("JPG quality must be between 0 and 100");
        }
        GSLSetJPGQuality(quality);
    }

    public static void setLogger(Logger l) {
        // Replaces the logger for every later call, including BorderDetectionTask's error logging.
        // Passing null makes the next logging call throw NullPointerException.
        logger = l;
    }

    /**
     * Warp the image to fit a given quadrangle
     *
     * @param inputImagePath    path to the input image
     * @param outputImagePath   path to the output image
     * @param detectedQuadrangle quadrangle
     * @throws IOException         if the input file doesn't exist or the output folder doesn't exist
     * @throws ProcessingException if the processing fails
     */
    public static void warpImage(String inputImagePath, String outputImagePath, Quadrangle detectedQuadrangle) throws IOException, ProcessingException {
        checkFileExists(inputImagePath);
        checkParentFolderExists(outputImagePath);
        if (GSLWarpImage(inputImagePath, outputImagePath, detectedQuadrangle.getPoints()) != 0) {
            throw new ProcessingException();
        }
    }

    /**
     * Detect image type in the Bitmap
     *
     * @param bitmap input image
     * @return detected image type
     */
    public static ImageType detectImageType(Bitmap bitmap) {
        int code = GSLDetectImageTypeFromBitmap(bitmap);
        return codeToImageType(code);
    }

    /**
     * Enhance image in the Bitmap
     *
     * @param inputBitmap  input image
     * @return enhanced image in a new bitmap
     */
    public static Bitmap enhanceImage(Bitmap inputBitmap, ImageType imageType) throws ProcessingException {
        // The output is always ARGB_8888 and the same size as the input, whatever the input's
        // config.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (GSLEnhanceImageFromBitmap(inputBitmap, outputBitmap, imageTypeToCode(imageType)) != 0) {
            throw new ProcessingException();
        }
        return outputBitmap;
    }

    /**
     * Rotate the input image by a multiple of 90 degrees
     * @param inputBitmap  input image
     * @param angle        rotation angle in degrees
     * @return rotated image in a new bitmap, the new size is transposed if angle is 90 or 270
     */
    public static Bitmap rotateImage(Bitmap inputBitmap, int angle) throws ProcessingException {
        // Negative and large multiples such as -90 or 450 pass this check.
        if (angle % 90 != 0) {
            throw new IllegalArgumentException("Angle must be a multiple of 90 degrees");
        }

        Bitmap outputBitmap;

        // Transpose width and height in case of 90° or 270° angle
        boolean transposeSize = (((angle % 180) + 180) % 180) != 0;
        if (transposeSize) {
            outputBitmap = Bitmap.createBitmap(inputBitmap.getHeight(), inputBitmap.getWidth(), inputBitmap.getConfig());
        }
        else {
            // For 0 and 180 degrees the output keeps the input's dimensions.
            outputBitmap = inputBitmap.copy(inputBitmap.getConfig(), true);
        }

        if (GSLRotateImageFromBitmap(inputBitmap, outputBitmap, angle) != 0) {
            throw new ProcessingException();
        }
        return outputBitmap;
    }

    /**
     * Warp the input image to fit a given quadrangle
     *
     * @param inputBitmap  input image
     * @param detectedQuadrangle quadrangle
     * @return warped image in a new bitmap
     */
    public static Bitmap warpImage(Bitmap inputBitmap, Quadrangle detectedQuadrangle) throws ProcessingException {
        int[] sourceSize = {inputBitmap.getWidth(), inputBitmap.getHeight()};
        int[] destSize = new int[2];

        // The native computes the output size from the source size and quadrangle, so the bitmap
        // can be allocated before warping.
        GSLGetWarpedSize(sourceSize, detectedQuadrangle.getPoints(), destSize);

        Bitmap outputBitmap = Bitmap.createBitmap(destSize[0], destSize[1], Bitmap.Config.ARGB_8888);
        if (GSLWarpImageFromBitmap(inputBitmap, outputBitmap, detectedQuadrangle.getPoints()) != 0) {
            throw new ProcessingException();
        }
        return outputBitmap;
    }

    /**
     * Detect frame in an image
     *
     * @param yuvArray image byte array
     * @param width    width of the image
     * @param height   height of the image
     * @return the coordinates of the detected quadrangle
     */
    public static Quadrangle detectFrame(byte[] yuvArray, int width, int height) throws ProcessingException {
        // Unlike the file and Bitmap variants, this one does not log; BorderDetectionTask calls it
        // for each preview frame.
        float[] output = new float[8];
        if (GSLDetectFrameFromByteArray(yuvArray, width, height, output) != 0) {
            throw new ProcessingException();
        }
        Quadrangle detectedQuadrangle = new Quadrangle(output[0], output[1], output[2], output[3], output[4], output[5], output[6], output[7]);
        return detectedQuadrangle;
    }

    /**
     * Detect frame in an image
     *
     * @param bitmap input image
     * @return the coordinates of the detected quadrangle
     */
    public static Quadrangle detectFrame(Bitmap bitmap) throws ProcessingException {
        float[] output = new float[8];
        logger.i(TAG, "Starting Frame detection");
        if (GSLDetectFrameFromBitmap(bitmap, output) != 0) {
            throw new ProcessingException();
        }
        Quadrangle detectedQuadrangle = new Quadrangle(output[0], output[1], output[2], output[3], output[4], output[5], output[6], output[7]);
        logger.i(TAG, detectedQuadrangle.toString());
        return detectedQuadrangle;
    }

    /**
     * Callers treat a nonzero int result as failure, except for analyze (trigger code), image type
     * (type code) and min duration (a value).
     */
    private static native int GSLAnalyzeQuadStream(float[] quadrangle, float[] quadrangleToTrigger);

    private static native int GSLDetectFrame(String filePath, float[] output);

    private static native int GSLDetectFrameFromBitmap(Bitmap inputBitmap, float[] output);

    private static native int GSLDetectFrameFromByteArray(byte[] yuvArray, int width, int height, float[] output);

    private static native int GSLDetectImageType(String filePath);

    private static native int GSLDetectImageTypeFromBitmap(Bitmap inputBitmap);

    private static native ProcessingParameters GSLDetectWarpEnhance(String inputImagePath, String outputImagePath, ProcessingParameters quadrangle);

    private static native void GSLEnhanceImage(String inputImagePath, String outputImagePath, int imageType);

    private static native int GSLEnhanceImageFromBitmap(Bitmap inputImagePath, Bitmap outputImagePath, int imageType);

    private static native int GSLInit(Context context, String symmetricKey);

    private static native int GSLInitQuadrangleAnalyzer();

    private static native int GSLMinDurationInAboutToTriggerForTrigger();

    private static native void GSLRotateImage(String inputImagePath, String outputImagePath, int angle);

    private static native int GSLRotateImageFromBitmap(Bitmap inputImagePath, Bitmap outputImagePath, int angle);

    private static native void GSLGetWarpedSize(int[] sourceSize, float[] detectedQuadrangle, int[] destSize);

    private static native void GSLScaleImage(String inputImagePath, String outputImagePath, float scale);

    private static native void GSLSetJPGQuality(int quality);

    private static native int GSLWarpImage(String inputImagePath, String outputImagePath, float[] inputImageQuadrangle);

    private static native int GSLWarpImageFromBitmap(Bitmap inputImagePath, Bitmap outputImagePath, float[] inputImageQuadrangle);
}
