// Stand-in for the consent SDK's GoogleVendor model (the SDK is not served by the registry): a Google ad technology provider, read with Gson, ordered by id.
package com.tagcommander.lib.consent.models.json.iab;

public class GoogleVendor implements Comparable<GoogleVendor> {
    private int id;
    private String name;
    private String policyUrl;

    public int getId() { return id; }

    public String getName() { return name; }

    public String getPolicyUrl() { return policyUrl; }

    @Override
    public int compareTo(GoogleVendor other) {
        return Integer.compare(id, other.id);
    }
}
