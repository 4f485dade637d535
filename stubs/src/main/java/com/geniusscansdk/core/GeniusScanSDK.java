// Stand-in for the scanning SDK's licence check: any non-blank key is accepted.
package com.geniusscansdk.core;

import android.content.Context;

public class GeniusScanSDK {
    public static void init(Context context, String licenseKey) throws LicenseException {
        if (licenseKey == null || licenseKey.trim().isEmpty()) {
            throw new LicenseException("No licence key");
        }
    }
}
