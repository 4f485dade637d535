/*
 * Declares the getter and setter pairs a Folder proxy implements. It has five strings (identifier,
 * name, offlineStatus, location and parentFolderId), a boolean favorite, two Date fields
 * (createdAt and updatedAt) and three lists holding FolderSender, Document and Folder items.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.FolderSender;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);

    public String realmGet$name();
    public void realmSet$name(String value);

    public boolean realmGet$favorite();
    public void realmSet$favorite(boolean value);

    public String realmGet$offlineStatus();
    public void realmSet$offlineStatus(String value);

    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);

    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);

    public String realmGet$location();
    public void realmSet$location(String value);

    public String realmGet$parentFolderId();
    public void realmSet$parentFolderId(String value);

    public RealmList<FolderSender> realmGet$folderSenders();
    public void realmSet$folderSenders(RealmList<FolderSender> value);

    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);

    /**
     * folders holds items of Folder, the same type these accessors belong to, so a folder can list
     * other folders beside its parentFolderId string.
     */
    public RealmList<Folder> realmGet$folders();
    public void realmSet$folders(RealmList<Folder> value);
}
