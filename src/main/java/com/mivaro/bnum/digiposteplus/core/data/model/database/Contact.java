package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Contact stored in Realm. The JSON "id" lands in identifier, so stored-field lookups use
 * Attributes.IDENTIFIER ("identifier"), not "id".
 */
public class Contact extends RealmObject {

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
     * Only a boolean is kept for photo. It stays false when the key is absent.
     */
    private boolean photo;

    @SerializedName("relationship_type")
    private String relationshipType;

    private String status;

    @SerializedName("share_id")
    private String shareId;

    private RealmList<Document> sharedDocuments;

    private MembershipItem membershipItem;

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public boolean getPhoto() {
        return photo;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public String getStatus() {
        return status;
    }

    public String getShareId() {
        return shareId;
    }

    public RealmList<Document> getSharedDocuments() {
        return sharedDocuments;
    }

    public MembershipItem getMembershipItem() {
        return membershipItem;
    }

    /**
     * Returns null when the stored string is null or matches no constant, so callers must
     * null-check.
     */
    public ContactRelationshipType getRelationshipTypeEnum() {
        return ContactRelationshipType.get(this.getRelationshipType());
    }

    /**
     * Same conversion as for the relationship type: a null or unrecognised status string gives
     * null.
     */
    public ContactStatus getStatusEnum() {
        return ContactStatus.get(this.getStatus());
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(boolean photo) {
        this.photo = photo;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setSharedDocuments(RealmList<Document> sharedDocuments) {
        this.sharedDocuments = sharedDocuments;
    }

    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    /**
     * Stores the constant's JSON value, e.g. PARTNER stores "PARTNER". A null argument throws
     * NullPointerException.
     */
    public void setRelationshipTypeEnum(ContactRelationshipType relationshipType) {
        this.setRelationshipType(relationshipType.getJsonValue());
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores status.getJsonValue(), e.g. VALID stores "VALID". A null argument throws
     * NullPointerException.
     */
    public void setStatusEnum(ContactStatus status) {
        this.setStatus(status.getJsonValue());
    }

    public void setMembershipItem(MembershipItem membershipItem) {
        this.membershipItem = membershipItem;
    }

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
        public static final String MEMBERSHIP_ITEM = "universeItem";

        private Relationships() {}
    }
}
