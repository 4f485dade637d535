/*
 * Models one contact as a Realm object that Gson fills from JSON. It holds identity and contact
 * details, a photo flag, a relationship type and a status kept as raw strings, a share id, a list
 * of shared Document records and a linked MembershipItem. Each plain getter and setter delegates
 * to its realmGet$/realmSet$ method, which a Realm-managed proxy overrides to reach the database.
 * The methods ending in Enum convert between the stored strings and ContactRelationshipType or
 * ContactStatus, so the database keeps the JSON text while callers can use enum constants.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface;

import java.util.Date;

public class Contact extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface {

    /**
     * JSON "id" lands in identifier, and lookups by field name must use Attributes.IDENTIFIER,
     * which is "identifier", not "id".
     */
    @SerializedName("id")
    private String identifier;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("date_of_birth")
    private Date dateOfBirth;

    private String email;

    private String phone;

    /**
     * Only a flag, false by default and when the JSON key is missing; this class stores no image
     * data.
     */
    private boolean photo;

    /**
     * Kept as the raw JSON string, so a value matching no ContactRelationshipType constant is
     * still stored, and getRelationshipTypeEnum then returns null.
     */
    @SerializedName("relationship_type")
    private String relationshipType;

    /**
     * Also a raw string: "VALID" maps to ContactStatus.VALID, while "valid" or null maps to null
     * because the lookup is an exact match.
     */
    private String status;

    @SerializedName("share_id")
    private String shareId;

    private RealmList<Document> sharedDocuments;

    private MembershipItem membershipItem;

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

    public String getStatus() {
        return realmGet$status();
    }

    public String getShareId() {
        return realmGet$shareId();
    }

    public RealmList<Document> getSharedDocuments() {
        return realmGet$sharedDocuments();
    }

    public MembershipItem getMembershipItem() {
        return realmGet$membershipItem();
    }

    /**
     * Looks up the stored string through ContactRelationshipType.get and returns null for null or
     * unrecognised text, so callers must handle null.
     */
    public ContactRelationshipType getRelationshipTypeEnum() {
        return ContactRelationshipType.get(this.getRelationshipType());
    }

    /**
     * Uses the same lookup through ContactStatus.get: "WAITING_VALIDATION_FINAL" gives
     * WAITING_VALIDATION_FINAL, and "PENDING" gives null.
     */
    public ContactStatus getStatusEnum() {
        return ContactStatus.get(this.getStatus());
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

    public void setShareId(String shareId) {
        realmSet$shareId(shareId);
    }

    public void setSharedDocuments(RealmList<Document> sharedDocuments) {
        realmSet$sharedDocuments(sharedDocuments);
    }

    public void setRelationshipType(String relationshipType) {
        realmSet$relationshipType(relationshipType);
    }

    /**
     * Writes the enum's JSON text through setRelationshipType, so the stored value stays a string;
     * a null argument throws a NullPointerException at getJsonValue().
     */
    public void setRelationshipTypeEnum(ContactRelationshipType relationshipType) {
        this.setRelationshipType(relationshipType.getJsonValue());
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Stores status.getJsonValue(), so the argument must be non-null.
     */
    public void setStatusEnum(ContactStatus status) {
        this.setStatus(status.getJsonValue());
    }

    public void setMembershipItem(MembershipItem membershipItem) {
        realmSet$membershipItem(membershipItem);
    }

    /**
     * Constants equal to the Java field names of every scalar field; the two link fields are
     * listed in Relationships.
     */
    public static final class Attributes {
        public static final String DATE_OF_BIRTH = "dateOfBirth";
        public static final String EMAIL = "email";
        public static final String FIRST_NAME = "firstName";
        public static final String IDENTIFIER = "identifier";
        public static final String LAST_NAME = "lastName";
        public static final String PHONE = "phone";
        public static final String PHOTO = "photo";
        public static final String RELATIONSHIP_TYPE = "relationshipType";
        public static final String STATUS = "status";
        public static final String SHARE_ID = "shareId";

        private Attributes() {}
    }

    public static final class Relationships {
        public static final String SHARED_DOCUMENTS = "sharedDocuments";
        public static final String MEMBERSHIP_ITEM = "membershipItem";

        private Relationships() {}
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String value) {
        this.lastName = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public Date realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public void realmSet$dateOfBirth(Date value) {
        this.dateOfBirth = value;
    }

    @Override
    public String realmGet$shareId() {
        return shareId;
    }

    @Override
    public void realmSet$shareId(String value) {
        this.shareId = value;
    }

    @Override
    public RealmList<Document> realmGet$sharedDocuments() {
        return sharedDocuments;
    }

    @Override
    public void realmSet$sharedDocuments(RealmList<Document> value) {
        this.sharedDocuments = value;
    }

    @Override
    public String realmGet$relationshipType() {
        return relationshipType;
    }

    @Override
    public void realmSet$relationshipType(String value) {
        this.relationshipType = value;
    }

    @Override
    public MembershipItem realmGet$membershipItem() {
        return membershipItem;
    }

    @Override
    public void realmSet$membershipItem(MembershipItem value) {
        this.membershipItem = value;
    }

    /**
     * On an unmanaged instance this pair only touches the boolean field; a managed proxy overrides
     * both methods to read and write the stored flag.
     */
    @Override
    public boolean realmGet$photo() {
        return photo;
    }

    @Override
    public void realmSet$photo(boolean value) {
        this.photo = value;
    }
}
