// Stand-in for the consent SDK's TCConsentAPI (the SDK is not served by the registry).
package com.tagcommander.lib.consent;

import android.content.Context;

public class TCConsentAPI {
    /** The privacy center is due while the user has saved no consent. */
    public static boolean shouldDisplayPrivacyCenter(Context context) {
        return TCConsent.getInstance().getSavedConsent() == null;
    }
}
