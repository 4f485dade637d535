// Stand-in for the consent SDK's TCPrivacyCallbacks (the SDK is not served by the registry): what the app is told when consent changes.
package com.tagcommander.lib.consent;

import java.util.Map;

public interface TCPrivacyCallbacks {
    void consentUpdated(Map<String, String> categoryList);

    void consentCategoryChanged();

    void consentOutdated();

    void significantChangesInPrivacy();
}
