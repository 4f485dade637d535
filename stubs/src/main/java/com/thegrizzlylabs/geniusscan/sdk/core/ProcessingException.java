// Stand-in for the older scanning SDK's processing failure.
package com.thegrizzlylabs.geniusscan.sdk.core;

public class ProcessingException extends Exception {
    public ProcessingException() {
        super("Processing failed");
    }
}
