/*
 * Declares a getter and setter for each of the five HelpCard properties, category through topDate,
 * which the HelpCard proxy implements by reading and writing its row.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory;

/**
 * Accessors of the HelpCard fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxyInterface {
    public HelpCategory realmGet$category();
    public void realmSet$category(final HelpCategory value);
    public String realmGet$content();
    public void realmSet$content(final String value);
    public String realmGet$name();
    public void realmSet$name(final String value);
    public boolean realmGet$top();
    public void realmSet$top(final boolean value);
    public String realmGet$topDate();
    public void realmSet$topDate(final String value);
}
