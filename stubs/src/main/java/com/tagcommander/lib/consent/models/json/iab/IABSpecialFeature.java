// Stand-in for the consent SDK's IABSpecialFeature model (the SDK is not served by the registry): one entry of the IAB vendor list, ordered by id.
package com.tagcommander.lib.consent.models.json.iab;

import org.json.JSONArray;

public class IABSpecialFeature implements Comparable<IABSpecialFeature> {
    private final Integer id;
    private final String name;
    private final String description;
    private final String descriptionLegal;
    private final JSONArray illustrations;

    public IABSpecialFeature(Integer id, String name, String description, String descriptionLegal, JSONArray illustrations) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.descriptionLegal = descriptionLegal;
        this.illustrations = illustrations;
    }

    public Integer getId() { return id; }

    public String getName() { return name; }

    public String getDescription() { return description; }

    public String getDescriptionLegal() { return descriptionLegal; }

    public JSONArray getIllustrations() { return illustrations; }

    @Override
    public int compareTo(IABSpecialFeature other) {
        return Integer.compare(id == null ? 0 : id, other.id == null ? 0 : other.id);
    }
}
