// Stand-in for the consent SDK's TCUser (the SDK is not served by the registry): the user id that consent is saved under.
package com.tagcommander.lib.core;

public class TCUser {
    private static final TCUser instance = new TCUser();

    public String consentID;

    public static TCUser getInstance() {
        return instance;
    }
}
