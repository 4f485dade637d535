/*
 * Defines a sender record that is filled from JSON by Gson and stored in a Realm database. Fields
 * without @SerializedName take their JSON key from the field name, and the others map snake_case
 * or renamed keys onto camelCase fields. Every public getter and setter goes through a matching
 * realmGet$ or realmSet$ method. On a plain instance those methods read or write the fields below,
 * while a Realm-managed proxy subclass overrides them to use the database. The nested
 * Relationships and Attributes classes hold string names for the link and value fields.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the Realm proxy interface is what obliges the class to provide the
 * realmGet$/realmSet$ pair for each persisted field further down.
 */
public class Sender extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxyInterface {

    /**
     * A plain new Sender() is not a RealmObjectProxy, so it skips the call inside and starts with
     * every field at its Java default: null strings and lists, false booleans.
     */
    public Sender() {
        // The cast is guarded, so the call runs only when Realm has created the instance as a
        // proxy subclass.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    private String pid;

    private String name;

    private String type;

    private String category;

    /**
     * The JSON key comes from Attributes.API_COLLECTED ("api_collected"), so editing that constant
     * also changes which JSON key Gson reads.
     */
    @SerializedName(Attributes.API_COLLECTED)
    private boolean apiCollected;

    /**
     * This and the other annotated fields below map a snake_case JSON key onto a camelCase field,
     * and the Attributes constants use the camelCase field name.
     */
    @SerializedName("document_naming")
    private String documentNaming;

    private String logo;

    @SerializedName("alternative_logo")
    private String alternativeLogo;

    @SerializedName("category_id")
    private String categoryId;

    private boolean collected;

    @SerializedName("auto_resiliation")
    private boolean autoResiliation;

    /**
     * Read from the JSON key held in Attributes.PRO_COLLECTOR ("pro_collector"), which is shared
     * with that constant in the same way as apiCollected.
     */
    @SerializedName(Attributes.PRO_COLLECTOR)
    private boolean proCollector;

    @SerializedName("is_multi_subscription")
    private boolean isMultiSubscription;

    private boolean vip;

    @SerializedName("termination_message")
    private String terminationMessage;

    /**
     * Has no annotation, so Gson only sets it when the JSON holds the exact key
     * "userAlreadyHasThisSender"; otherwise it stays false on a new instance.
     */
    private boolean userAlreadyHasThisSender;

    @SerializedName("sender_side_convention")
    private boolean senderSideConvention; // Is the convention accepted sender side ?

    @SerializedName("maintenance")
    private boolean maintenance;

    @SerializedName("manual_collect")
    private boolean manualCollect;

    @SerializedName("health_sender")
    private boolean healthSender;

    @SerializedName("url_selfcare")
    private String urlSelfcare;

    @SerializedName("url_lost_password")
    private String urlLostPassword;

    @SerializedName("convention_url")
    private String conventionUrl;

    /**
     * The JSON key "hr" differs from the field name, so JSON that carries "isRh" leaves this
     * false.
     */
    @SerializedName("hr")
    private boolean isRh;

    @SerializedName("subscription_url")
    private String subscriptionUrl;

    /**
     * Gson builds a nested FormData object from the "form_data" JSON object; it is null when the
     * key is absent.
     */
    @SerializedName("form_data")
    private FormData formData;

    /**
     * To-many link kept as a RealmList; the field name matches Relationships.MEMBERSHIPS, and the
     * list is null until something sets it.
     */
    private RealmList<Membership> memberships;

    private RealmList<LoginForm> loginForms;

    // region Getters

    public String getPid() {
        // Like every getter here, this goes through realmGet$ rather than the field, so a managed
        // proxy can answer from the database and a plain object answers from its own field.
        return realmGet$pid();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getType() {
        return realmGet$type();
    }

    public FormData getFormData() {
        return realmGet$formData();
    }

    public String getCategory() {
        return realmGet$category();
    }

    public RealmList<Membership> getMemberships() {
        return realmGet$memberships();
    }

    public RealmList<LoginForm> getLoginForms() {
        return realmGet$loginForms();
    }

    public String getDocumentNaming() {
        return realmGet$documentNaming();
    }

    /**
     * Boolean getters mix get and is prefixes; the prefix carries no meaning, as each one returns
     * its flag unchanged.
     */
    public boolean getApiCollected() {
        return realmGet$apiCollected();
    }

    public boolean isManualCollect() {
        return realmGet$manualCollect();
    }

    public boolean getHealthSender() {
        return realmGet$healthSender();
    }

    public boolean isProCollector() {
        return realmGet$proCollector();
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public boolean getCollected() {
        return realmGet$collected();
    }

    public String getLogo() {
        return realmGet$logo();
    }

    public String getAlternativeLogo() {
        return realmGet$alternativeLogo();
    }

    public boolean getVip() {
        return realmGet$vip();
    }

    /**
     * Returns the flag stored under the JSON key "is_multi_subscription".
     */
    public boolean getIsMultiSubscription() {
        return realmGet$isMultiSubscription();
    }

    public boolean getAutoResiliation() {
        return realmGet$autoResiliation();
    }

    public boolean isMaintenance() {
        return realmGet$maintenance();
    }

    public String getUrlSelfcare() {
        return realmGet$urlSelfcare();
    }

    public String getUrlLostPassword() {
        return realmGet$urlLostPassword();
    }

    public String getSubscriptionUrl() {
        return realmGet$subscriptionUrl();
    }

    public String getTerminationMessage() {
        return realmGet$terminationMessage();
    }

    public boolean getUserAlreadyHasThisSender() {
        return realmGet$userAlreadyHasThisSender();
    }

    public boolean getSenderSideConvention() {
        return realmGet$senderSideConvention();
    }

    public String getConventionUrl() {
        return realmGet$conventionUrl();
    }

    /**
     * The value originates from the JSON key "hr", not "isRh".
     */
    public boolean getIsRh() {
        return realmGet$isRh();
    }

    // endregion

    // region Setters

    public void setPid(String id) {
        // The parameter is named id, but it is written to the pid field.
        realmSet$pid(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setFormData(FormData form) {
        realmSet$formData(form);
    }

    /**
     * The parameter is named name, but it is written to the category field, not to name.
     */
    public void setCategory(String name) {
        realmSet$category(name);
    }

    /**
     * Replaces the whole list reference instead of adding to the current list.
     */
    public void setMemberships(RealmList<Membership> memberships) {
        realmSet$memberships(memberships);
    }

    public void setLoginForms(RealmList<LoginForm> loginForms) {
        realmSet$loginForms(loginForms);
    }

    public void setDocumentNaming(String documentNaming) {
        realmSet$documentNaming(documentNaming);
    }

    public void setApiCollected(boolean isApiCollected) {
        realmSet$apiCollected(isApiCollected);
    }

    public void setManualCollect(boolean isManualCollect) {
        realmSet$manualCollect(isManualCollect);
    }

    public void setHealthSender(boolean isHealthSender) {
        realmSet$healthSender(isHealthSender);
    }

    public void setProCollector(boolean isProCollector) {
        realmSet$proCollector(isProCollector);
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public void setCollected(boolean isCollected) {
        realmSet$collected(isCollected);
    }

    public void setLogo(String logo) {
        realmSet$logo(logo);
    }

    public void setAlternativeLogo(String alternativeLogo) {
        realmSet$alternativeLogo(alternativeLogo);
    }

    public void setVip(boolean vip) {
        realmSet$vip(vip);
    }

    public void setIsMultiSubscription(boolean isMultiSubscription) {
        realmSet$isMultiSubscription(isMultiSubscription);
    }

    public void setAutoResiliation(boolean autoResiliation) {
        realmSet$autoResiliation(autoResiliation);
    }

    public void setMaintenance(boolean maintenance) {
        realmSet$maintenance(maintenance);
    }

    public void setUrlSelfcare(String urlSelfcare) {
        realmSet$urlSelfcare(urlSelfcare);
    }

    public void setUrlLostPassword(String urlLostPassword) {
        realmSet$urlLostPassword(urlLostPassword);
    }

    public void setSubscriptionUrl(String subscriptionUrl) {
        realmSet$subscriptionUrl(subscriptionUrl);
    }

    public void setTerminationMessage(String terminationMessage) {
        realmSet$terminationMessage(terminationMessage);
    }

    public void setUserAlreadyHasThisSender(boolean userAlreadyHasThisSender) {
        realmSet$userAlreadyHasThisSender(userAlreadyHasThisSender);
    }

    public void setSenderSideConvention(boolean senderSideConvention) {
        realmSet$senderSideConvention(senderSideConvention);
    }

    public void setConventionUrl(String conventionUrl) {
        realmSet$conventionUrl(conventionUrl);
    }

    public void setIsRh(boolean isRh) {
        realmSet$isRh(isRh);
    }

    // endregion

    @Override
    public String realmGet$pid() {
        // The plain-object path: this returns the field directly, and a managed proxy overrides
        // the method to read the database instead.
        return pid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public RealmList<Membership> realmGet$memberships() {
        return memberships;
    }

    @Override
    public RealmList<LoginForm> realmGet$loginForms() {
        return loginForms;
    }

    @Override
    public String realmGet$documentNaming() {
        return documentNaming;
    }

    @Override
    public String realmGet$logo() {
        return logo;
    }

    @Override
    public String realmGet$alternativeLogo() {
        return alternativeLogo;
    }

    @Override
    public boolean realmGet$vip() {
        return vip;
    }

    @Override
    public boolean realmGet$isMultiSubscription() {
        return isMultiSubscription;
    }

    @Override
    public boolean realmGet$autoResiliation() {
        return autoResiliation;
    }

    @Override
    public boolean realmGet$maintenance() {
        return maintenance;
    }

    @Override
    public void realmSet$pid(String pid) {
        // Plain-object write with no validation, so null is stored as given.
        this.pid = pid;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$memberships(RealmList<Membership> memberships) {
        // Stores the caller's list reference, so on a plain object later changes to that list show
        // through getMemberships.
        this.memberships = memberships;
    }

    @Override
    public void realmSet$loginForms(RealmList<LoginForm> loginForms) {
        this.loginForms = loginForms;
    }

    @Override
    public void realmSet$documentNaming(String documentNaming) {
        this.documentNaming = documentNaming;
    }

    @Override
    public void realmSet$logo(String logo) {
        this.logo = logo;
    }

    @Override
    public void realmSet$alternativeLogo(String alternativeLogo) {
        this.alternativeLogo = alternativeLogo;
    }

    @Override
    public void realmSet$vip(boolean vip) {
        this.vip = vip;
    }

    @Override
    public void realmSet$isMultiSubscription(boolean isMultiSubscription) {
        this.isMultiSubscription = isMultiSubscription;
    }

    @Override
    public void realmSet$autoResiliation(boolean autoResiliation) {
        this.autoResiliation = autoResiliation;
    }

    @Override
    public void realmSet$maintenance(boolean maintenance) {
        this.maintenance = maintenance;
    }

    @Override
    public String realmGet$urlSelfcare() {
        return urlSelfcare;
    }

    @Override
    public String realmGet$urlLostPassword() {
        return urlLostPassword;
    }

    @Override
    public void realmSet$urlSelfcare(String urlSelfcare) {
        this.urlSelfcare = urlSelfcare;
    }

    @Override
    public void realmSet$urlLostPassword(String urlLostPassword) {
        this.urlLostPassword = urlLostPassword;
    }

    @Override
    public String realmGet$subscriptionUrl() {
        return subscriptionUrl;
    }

    @Override
    public void realmSet$subscriptionUrl(String subscriptionUrl) {
        this.subscriptionUrl = subscriptionUrl;
    }

    @Override
    public FormData realmGet$formData() {
        return formData;
    }

    @Override
    public void realmSet$formData(FormData formData) {
        this.formData = formData;
    }

    @Override
    public boolean realmGet$apiCollected() {
        return apiCollected;
    }

    @Override
    public void realmSet$apiCollected(boolean isApiCollected) {
        this.apiCollected = isApiCollected;
    }

    @Override
    public boolean realmGet$manualCollect() {
        return manualCollect;
    }

    @Override
    public void realmSet$manualCollect(boolean isManualCollect) {
        this.manualCollect = isManualCollect;
    }

    @Override
    public boolean realmGet$healthSender() {
        return healthSender;
    }

    @Override
    public void realmSet$healthSender(boolean isHealthSender) {
        this.healthSender = isHealthSender;
    }

    @Override
    public boolean realmGet$collected() {
        return collected;
    }

    @Override
    public void realmSet$collected(boolean isCollected) {
        this.collected = isCollected;
    }

    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public boolean realmGet$proCollector() {
        return proCollector;
    }

    @Override
    public void realmSet$proCollector(boolean isProCollector) {
        this.proCollector = isProCollector;
    }

    @Override
    public String realmGet$terminationMessage() {
        return terminationMessage;
    }

    @Override
    public void realmSet$terminationMessage(String terminationMessage) {
        this.terminationMessage = terminationMessage;
    }

    @Override
    public boolean realmGet$userAlreadyHasThisSender() {
        return userAlreadyHasThisSender;
    }

    @Override
    public void realmSet$userAlreadyHasThisSender(boolean userAlreadyHasThisSender) {
        this.userAlreadyHasThisSender = userAlreadyHasThisSender;
    }

    @Override
    public boolean realmGet$senderSideConvention() {
        return senderSideConvention;
    }

    @Override
    public void realmSet$senderSideConvention(boolean senderSideConvention) {
        this.senderSideConvention = senderSideConvention;
    }

    @Override
    public String realmGet$conventionUrl() {
        return conventionUrl;
    }

    @Override
    public void realmSet$conventionUrl(String conventionUrl) {
        this.conventionUrl = conventionUrl;
    }

    @Override
    public boolean realmGet$isRh() {
        return isRh;
    }

    @Override
    public void realmSet$isRh(boolean isRh) {
        this.isRh = isRh;
    }

    /**
     * Names of the fields that link to other Realm objects; each string equals a field name above.
     */
    public static final class Relationships {
        /**
         * Equals the field name loginForms, not a JSON key.
         */
        public static final String LOGIN_FORMS = "loginForms";
        public static final String FORM_DATA = "formData";
        public static final String MEMBERSHIPS = "memberships";

        private Relationships() {
        }
    }

    /**
     * Names of the value fields. Most are camelCase field names, so renaming a field without
     * updating its constant puts the two out of step.
     */
    public static final class Attributes {
        public static final String NAME = "name";
        public static final String TYPE = "type";
        public static final String DOCUMENT_NAMING = "documentNaming";

        private Attributes() {
        }

        public static final String COLLECTED = "collected";
        public static final String API_COLLECTED = "api_collected";
        public static final String CATEGORY = "category";
        public static final String LOGO = "logo";
        public static final String ALTERNATIVE_LOGO = "alternativeLogo";
        public static final String VIP = "vip";
        public static final String IS_MULTI_SUBSCRIPTION = "isMultiSubscription";
        public static final String AUTO_RESILIATION = "autoResiliation";
        public static final String CONVENTION_URL = "conventionUrl";
        public static final String URL_LOST_PASSWORD = "urlLostPassword";
        public static final String URL_SELFCARE = "urlSelfcare";
        public static final String SUBSCRIPTION_URL = "subscriptionUrl";

        public static final String TERMINATION_MESSAGE = "terminationMessage";
        public static final String USER_ALREADY_HAS_THIS_SENDER = "userAlreadyHasThisSender";
        public static final String SENDER_SIDE_CONVENTION = "senderSideConvention";
        public static final String MANUAL_COLLECT = "manualCollect";
        /**
         * Names the field isRh, whereas its JSON key is "hr".
         */
        public static final String IS_RH = "isRh";
        public static final String HEALTH_SENDER = "healthSender";
        public static final String PRO_COLLECTOR = "pro_collector";
        public static final String CATEGORY_ID = "categoryId";
        public static final String PID = "pid";
    }
}
