// Stand-in for the scanning SDK's enhancement filters.
package com.geniusscansdk.core;

public enum FilterType {
    NONE, PHOTO, BLACK_WHITE, COLOR
}
