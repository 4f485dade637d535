// Stand-in for the older scanning SDK's capture holder: the file a captured picture is written to.
package com.thegrizzlylabs.geniusscan.sdk.core;

import java.io.File;

public class ScanContainer {

    private final File originalImage;

    public ScanContainer(File originalImage) {
        this.originalImage = originalImage;
    }

    public File getOriginalImage() {
        return originalImage;
    }
}
