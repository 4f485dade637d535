// Stand-in for the older scanning SDK's initialisation failure.
package com.thegrizzlylabs.geniusscan.sdk.core;

public class InitializationException extends Exception {
}
