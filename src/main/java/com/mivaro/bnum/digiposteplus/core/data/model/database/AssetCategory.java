/*
 * Holds one asset category as a Realm object: text fields, two document counters, a list of
 * AssetNature and a link to one ProfileDocuments. Each public getter and setter forwards to a
 * realmGet$ or realmSet$ accessor. That accessor reads the Java field on an unmanaged object and
 * is overridden by Realm's proxy once the object is managed, so the getters, not the fields, give
 * the stored values. Writes to a managed category must happen inside a Realm write transaction.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface;

/**
 * Category of asset documents (pid is its primary key) grouping the natures a profile fills.
 */
public class AssetCategory extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface {

    private String pid;
    private String desc;
    /**
     * This is a stored count, not one worked out from natures. A category keeps whatever value was
     * last set, or 0 if none was, however many natures it lists.
     */
    private int nbDocuments;
    private int nbDocumentsRequired;
    private String refusalGround;
    private String title;
    /**
     * On a managed category, getNatures returns Realm's live list. Adding or removing items inside
     * a write transaction changes the stored category directly, and a read outside the transaction
     * sees the current contents.
     */
    private RealmList<AssetNature> natures;
    /**
     * A to-one link that stays null until it is set.
     */
    private ProfileDocuments profileAssets;

    /**
     * Realm requires this public no-argument constructor.
     */
    public AssetCategory() {
    }

    public String getPid() {
        return realmGet$pid();
    }

    public void setPid(String pid) {
        realmSet$pid(pid);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public int getNbDocuments() {
        return realmGet$nbDocuments();
    }

    public void setNbDocuments(int nbDocuments) {
        realmSet$nbDocuments(nbDocuments);
    }

    public int getNbDocumentsRequired() {
        return realmGet$nbDocumentsRequired();
    }

    public void setNbDocumentsRequired(int nbDocumentsRequired) {
        realmSet$nbDocumentsRequired(nbDocumentsRequired);
    }

    public String getRefusalGround() {
        return realmGet$refusalGround();
    }

    public void setRefusalGround(String refusalGround) {
        realmSet$refusalGround(refusalGround);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public RealmList<AssetNature> getNatures() {
        return realmGet$natures();
    }

    public void setNatures(RealmList<AssetNature> natures) {
        realmSet$natures(natures);
    }

    public ProfileDocuments getProfileAssets() {
        return realmGet$profileAssets();
    }

    public void setProfileAssets(ProfileDocuments profileAssets) {
        realmSet$profileAssets(profileAssets);
    }

    /**
     * Realm's proxy overrides this accessor on a managed object, so only an unmanaged category
     * returns the field itself.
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
    public RealmList<AssetNature> realmGet$natures() {
        return natures;
    }

    @Override
    public void realmSet$natures(RealmList<AssetNature> value) {
        this.natures = value;
    }

    @Override
    public ProfileDocuments realmGet$profileAssets() {
        return profileAssets;
    }

    @Override
    public void realmSet$profileAssets(ProfileDocuments value) {
        this.profileAssets = value;
    }
}
