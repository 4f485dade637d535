package com.mivaro.bnum.digiposteplus.core.data.model.database;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

@SuppressWarnings("unused")
public class Profile extends RealmObject  {

    /**
     * These are the Java field names used in Realm queries, not the JSON keys. For example, GENDER
     * is "gender" while the JSON key is "title", and IDENTIFIER is "identifier" while the JSON key
     * is "id". Each value must be changed together with its field.
     */
    public static final class Attributes {
        public static final String GENDER = "gender";
        public static final String FIRST_NAME = "firstName";
        public static final String LAST_NAME = "lastName";
        public static final String DATE_OF_BIRTH = "dateOfBirth";
        public static final String VERIFY_PROFILE = "verifyProfile";
        public static final String TOS_VERSION = "tosVersion";
        public static final String IDENTIFIER = "identifier";
        public static final String LAST_CONNEXION_DATE = "lastConnexionDate";
        public static final String STATUS = "status";
        public static final String COMPLETION = "completion";
        public static final String NEW_OFFER = "newOffer";
        public static final String ID_XITI = "idXiti";
        public static final String SALARIED = "salaried";
        public static final String USER_TYPE = "userType";
        public static final String LOCALE = "locale";
        public static final String LOGIN = "login";

        private Attributes() {
            // cannot be instantiated
        }
    }

    /**
     * These are names of link fields for Realm queries and must match the field names below.
     */
    public static final class Relationships {
        public static final String SUBSCRIPTION = "subscription";
        public static final String OFFER = "offer";
        public static final String VERIFIED_DOCUMENTS = "verifiedDocuments";

        private Relationships() {
            // cannot be instantiated
        }
    }

    /**
     * JSON keys are snake_case, while field and query names stay camelCase.
     */
    @SerializedName("first_name")
    private String firstName;
    /**
     * The JSON "title" value is stored as gender, and getGenderEnum interprets it.
     */
    @SerializedName("title")
    private String gender;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @SerializedName("verify_profile")
    private String verifyProfile;
    @SerializedName("tos_version")
    private String tosVersion;
    /**
     * The JSON "id" key lands in identifier, which is not a Realm primary key here, so uniqueness
     * is not enforced by Realm.
     */
    @SerializedName("id")
    private String identifier;
    @SerializedName("last_connexion_date")
    private Date lastConnexionDate;
    private String status;
    /**
     * This stays 0 when the key is absent from the JSON.
     */
    private int completion;
    @SerializedName("new_offer")
    private boolean newOffer;
    /**
     * Gson calls the no-arg constructor, so this 0 is kept when "id_xiti" is missing from the
     * JSON.
     */
    @SerializedName("id_xiti")
    private double idXiti = 0;
    /**
     * There is no constant in Attributes for this field, so any query on it must spell the field
     * name directly.
     */
    private String primaryEmail;
    private boolean salaried;
    @SerializedName("user_type")
    private String userType;
    /**
     * Realm stores subscription and offer as links to separate objects, whose names are listed in
     * Relationships.
     */
    private ProfileSubscription subscription;
    private ProfileOffer offer;
    @SerializedName("verified_documents")
    private RealmList<AssetDocument> verifiedDocuments;
    private String locale;
    private String login;
    @SerializedName("ccu_user_id")
    private String ccuUserId;

    /**
     * Realm requires a public no-arg constructor to create managed instances.
     */
    public Profile() {
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    public String getGender() {
        return gender;
    }

    /**
     * This can be null whenever the stored gender string is null.
     */
    @Nullable
    public Gender getGenderEnum() {
        return Gender.get(getGender());
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    @Nullable
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    @Nullable
    public String getVerifyProfile() {
        return verifyProfile;
    }

    @Nullable
    public String getTosVersion() {
        return tosVersion;
    }

    @Nullable
    public String getIdentifier() {
        return identifier;
    }

    @Nullable
    public Date getLastConnexionDate() {
        return lastConnexionDate;
    }

    @Nullable
    public String getStatus() {
        return status;
    }

    public int getCompletion() {
        return completion;
    }

    public boolean getNewOffer() {
        return newOffer;
    }

    public double getIdXiti() {
        return idXiti;
    }

    @Nullable
    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public boolean getSalaried() {
        return salaried;
    }

    @Nullable
    public String getUserType() {
        return userType;
    }

    @Nullable
    public ProfileSubscription getSubscription() {
        return subscription;
    }

    @Nullable
    public ProfileOffer getOffer() {
        return offer;
    }

    @Nullable
    public RealmList<AssetDocument> getVerifiedDocuments() {
        return verifiedDocuments;
    }

    /**
     * This can be null whenever the stored verifyProfile string is null.
     */
    @Nullable
    public VerifyProfileType getVerifyProfileEnum() {
        return VerifyProfileType.get(getVerifyProfile());
    }

    @Nullable
    public String getLocale() {
        return locale;
    }

    @Nullable
    public String getLogin() {
        return login;
    }

    public void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    public void setGender(@Nullable String gender) {
        this.gender = gender;
    }

    public void setGenderEnum(@Nullable Gender gender) {
        this.gender = gender.getJsonValue();
    }

    public void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    public void setDateOfBirth(@Nullable String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setVerifyProfile(@Nullable String verifyProfile) {
        this.verifyProfile = verifyProfile;
    }

    public void setVerifyProfileEnum(@Nullable VerifyProfileType verifyProfileEnum) {
        this.verifyProfile = verifyProfileEnum.getJsonValue();
    }

    public void setTosVersion(@Nullable String tosVersion) {
        this.tosVersion = tosVersion;
    }

    public void setIdentifier(@Nullable String identifier) {
        this.identifier = identifier;
    }

    public void setLastConnexionDate(@Nullable Date lastConnexionDate) {
        this.lastConnexionDate = lastConnexionDate;
    }

    public void setStatus(@Nullable String status) {
        this.status = status;
    }

    public void setCompletion(int completion) {
        this.completion = completion;
    }

    public void setNewOffer(boolean newOffer) {
        this.newOffer = newOffer;
    }

    public void setIdXiti(double idXiti) {
        this.idXiti = idXiti;
    }

    public void setPrimaryEmail(@Nullable String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public void setSalaried(boolean salaried) {
        this.salaried = salaried;
    }

    public void setUserType(@Nullable String userType) {
        this.userType = userType;
    }

    public void setSubscription(@Nullable ProfileSubscription subscription) {
        this.subscription = subscription;
    }

    public void setOffer(@Nullable ProfileOffer offer) {
        this.offer = offer;
    }

    public void setVerifiedDocuments(@Nullable RealmList<AssetDocument> offer) {
        this.verifiedDocuments = offer;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    @Nullable
    public String getCcuUserId() {
        return ccuUserId;
    }

    public void setCcuUserId(@Nullable String ccuUserId) {
        this.ccuUserId = ccuUserId;
    }
}
