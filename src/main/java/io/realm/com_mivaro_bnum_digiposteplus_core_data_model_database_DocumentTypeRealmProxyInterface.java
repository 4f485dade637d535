/*
 * Lists the getter and setter pairs for identifier and contacts that DocumentType's proxy provides
 * and that the copy code calls after casting a DocumentType to this type.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagContact;

/**
 * Interface implemented by the Realm Proxy for class {@link com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType}.
 */
@SuppressWarnings("cast")
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxyInterface {

    String realmGet$identifier();
    void realmSet$identifier(String value);
    RealmList<DocumentTagContact> realmGet$contacts();
    void realmSet$contacts(RealmList<DocumentTagContact> value);
}
