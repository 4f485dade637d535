/*
 * Declares getter and setter pairs for five string fields (contactId, firstName, lastName,
 * relationshipType and status), to be implemented by a Realm proxy class.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxyInterface {
    public String realmGet$contactId();

    public String realmGet$firstName();

    public String realmGet$lastName();

    public String realmGet$relationshipType();

    public String realmGet$status();

    public void realmSet$contactId(String str);

    public void realmSet$firstName(String str);

    public void realmSet$lastName(String str);

    public void realmSet$relationshipType(String str);

    public void realmSet$status(String str);
}
