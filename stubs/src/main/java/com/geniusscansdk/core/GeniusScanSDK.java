// Stand-in for the scanning SDK's licence check: no licence can be checked here, so every key is refused.
package com.geniusscansdk.core;

import android.content.Context;

public class GeniusScanSDK {
    public static void init(Context context, String licenseKey) throws LicenseException {
        throw new LicenseException("The licence can't be checked");
    }
}
