/*
 * Declares the get and set pairs for categoryId, name and cards that the HelpCategory proxy
 * implements, so each field is read and written through these realmGet$ and realmSet$ methods.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxyInterface {

    public short realmGet$categoryId();
    public void realmSet$categoryId(short value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard> realmGet$cards();
    public void realmSet$cards(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard> value);
}
