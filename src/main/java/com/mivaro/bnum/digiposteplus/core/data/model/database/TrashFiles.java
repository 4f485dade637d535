/*
 * Represents trash content as two Realm lists, one of Document and one of Folder, persisted
 * together in a single object. Getters and setters go through realmGet$/realmSet$ so a Realm proxy
 * subclass can back them with the database for managed instances.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TrashFiles extends RealmObject
    implements com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxyInterface {
  public TrashFiles() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).a();
    }
  }

  /**
   * On an unmanaged instance these lists stay null until a setter is called.
   */
  private RealmList<Document> documents;

  private RealmList<Folder> folders;

  public RealmList<Document> getDocuments() {
    return realmGet$documents();
  }

  public RealmList<Folder> getFolders() {
    return realmGet$folders();
  }

  public void setDocuments(RealmList<Document> documents) {
    realmSet$documents(documents);
  }

  public void setFolders(RealmList<Folder> folders) {
    realmSet$folders(folders);
  }

  /**
   * Common Realm object relationships and constants
   */
  public final static class Relationships {
    /**
     * Documents of this trash.
     */
    public final static String DOCUMENTS = "documents";

    /**
     * Folders of this trash.
     */
    public final static String FOLDERS = "folders";

    /**
     * These relationship names must match the documents and folders field names above; the private
     * constructor prevents instantiation.
     */
    private Relationships() {
    }
  }


  @Override
  public RealmList<Document> realmGet$documents() {
    return documents;
  }

  @Override
  public RealmList<Folder> realmGet$folders() {
    return folders;
  }

  @Override
  public void realmSet$documents(RealmList<Document> value) {
    this.documents = value;
  }

  @Override
  public void realmSet$folders(RealmList<Folder> value) {
    this.folders = value;
  }
}
