// Stand-in for the scanning SDK's licence error.
package com.geniusscansdk.core;

public class LicenseException extends Exception {
    public LicenseException(String message) {
        super(message);
    }
}
