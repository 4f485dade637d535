package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder;

/**
 * Interface that exposes the fields of the proxied class through accessors.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxyInterface {

    /**
     * In the proxy implementation, the getter returns a cached list and setting null leaves the
     * stored list empty.
     */
    public RealmList<Document> realmGet$documents();

    public void realmSet$documents(RealmList<Document> value);

    public RealmList<Folder> realmGet$folders();

    public void realmSet$folders(RealmList<Folder> value);

}
