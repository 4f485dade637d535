/*
 * Declares the getter and setter pairs for identifier, name and senders that the SenderCategory
 * proxy overrides to read and write stored values.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<Sender> realmGet$senders();
    public void realmSet$senders(RealmList<Sender> value);
}
