/*
 * Realm-persisted contact holding identity, contact details, birth date, relationship type, share
 * id, status and a photo flag. It also links to one UniverseItem and to a list of shared Document
 * objects. Gson fills most fields from snake_case JSON keys. Each public getter or setter
 * delegates to the matching realmGet$/realmSet$ accessor, so a Realm proxy subclass can redirect
 * it to stored data. Relationship type and status are kept as raw strings, and the enum methods
 * convert them through ContactRelationshipType and ContactStatus on each call.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class UniverseContact extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxyInterface {

    /**
     * The JSON key id maps here; Attributes.IDENTIFIER is the Java name "identifier".
     */
    @SerializedName("id")
    private String identifier;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    private String email;

    private String phone;

    /**
     * Gson parses this from date_of_birth; which date text it accepts depends on the Gson date
     * settings in use.
     */
    @SerializedName("date_of_birth")
    private Date dateOfBirth;

    @SerializedName("relationship_type")
    private String relationshipType;

    @SerializedName("share_id")
    private String shareId;

    /**
     * Raw string behind getStatusEnum and setStatusEnum; any value can be stored, whether the enum
     * knows it or not.
     */
    private String status;

    /**
     * Being a primitive boolean, it starts false on a plain new instance until set.
     */
    private boolean photo;

    /**
     * Link to a single UniverseItem; on a plain instance it stays null until set.
     */
    private UniverseItem universeItem;

    /**
     * Starts null on a plain new instance, not as an empty list, so callers of getSharedDocuments
     * must allow for null.
     */
    private RealmList<Document> sharedDocuments;

    public UniverseContact() {
        // Only Realm proxy subclasses take this branch, tying the instance to its Realm before any
        // accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getDateOfBirth() {
        return realmGet$dateOfBirth();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public boolean getPhoto() {
        return realmGet$photo();
    }

    public String getRelationshipType() {
        return realmGet$relationshipType();
    }

    /**
     * Converts the stored string on every call through ContactRelationshipType.get, so the result
     * follows the current field value and is never cached.
     */
    public ContactRelationshipType getRelationshipTypeEnum() {
        return ContactRelationshipType.get(getRelationshipType());
    }

    public String getShareId() {
        return realmGet$shareId();
    }

    /**
     * On a plain instance this returns the stored list object itself, not a copy.
     */
    public RealmList<Document> getSharedDocuments() {
        return realmGet$sharedDocuments();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public ContactStatus getStatusEnum() {
        return ContactStatus.get(getStatus());
    }

    public UniverseItem getUniverseItem() {
        return realmGet$universeItem();
    }

    public void setDateOfBirth(Date dateOfBirth) {
        realmSet$dateOfBirth(dateOfBirth);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setPhoto(boolean photo) {
        realmSet$photo(photo);
    }

    public void setRelationshipType(String relationshipType) {
        realmSet$relationshipType(relationshipType);
    }

    /**
     * Stores the enum's JSON string. A null argument throws NullPointerException instead of
     * clearing the field, so use setRelationshipType(null) for that.
     */
    public void setRelationshipTypeEnum(ContactRelationshipType relationshipTypeEnum) {
        realmSet$relationshipType(relationshipTypeEnum.getJsonValue());
    }

    public void setShareId(String shareId) {
        realmSet$shareId(shareId);
    }

    public void setSharedDocuments(RealmList<Document> sharedDocuments) {
        realmSet$sharedDocuments(sharedDocuments);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Follows the same pattern as setRelationshipTypeEnum: the status string comes from
     * getJsonValue, and a null enum throws.
     */
    public void setStatusEnum(ContactStatus statusEnum) {
        realmSet$status(statusEnum.getJsonValue());
    }

    public void setUniverseItem(UniverseItem universeItem) {
        realmSet$universeItem(universeItem);
    }

    @Override
    public Date realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public boolean realmGet$photo() {
        return photo;
    }

    @Override
    public String realmGet$relationshipType() {
        return relationshipType;
    }

    @Override
    public String realmGet$shareId() {
        return shareId;
    }

    /**
     * Plain instances return the field; a Realm proxy subclass overrides this accessor to return
     * its managed list.
     */
    @Override
    public RealmList<Document> realmGet$sharedDocuments() {
        return sharedDocuments;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public UniverseItem realmGet$universeItem() {
        return universeItem;
    }

    @Override
    public void realmSet$dateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$photo(boolean photo) {
        this.photo = photo;
    }

    @Override
    public void realmSet$relationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    @Override
    public void realmSet$shareId(String shareId) {
        this.shareId = shareId;
    }

    @Override
    public void realmSet$sharedDocuments(RealmList<Document> sharedDocuments) {
        this.sharedDocuments = sharedDocuments;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$universeItem(UniverseItem universeItem) {
        this.universeItem = universeItem;
    }

    /**
     * Names of the plain fields only; the two links are listed in Relationships so callers can
     * tell them apart. Each string is the Java field name, e.g. SHARE_ID is "shareId" while the
     * JSON key is share_id.
     */
    public static final class Attributes {
        public static final String IDENTIFIER = "identifier";
        public static final String FIRST_NAME = "firstName";
        public static final String LAST_NAME = "lastName";
        public static final String EMAIL = "email";
        public static final String PHONE = "phone";
        public static final String DATE_OF_BIRTH = "dateOfBirth";
        public static final String RELATIONSHIP_TYPE = "relationshipType";
        public static final String SHARE_ID = "shareId";
        public static final String PHOTO = "photo";
        public static final String STATUS = "status";

        private Attributes() {
        }
    }

    /**
     * Names of the fields that point to other Realm objects: the UniverseItem link and the
     * Document list.
     */
    public static final class Relationships {
        public static final String UNIVERSE_ITEM = "universeItem";
        public static final String SHARED_DOCUMENTS = "sharedDocuments";

        private Relationships() {
        }
    }
}
