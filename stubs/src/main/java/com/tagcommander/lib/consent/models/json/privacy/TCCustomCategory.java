// Stand-in for the consent SDK's TCCustomCategory model (the SDK is not served by the registry): a consent category of the privacy file, read with Gson.
package com.tagcommander.lib.consent.models.json.privacy;

public class TCCustomCategory {
    private int id;
    private String name;
    private String description;

    public int getId() { return id; }

    public String getName() { return name; }

    public String getDescription() { return description; }
}
