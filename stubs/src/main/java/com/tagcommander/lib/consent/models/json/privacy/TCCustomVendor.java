// Stand-in for the consent SDK's TCCustomVendor model (the SDK is not served by the registry): a vendor of the privacy file, read with Gson.
package com.tagcommander.lib.consent.models.json.privacy;

public class TCCustomVendor {
    private int id;
    private String name;

    public int getId() { return id; }

    public String getName() { return name; }
}
