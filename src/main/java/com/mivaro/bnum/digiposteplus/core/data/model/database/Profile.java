/*
 * Holds one user profile as a Realm-persisted object that Gson can also fill from JSON, with
 * @SerializedName mapping the server's snake_case keys, and renamed keys such as "title" and "id",
 * onto camelCase fields. Every public getter and setter delegates to a realmGet$/realmSet$ method
 * from the generated Realm proxy interface, and those methods are the only code here that touches
 * the fields directly. The gender and verifyProfile fields are plain strings that also get enum
 * views, which convert on each read and write. Subscription, offer and verified documents are
 * links to other Realm objects.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface;

import java.util.Date;

@SuppressWarnings("unused")
public class Profile extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface {

    /**
     * Field names as strings, each equal to the Java field name rather than the JSON key, so
     * GENDER is "gender" even though that field is filled from the JSON key "title"; renaming a
     * field means updating its constant here.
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
     * Names of the fields that link to other Realm objects, kept apart from the plain-value
     * Attributes; each again equals the field name.
     */
    public static final class Relationships {
        public static final String SUBSCRIPTION = "subscription";
        public static final String OFFER = "offer";
        public static final String VERIFIED_DOCUMENTS = "verifiedDocuments";

        private Relationships() {
            // cannot be instantiated
        }
    }

    @SerializedName("first_name")
    private String firstName;
    /**
     * The JSON key "title" fills gender, so the stored string is whatever arrives under title, and
     * that string is what Gender.get later converts.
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
    @SerializedName("id")
    private String identifier;
    @SerializedName("last_connexion_date")
    private Date lastConnexionDate;
    /**
     * With no annotation, Gson reads the key named exactly "status" unless its instance sets a
     * field naming policy; completion, primaryEmail, salaried, subscription, offer, locale and
     * login work the same way.
     */
    private String status;
    /**
     * Primitive, so a JSON payload without this key leaves it at 0 rather than null, and a missing
     * completion cannot be told from a real zero; newOffer and salaried behave the same way with
     * false.
     */
    private int completion;
    @SerializedName("new_offer")
    private boolean newOffer;
    /**
     * The explicit 0 matches the primitive default, so when Gson builds the object through the
     * no-argument constructor, an absent id_xiti key still yields 0.
     */
    @SerializedName("id_xiti")
    private double idXiti = 0;
    private String primaryEmail;
    private boolean salaried;
    @SerializedName("user_type")
    private String userType;
    private ProfileSubscription subscription;
    private ProfileOffer offer;
    @SerializedName("verified_documents")
    private RealmList<AssetDocument> verifiedDocuments;
    private String locale;
    private String login;
    /**
     * Filled from "ccu_user_id"; its accessors sit after the other setters but follow the same
     * delegation.
     */
    @SerializedName("ccu_user_id")
    private String ccuUserId;

    /**
     * Realm and Gson both create instances through this public no-argument constructor, so it must
     * stay even though it is empty.
     */
    public Profile() {
    }

    /**
     * Reads through realmGet$ rather than the field so the call goes through the proxy interface
     * method, as every getter here does.
     */
    @Nullable
    public String getFirstName() {
        return realmGet$firstName();
    }

    @Nullable
    public String getGender() {
        return realmGet$gender();
    }

    /**
     * Converts the stored string through Gender.get on each call; nothing is cached, so a later
     * setGender shows up at once.
     */
    @Nullable
    public Gender getGenderEnum() {
        return Gender.get(getGender());
    }

    @Nullable
    public String getLastName() {
        return realmGet$lastName();
    }

    @Nullable
    public String getDateOfBirth() {
        return realmGet$dateOfBirth();
    }

    @Nullable
    public String getVerifyProfile() {
        return realmGet$verifyProfile();
    }

    @Nullable
    public String getTosVersion() {
        return realmGet$tosVersion();
    }

    @Nullable
    public String getIdentifier() {
        return realmGet$identifier();
    }

    @Nullable
    public Date getLastConnexionDate() {
        return realmGet$lastConnexionDate();
    }

    @Nullable
    public String getStatus() {
        return realmGet$status();
    }

    public int getCompletion() {
        return realmGet$completion();
    }

    public boolean getNewOffer() {
        return realmGet$newOffer();
    }

    public double getIdXiti() {
        return realmGet$idXiti();
    }

    @Nullable
    public String getPrimaryEmail() {
        return realmGet$primaryEmail();
    }

    public boolean getSalaried() {
        return realmGet$salaried();
    }

    @Nullable
    public String getUserType() {
        return realmGet$userType();
    }

    @Nullable
    public ProfileSubscription getSubscription() {
        return realmGet$subscription();
    }

    @Nullable
    public ProfileOffer getOffer() {
        return realmGet$offer();
    }

    @Nullable
    public RealmList<AssetDocument> getVerifiedDocuments() {
        return realmGet$verifiedDocuments();
    }

    /**
     * Same on-demand conversion as getGenderEnum, applied to the verifyProfile string through
     * VerifyProfileType.get.
     */
    @Nullable
    public VerifyProfileType getVerifyProfileEnum() {
        return VerifyProfileType.get(getVerifyProfile());
    }

    @Nullable
    public String getLocale() {
        return realmGet$locale();
    }

    @Nullable
    public String getLogin() {
        return realmGet$login();
    }

    public void setFirstName(@Nullable String firstName) {
        realmSet$firstName(firstName);
    }

    public void setGender(@Nullable String gender) {
        realmSet$gender(gender);
    }

    /**
     * Stores gender.getJsonValue() rather than the enum itself, so one string field backs both
     * setGender and this setter; a null argument clears it.
     */
    public void setGenderEnum(@Nullable Gender gender) {
        realmSet$gender(gender == null ? null : gender.getJsonValue());
    }

    public void setLastName(@Nullable String lastName) {
        realmSet$lastName(lastName);
    }

    public void setDateOfBirth(@Nullable String dateOfBirth) {
        realmSet$dateOfBirth(dateOfBirth);
    }

    public void setVerifyProfile(@Nullable String verifyProfile) {
        realmSet$verifyProfile(verifyProfile);
    }

    /**
     * Same pattern as setGenderEnum: the enum's JSON value goes into the verifyProfile string, and
     * null clears it.
     */
    public void setVerifyProfileEnum(@Nullable VerifyProfileType verifyProfileEnum) {
        realmSet$verifyProfile(verifyProfileEnum == null ? null : verifyProfileEnum.getJsonValue());
    }

    public void setTosVersion(@Nullable String tosVersion) {
        realmSet$tosVersion(tosVersion);
    }

    public void setIdentifier(@Nullable String identifier) {
        realmSet$identifier(identifier);
    }

    public void setLastConnexionDate(@Nullable Date lastConnexionDate) {
        realmSet$lastConnexionDate(lastConnexionDate);
    }

    public void setStatus(@Nullable String status) {
        realmSet$status(status);
    }

    public void setCompletion(int completion) {
        realmSet$completion(completion);
    }

    public void setNewOffer(boolean newOffer) {
        realmSet$newOffer(newOffer);
    }

    public void setIdXiti(double idXiti) {
        realmSet$idXiti(idXiti);
    }

    public void setPrimaryEmail(@Nullable String primaryEmail) {
        realmSet$primaryEmail(primaryEmail);
    }

    public void setSalaried(boolean salaried) {
        realmSet$salaried(salaried);
    }

    public void setUserType(@Nullable String userType) {
        realmSet$userType(userType);
    }

    public void setSubscription(@Nullable ProfileSubscription subscription) {
        realmSet$subscription(subscription);
    }

    public void setOffer(@Nullable ProfileOffer offer) {
        realmSet$offer(offer);
    }

    /**
     * Replaces the whole list reference rather than editing the entries of the current list.
     */
    public void setVerifiedDocuments(@Nullable RealmList<AssetDocument> offer) {
        realmSet$verifiedDocuments(offer);
    }

    public void setLocale(String locale) {
        realmSet$locale(locale);
    }

    public void setLogin(String login) {
        realmSet$login(login);
    }

    @Nullable
    public String getCcuUserId() {
        return realmGet$ccuUserId();
    }

    public void setCcuUserId(@Nullable String ccuUserId) {
        realmSet$ccuUserId(ccuUserId);
    }

    /**
     * The realmGet$/realmSet$ pairs from here on implement the generated proxy interface and are
     * the only members that read or write the fields; keep them as plain field access, since
     * Realm's proxy subclass overrides them for managed objects.
     */
    @Override
    public ProfileOffer realmGet$offer() {
        return offer;
    }

    @Override
    public void realmSet$offer(ProfileOffer value) {
        this.offer = value;
    }

    @Override
    public ProfileSubscription realmGet$subscription() {
        return subscription;
    }

    @Override
    public void realmSet$subscription(ProfileSubscription value) {
        this.subscription = value;
    }

    @Override
    public RealmList<AssetDocument> realmGet$verifiedDocuments() {
        return verifiedDocuments;
    }

    @Override
    public void realmSet$verifiedDocuments(RealmList<AssetDocument> value) {
        this.verifiedDocuments = value;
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
    public String realmGet$primaryEmail() {
        return primaryEmail;
    }

    @Override
    public void realmSet$primaryEmail(String value) {
        this.primaryEmail = value;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(String value) {
        this.gender = value;
    }

    @Override
    public String realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public void realmSet$dateOfBirth(String value) {
        this.dateOfBirth = value;
    }

    @Override
    public String realmGet$locale() {
        return locale;
    }

    @Override
    public void realmSet$locale(String value) {
        this.locale = value;
    }

    @Override
    public String realmGet$userType() {
        return userType;
    }

    @Override
    public void realmSet$userType(String value) {
        this.userType = value;
    }

    @Override
    public String realmGet$login() {
        return login;
    }

    @Override
    public void realmSet$login(String value) {
        this.login = value;
    }

    @Override
    public int realmGet$completion() {
        return completion;
    }

    @Override
    public void realmSet$completion(int value) {
        this.completion = value;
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
    public Date realmGet$lastConnexionDate() {
        return lastConnexionDate;
    }

    @Override
    public void realmSet$lastConnexionDate(Date value) {
        this.lastConnexionDate = value;
    }

    @Override
    public boolean realmGet$newOffer() {
        return newOffer;
    }

    @Override
    public void realmSet$newOffer(boolean value) {
        this.newOffer = value;
    }

    @Override
    public boolean realmGet$salaried() {
        return salaried;
    }

    @Override
    public void realmSet$salaried(boolean value) {
        this.salaried = value;
    }

    @Override
    public double realmGet$idXiti() {
        return idXiti;
    }

    @Override
    public void realmSet$idXiti(double value) {
        this.idXiti = value;
    }

    @Override
    public String realmGet$verifyProfile() {
        return verifyProfile;
    }

    @Override
    public void realmSet$verifyProfile(String value) {
        this.verifyProfile = value;
    }

    @Override
    public String realmGet$ccuUserId() {
        return ccuUserId;
    }

    @Override
    public void realmSet$ccuUserId(String value) {
        this.ccuUserId = value;
    }

    @Override
    public String realmGet$tosVersion() {
        return tosVersion;
    }

    @Override
    public void realmSet$tosVersion(String value) {
        this.tosVersion = value;
    }
}
