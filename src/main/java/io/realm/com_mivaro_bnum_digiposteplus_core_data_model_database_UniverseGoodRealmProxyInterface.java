/*
 * Declares a getter and setter pair for each of seven persisted goods fields: a link to a
 * UniverseItem, three strings (name, type, identifier), one boolean flag and two dates. Code can
 * read and write every field through these methods instead of through plain Java fields.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem;
import java.util.Date;

/**
 * Accessors of the UniverseGood fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxyInterface {
    public UniverseItem realmGet$universeItem();
    public void realmSet$universeItem(UniverseItem value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$picture();
    public void realmSet$picture(boolean value);
    public Date realmGet$buyDate();
    public void realmSet$buyDate(Date value);
    public Date realmGet$cautionDate();
    public void realmSet$cautionDate(Date value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
}
