// Stand-in for the scanning SDK's licence check: no licence can be checked here, so every key is refused; only a test's own call to setTestLicence makes it accept.
package com.geniusscansdk.core;

import android.content.Context;

public class GeniusScanSDK {
    private static boolean testLicence;

    /** For tests only: whether the licence check accepts the key from now on (refused unless a test says so). */
    public static void setTestLicence(boolean valid) {
        testLicence = valid;
    }

    public static void init(Context context, String licenseKey) throws LicenseException {
        if (!testLicence) throw new LicenseException("The licence can't be checked");
    }
}
