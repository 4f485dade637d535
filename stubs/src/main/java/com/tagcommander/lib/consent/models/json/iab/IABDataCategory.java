// Stand-in for the consent SDK's IABDataCategory model (the SDK is not served by the registry): a data category of the IAB vendor list, ordered by id.
package com.tagcommander.lib.consent.models.json.iab;

public class IABDataCategory implements Comparable<IABDataCategory> {
    private final Integer id;
    private final String name;
    private final String description;

    public IABDataCategory(Integer id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public Integer getId() { return id; }

    public String getName() { return name; }

    public String getDescription() { return description; }

    @Override
    public int compareTo(IABDataCategory other) {
        return Integer.compare(id == null ? 0 : id, other.id == null ? 0 : other.id);
    }
}
