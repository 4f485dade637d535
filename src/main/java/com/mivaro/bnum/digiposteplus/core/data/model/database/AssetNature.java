/*
 * Holds one AssetNature as a persisted Realm object that Gson can also fill from JSON. It carries
 * identifiers, a title and description, two document counters, a refusal ground, a link to its
 * AssetCategory and a list of AssetDocument items. Each public getter and setter delegates to the
 * matching realmGet$/realmSet$ method. On an unmanaged instance that method reads or writes the
 * plain field, and Realm's managed proxy overrides it to reach the database. The nested Attributes
 * and Relationships classes expose the Java field names as string constants.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface;

public class AssetNature extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface {

    private String pid;

    private String categoryPid;

    private String title;

    /**
     * The JSON key is "description", but the stored field and Attributes.DESC are both "desc", so
     * lookups by field name must use "desc".
     */
    @SerializedName("description")
    private String desc;

    /**
     * Gson leaves this at 0 when the "nb_documents" key is absent, so 0 can mean either no
     * documents or no value sent.
     */
    @SerializedName("nb_documents")
    private int nbDocuments;

    /**
     * Stored exactly as received, with the same default of 0; nothing in this class relates it to
     * nbDocuments.
     */
    @SerializedName("nb_documents_required")
    private int nbDocumentsRequired;

    private String refusalGround;

    /**
     * A linked object held alongside the plain categoryPid string; nothing in this class keeps the
     * two in step.
     */
    private AssetCategory category;

    /**
     * The JSON key "assets" fills this list, but its name in Relationships is "assetDocuments".
     */
    @SerializedName("assets")
    private RealmList<AssetDocument> assetDocuments;

    /**
     * Reads through realmGet$ rather than the field, so a managed instance returns the stored
     * list; an unmanaged object that was never given a list returns null.
     */
    public RealmList<AssetDocument> getAssetDocuments() {
        return realmGet$assetDocuments();
    }

    public AssetCategory getCategory() {
        return realmGet$category();
    }

    public String getCategoryPid() {
        return realmGet$categoryPid();
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public int getNbDocuments() {
        return realmGet$nbDocuments();
    }

    public int getNbDocumentsRequired() {
        return realmGet$nbDocumentsRequired();
    }

    public String getPid() {
        return realmGet$pid();
    }

    public String getRefusalGround() {
        return realmGet$refusalGround();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setAssetDocuments(RealmList<AssetDocument> assetDocuments) {
        realmSet$assetDocuments(assetDocuments);
    }

    public void setCategory(AssetCategory category) {
        realmSet$category(category);
    }

    public void setCategoryPid(String categoryPid) {
        realmSet$categoryPid(categoryPid);
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public void setNbDocuments(int nbDocuments) {
        realmSet$nbDocuments(nbDocuments);
    }

    public void setNbDocumentsRequired(int nbDocumentsRequired) {
        realmSet$nbDocumentsRequired(nbDocumentsRequired);
    }

    public void setPid(String pid) {
        realmSet$pid(pid);
    }

    public void setRefusalGround(String refusalGround) {
        realmSet$refusalGround(refusalGround);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Each constant equals a Java field name rather than a JSON key, so renaming a field needs its
     * constant renamed too.
     */
    public static final class Attributes {
        public static final String PID = "pid";
        public static final String CATEGORY_PID = "categoryPid";
        public static final String TITLE = "title";
        public static final String DESC = "desc";
        public static final String NB_DOCUMENTS = "nbDocuments";
        public static final String NB_DOCUMENTS_REQUIRED = "nbDocumentsRequired";
        public static final String REFUSAL_GROUND = "refusalGround";

        private Attributes() {}
    }

    /**
     * Names of the two link fields, kept apart from the scalar names in Attributes.
     */
    public static final class Relationships {
        public static final String CATEGORY = "category";
        public static final String ASSET_DOCUMENTS = "assetDocuments";

        private Relationships() {}
    }

    /**
     * On an unmanaged instance this only returns the field; a Realm-managed subclass overrides it
     * to read the stored value, as with every realmGet$/realmSet$ pair below.
     */
    @Override
    public String realmGet$pid() {
        return pid;
    }

    @Override
    public void realmSet$pid(String value) {
        this.pid = value;
    }

    @Override
    public String realmGet$categoryPid() {
        return categoryPid;
    }

    @Override
    public void realmSet$categoryPid(String value) {
        this.categoryPid = value;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(String value) {
        this.desc = value;
    }

    @Override
    public int realmGet$nbDocuments() {
        return nbDocuments;
    }

    @Override
    public void realmSet$nbDocuments(int value) {
        this.nbDocuments = value;
    }

    @Override
    public int realmGet$nbDocumentsRequired() {
        return nbDocumentsRequired;
    }

    @Override
    public void realmSet$nbDocumentsRequired(int value) {
        this.nbDocumentsRequired = value;
    }

    @Override
    public String realmGet$refusalGround() {
        return refusalGround;
    }

    @Override
    public void realmSet$refusalGround(String value) {
        this.refusalGround = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public RealmList<AssetDocument> realmGet$assetDocuments() {
        return assetDocuments;
    }

    @Override
    public void realmSet$assetDocuments(RealmList<AssetDocument> value) {
        this.assetDocuments = value;
    }

    @Override
    public AssetCategory realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(AssetCategory value) {
        this.category = value;
    }
}
