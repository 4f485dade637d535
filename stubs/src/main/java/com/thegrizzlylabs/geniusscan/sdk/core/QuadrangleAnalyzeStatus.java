// Stand-in for the older scanning SDK's border-analysis states, indexed by the analyzer's trigger code.
package com.thegrizzlylabs.geniusscan.sdk.core;

public enum QuadrangleAnalyzeStatus {
    NOT_FOUND, SEARCHING, ABOUT_TO_TRIGGER, TRIGGER;

    public static QuadrangleAnalyzeStatus fromCode(int code) {
        return code >= 0 && code < values().length ? values()[code] : NOT_FOUND;
    }
}
