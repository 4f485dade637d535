/*
 * Carries an enhancement code and eight quadrangle floats to and from the native
 * detect-warp-enhance call, and converts them to ImageType and Quadrangle through
 * GeniusScanLibrary's code mapping.
 */
package com.thegrizzlylabs.geniusscan.sdk.core;

public class ProcessingParameters {

    public int enhancementType;
    public float[] quadrangle = new float[8];

    public ProcessingParameters() {
    }

    public ImageType getImageType() {
        return GeniusScanLibrary.codeToImageType(enhancementType);
    }

    public Quadrangle getQuadrangle() {
        return new Quadrangle(quadrangle);
    }

    public void setEnhancementType(ImageType imageType) {
        // A null type is stored as code -1.
        this.enhancementType = GeniusScanLibrary.imageTypeToCode(imageType);
    }

    public void setQuadrangle(Quadrangle quadrangle) {
        // A null quadrangle falls back to an empty quadrangle's points.
        this.quadrangle = (quadrangle == null ? Quadrangle.createEmptyQuadrangle() : quadrangle).getPoints();
    }
    
    public ProcessingParameters(Quadrangle quadrangle, ImageType imageType) {
        setQuadrangle(quadrangle);
        setEnhancementType(imageType);
    }

}
