/*
 * Pairs each image type with an integer code and finds the type for a given code.
 */
package com.thegrizzlylabs.geniusscan.sdk.core;

import android.util.AndroidRuntimeException;

public enum ImageType {
    BLACK_WHITE(1), COLOR(2), NONE(0), WHITEBOARD(3);
    private final int code;

    ImageType(int code) {
        this.code = code;
    }

    public static ImageType getImageTypeFromCode(int code) {
        for (ImageType imageType : values()) {
            if (imageType.code == code) {
                return imageType;
            }
        }
        // Unlike GeniusScanLibrary.codeToImageType, which returns null for -1, any unmatched code,
        // -1 included, ends up throwing here.
        throw new AndroidRuntimeException("No image type has this code : " + code);
    }

    public int getCode() {
        return code;
    }
}
