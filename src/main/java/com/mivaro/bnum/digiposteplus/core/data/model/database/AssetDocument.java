/*
 * Holds one asset document as a Realm object: names and ids, refusal data, a date, a size, four
 * flags, and links to one AssetNature and one AssetGroup. Each public getter and setter forwards
 * to a realmGet$ or realmSet$ accessor. That accessor uses the Java field on an unmanaged object
 * and is overridden by Realm's proxy once the object is managed. Reads and writes must therefore
 * go through the getters and setters, and writes to a managed document must happen inside a Realm
 * write transaction.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxyInterface;
import java.util.Date;

/**
 * Document filed under an asset nature, stored by Realm; identifier is its primary key.
 */
public class AssetDocument extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxyInterface {

    private String identifier;
    private String filename;
    private String desc;
    /**
     * This flag and the other three boolean fields default to false when they are never set.
     */
    private boolean healthDocument;
    private boolean isRefused;
    private String refusalGround;
    /**
     * On an unmanaged document the setter keeps the Date reference it is given. Because
     * java.util.Date is mutable, changing that same instance later also changes this field.
     */
    private Date addedToNature;
    private String folderId;
    /**
     * Stored as its own string next to folderId, not looked up from it. If the folder's name
     * changes elsewhere, this copy stays the same until it is set again.
     */
    private String folderName;
    private boolean isRealFilename;
    /**
     * A separate string from identifier; both are set independently, and nothing here ties one to
     * the other.
     */
    private String documentId;
    /**
     * An int, so it holds values from 0 up to 2,147,483,647. It reads 0 when never set.
     */
    private int documentSize;
    private boolean verifiedProfile;
    /**
     * The link to a nature and the link to a group are each null until set. AssetGroup keeps its
     * own assetDocuments list as a separate stored field, so setting group here does not add this
     * document to that list, and changing the list does not update this link.
     */
    private AssetNature nature;
    private AssetGroup group;

    /**
     * Realm requires this public no-argument constructor.
     */
    public AssetDocument() {
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public String getFilename() {
        return realmGet$filename();
    }

    public void setFilename(String filename) {
        realmSet$filename(filename);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public boolean getHealthDocument() {
        return realmGet$healthDocument();
    }

    public void setHealthDocument(boolean healthDocument) {
        realmSet$healthDocument(healthDocument);
    }

    public boolean getIsRefused() {
        return realmGet$isRefused();
    }

    public void setIsRefused(boolean isRefused) {
        realmSet$isRefused(isRefused);
    }

    public String getRefusalGround() {
        return realmGet$refusalGround();
    }

    public void setRefusalGround(String refusalGround) {
        realmSet$refusalGround(refusalGround);
    }

    public Date getAddedToNature() {
        return realmGet$addedToNature();
    }

    public void setAddedToNature(Date addedToNature) {
        realmSet$addedToNature(addedToNature);
    }

    public String getFolderId() {
        return realmGet$folderId();
    }

    public void setFolderId(String folderId) {
        realmSet$folderId(folderId);
    }

    public String getFolderName() {
        return realmGet$folderName();
    }

    public void setFolderName(String folderName) {
        realmSet$folderName(folderName);
    }

    public boolean getIsRealFilename() {
        return realmGet$isRealFilename();
    }

    public void setIsRealFilename(boolean isRealFilename) {
        realmSet$isRealFilename(isRealFilename);
    }

    public String getDocumentId() {
        return realmGet$documentId();
    }

    public void setDocumentId(String documentId) {
        realmSet$documentId(documentId);
    }

    public int getDocumentSize() {
        return realmGet$documentSize();
    }

    public void setDocumentSize(int documentSize) {
        realmSet$documentSize(documentSize);
    }

    public boolean getVerifiedProfile() {
        return realmGet$verifiedProfile();
    }

    public void setVerifiedProfile(boolean verifiedProfile) {
        realmSet$verifiedProfile(verifiedProfile);
    }

    public AssetNature getNature() {
        return realmGet$nature();
    }

    public void setNature(AssetNature nature) {
        realmSet$nature(nature);
    }

    public AssetGroup getGroup() {
        return realmGet$group();
    }

    public void setGroup(AssetGroup group) {
        realmSet$group(group);
    }

    /**
     * The getter reads through this accessor because Realm's proxy overrides it on a managed
     * document. On a managed document the field itself stays unset.
     */
    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public String realmGet$filename() {
        return filename;
    }

    @Override
    public void realmSet$filename(String value) {
        this.filename = value;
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
    public boolean realmGet$healthDocument() {
        return healthDocument;
    }

    @Override
    public void realmSet$healthDocument(boolean value) {
        this.healthDocument = value;
    }

    @Override
    public boolean realmGet$isRefused() {
        return isRefused;
    }

    @Override
    public void realmSet$isRefused(boolean value) {
        this.isRefused = value;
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
    public Date realmGet$addedToNature() {
        return addedToNature;
    }

    @Override
    public void realmSet$addedToNature(Date value) {
        this.addedToNature = value;
    }

    @Override
    public String realmGet$folderId() {
        return folderId;
    }

    @Override
    public void realmSet$folderId(String value) {
        this.folderId = value;
    }

    @Override
    public String realmGet$folderName() {
        return folderName;
    }

    @Override
    public void realmSet$folderName(String value) {
        this.folderName = value;
    }

    @Override
    public boolean realmGet$isRealFilename() {
        return isRealFilename;
    }

    @Override
    public void realmSet$isRealFilename(boolean value) {
        this.isRealFilename = value;
    }

    @Override
    public String realmGet$documentId() {
        return documentId;
    }

    @Override
    public void realmSet$documentId(String value) {
        this.documentId = value;
    }

    @Override
    public int realmGet$documentSize() {
        return documentSize;
    }

    @Override
    public void realmSet$documentSize(int value) {
        this.documentSize = value;
    }

    @Override
    public boolean realmGet$verifiedProfile() {
        return verifiedProfile;
    }

    @Override
    public void realmSet$verifiedProfile(boolean value) {
        this.verifiedProfile = value;
    }

    @Override
    public AssetNature realmGet$nature() {
        return nature;
    }

    @Override
    public void realmSet$nature(AssetNature value) {
        this.nature = value;
    }

    @Override
    public AssetGroup realmGet$group() {
        return group;
    }

    @Override
    public void realmSet$group(AssetGroup value) {
        this.group = value;
    }
}
