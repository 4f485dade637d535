/*
 * Holds one group of asset documents as a Realm object: an identifier, a server id, a title, two
 * counters and a list of AssetDocument. Each public getter and setter forwards to a realmGet$ or
 * realmSet$ accessor, which Realm's proxy overrides once the group is managed, so stored values
 * come only through those methods. Changes to a managed group must be made inside a Realm write
 * transaction.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxyInterface;

/**
 * Group of asset documents, stored by Realm; identifier is its primary key.
 */
public class AssetGroup extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxyInterface {

    private String identifier;
    /**
     * A stored value, not the size of assetDocuments. For example, a group whose list holds three
     * documents still reports 0 here until setNbDocuments is called.
     */
    private int nbDocuments;
    private int nbDocumentsRequired;
    /**
     * Set independently of identifier; the two are different fields, and one can change without
     * the other.
     */
    private String serverID;
    private String title;
    /**
     * On a managed group this is Realm's live list. Each AssetDocument's group link is stored on
     * its own, so adding a document here does not set that document's group.
     */
    private RealmList<AssetDocument> assetDocuments;

    public AssetGroup() {
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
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

    public String getServerID() {
        return realmGet$serverID();
    }

    public void setServerID(String serverID) {
        realmSet$serverID(serverID);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public RealmList<AssetDocument> getAssetDocuments() {
        return realmGet$assetDocuments();
    }

    public void setAssetDocuments(RealmList<AssetDocument> assetDocuments) {
        realmSet$assetDocuments(assetDocuments);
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
    public String realmGet$serverID() {
        return serverID;
    }

    @Override
    public void realmSet$serverID(String value) {
        this.serverID = value;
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
}
