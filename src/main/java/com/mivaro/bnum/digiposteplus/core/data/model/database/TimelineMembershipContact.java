/*
 * Stores a contact linked from a timeline event, read by Gson and persisted by Realm. The keys
 * "id", "first_name", "last_name" and "relationship_type" map onto camelCase fields, while status
 * is read under its own name. Every getter and setter goes through the generated
 * realmGet$/realmSet$ methods. The same class therefore works unmanaged, where the fields hold the
 * data, and as a Realm proxy, where the overrides do.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimelineMembershipContact extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxyInterface {

    /**
     * Gson fills contactId from "id", so a JSON object that only has a "contactId" key leaves it
     * null.
     */
    @SerializedName("id")
    private String contactId;

    private String status;

    /**
     * First and last names are kept as two separate strings; nothing here joins them or
     * substitutes a value when one is null.
     */
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("relationship_type")
    private String relationshipType;

    /**
     * Only a proxy subclass passes the instanceof check and has a() called; other instances do
     * nothing here.
     */
    public TimelineMembershipContact() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public String getContactId() {
        return realmGet$contactId();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getRelationshipType() {
        return realmGet$relationshipType();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setContactId(String contactId) {
        realmSet$contactId(contactId);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setRelationshipType(String relationshipType) {
        realmSet$relationshipType(relationshipType);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Plain field reads and writes for an unmanaged instance; Realm's proxy subclass overrides
     * each of them.
     */
    @Override
    public String realmGet$contactId() {
        return contactId;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$relationshipType() {
        return relationshipType;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$contactId(String contactId) {
        this.contactId = contactId;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$relationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    /**
     * Text copies of the Java field names, which must stay equal to the fields to match them.
     * CONTACT_ID is "contactId", not "id".
     */
    public static final class Attributes {
        public static final String CONTACT_ID = "contactId";
        public static final String FIRST_NAME = "firstName";
        public static final String LAST_NAME = "lastName";
        public static final String RELATIONSHIP_TYPE = "relationshipType";
        public static final String STATUS = "status";

        private Attributes() {
            // Prevent instantiation
        }
    }

}
