/*
 * Declares the getter and setter pairs for the five string fields of TimelineUniverseContact,
 * contactId, firstName, lastName, relationshipType and status, through which its Realm proxy reads
 * and writes them.
 */
package io.realm;

/**
 * Accessors of the TimelineUniverseContact fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxyInterface {
    public String realmGet$contactId();
    public void realmSet$contactId(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$relationshipType();
    public void realmSet$relationshipType(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
