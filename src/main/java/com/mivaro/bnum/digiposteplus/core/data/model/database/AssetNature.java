package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm-stored asset nature. Several JSON keys differ from the field names, e.g. "nb_documents" is
 * read into nbDocuments and "description" into desc.
 */
public class AssetNature extends RealmObject {

    private String pid;

    private String categoryPid;

    private String title;

    @SerializedName("description")
    private String desc;

    @SerializedName("nb_documents")
    private int nbDocuments;

    @SerializedName("nb_documents_required")
    private int nbDocumentsRequired;

    private String refusalGround;

    private AssetCategory category;

    @SerializedName("assets")
    private RealmList<AssetDocument> assetDocuments;

    public RealmList<AssetDocument> getAssetDocuments() {
        return assetDocuments;
    }

    public AssetCategory getCategory() {
        return category;
    }

    public String getCategoryPid() {
        return categoryPid;
    }

    public String getDesc() {
        return desc;
    }

    public int getNbDocuments() {
        return nbDocuments;
    }

    public int getNbDocumentsRequired() {
        return nbDocumentsRequired;
    }

    public String getPid() {
        return pid;
    }

    public String getRefusalGround() {
        return refusalGround;
    }

    public String getTitle() {
        return title;
    }

    public void setAssetDocuments(RealmList<AssetDocument> assetDocuments) {
        this.assetDocuments = assetDocuments;
    }

    public void setCategory(AssetCategory category) {
        this.category = category;
    }

    public void setCategoryPid(String categoryPid) {
        this.categoryPid = categoryPid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setNbDocuments(int nbDocuments) {
        this.nbDocuments = nbDocuments;
    }

    public void setNbDocumentsRequired(int nbDocumentsRequired) {
        this.nbDocumentsRequired = nbDocumentsRequired;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRefusalGround(String refusalGround) {
        this.refusalGround = refusalGround;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * These strings equal the Java field names, not the JSON keys: DESC is "desc" although the
     * payload key is "description". Renaming a field means updating its constant here.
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

    public static final class Relationships {
        public static final String CATEGORY = "category";
        public static final String ASSET_DOCUMENTS = "assetDocuments";

        private Relationships() {}
    }
}
