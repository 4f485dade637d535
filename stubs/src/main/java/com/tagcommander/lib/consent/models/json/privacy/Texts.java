// Stand-in for the consent SDK's Texts model (the SDK is not served by the registry): the privacy center's texts, read with Gson.
package com.tagcommander.lib.consent.models.json.privacy;

public class Texts {
    private String title;
    private String description;
    private String save;

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getSave() { return save; }
}
