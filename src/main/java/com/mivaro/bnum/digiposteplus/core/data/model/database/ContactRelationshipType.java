/*
 * Lists the relationship kinds a Contact can hold, each paired with the exact string used in JSON
 * and storage.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum ContactRelationshipType {

    GRANDPARENT("GRANDPARENT"),
    PARENT("PARENT"),
    PARTNER("PARTNER"),
    CHILD("CHILD"),
    GRANDCHILD("GRANDCHILD"),
    OTHER("OTHER");

    private final String jsonValue;

    ContactRelationshipType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Scans values() in order for an exact, case-sensitive match, so "child" or null returns null
     * rather than CHILD.
     */
    public static ContactRelationshipType get(String jsonValue) {
        for (ContactRelationshipType value : values()) {
            if (value.getJsonValue().equals(jsonValue)) {
                return value;
            }
        }

        return null;
    }

    public String getJsonValue() {
        return jsonValue;
    }
}
