// Stand-in for the consent SDK's IABVendor model (the SDK is not served by the registry): a vendor of the IAB vendor list, read with Gson, with publisher restrictions applied to its purposes.
package com.tagcommander.lib.consent.models.json.iab;

import java.util.ArrayList;
import java.util.List;

public class IABVendor implements Comparable<IABVendor> {
    private int id;
    private String name;
    private List<Integer> purposes;
    private List<Integer> legIntPurposes;
    private List<Integer> flexiblePurposes;
    private List<Integer> specialPurposes;
    private List<Integer> features;
    private List<Integer> specialFeatures;
    private String deletedDate;
    private transient List<Integer> computedPurposes;
    private transient List<Integer> computedLegIntPurposes;

    private static List<Integer> orEmpty(List<Integer> list) {
        return list == null ? new ArrayList<Integer>() : list;
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public String getDeletedDate() { return deletedDate; }

    public List<Integer> getSpecialPurposes() { return orEmpty(specialPurposes); }

    public List<Integer> getFeatures() { return orEmpty(features); }

    public List<Integer> getSpecialFeatures() { return orEmpty(specialFeatures); }

    /** The consent purposes once publisher restrictions are applied. */
    public List<Integer> getComputedPurposes() {
        if (computedPurposes == null) computedPurposes = new ArrayList<>(orEmpty(purposes));
        return computedPurposes;
    }

    /** The legitimate-interest purposes once publisher restrictions are applied. */
    public List<Integer> getLegIntPurposes() {
        if (computedLegIntPurposes == null) computedLegIntPurposes = new ArrayList<>(orEmpty(legIntPurposes));
        return computedLegIntPurposes;
    }

    /**
     * Restriction types of the IAB TCF: 0 the purpose is not allowed, 1 it needs consent, 2 it
     * rests on legitimate interest. Types 1 and 2 move only flexible purposes.
     */
    public void applyPublisherRestriction(int purposeId, int restrictionType) {
        Integer purpose = purposeId;
        List<Integer> consent = getComputedPurposes();
        List<Integer> legInt = getLegIntPurposes();
        boolean flexible = orEmpty(flexiblePurposes).contains(purpose);
        if (restrictionType == 0) {
            consent.remove(purpose);
            legInt.remove(purpose);
        } else if (restrictionType == 1 && flexible && legInt.remove(purpose)) {
            consent.add(purpose);
        } else if (restrictionType == 2 && flexible && consent.remove(purpose)) {
            legInt.add(purpose);
        }
    }

    @Override
    public int compareTo(IABVendor other) {
        return Integer.compare(id, other.id);
    }
}
