// Stand-in for the consent SDK's PrivacyJson model (the SDK is not served by the registry): the privacy file, read with Gson.
package com.tagcommander.lib.consent.models.json.privacy;

import java.util.List;

public class PrivacyJson {
    private Information information;
    private List<TCCustomCategory> categories;
    private List<TCCustomVendor> vendors;
    private Texts texts;

    public Information getInformation() {
        if (information == null) information = new Information();
        return information;
    }

    public List<TCCustomCategory> getCustomCategories() { return categories; }

    public List<TCCustomVendor> getCustomVendors() { return vendors; }

    public Texts getTexts() { return texts; }

    public void setTexts(Texts texts) { this.texts = texts; }

    public void setCategories(List<TCCustomCategory> categories) { this.categories = categories; }

    public void setVendors(List<TCCustomVendor> vendors) { this.vendors = vendors; }

    /** The privacy file's vendor lists. */
    public static class Information {
        private List<String> vendorList;
        private List<String> google_vendors;

        public List<String> getVendorList() { return vendorList; }

        public List<String> getGoogle_vendors() { return google_vendors; }
    }
}
