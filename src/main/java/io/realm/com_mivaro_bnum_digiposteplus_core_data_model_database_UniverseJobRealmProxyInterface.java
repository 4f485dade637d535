/*
 * Declares paired realmGet$/realmSet$ accessors for each persisted UniverseJob field, which the
 * generated Realm proxy implements so that reads and writes on a managed object go through the
 * database rather than plain Java fields. Dates, strings and the two boolean flags are kept as
 * column values, while universeItem is a link to another Realm object.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem;
import java.util.Date;

/**
 * Accessors of the UniverseJob fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxyInterface {
    public Date realmGet$beginDate();
    public void realmSet$beginDate(Date value);
    public boolean realmGet$currentPosition();
    public void realmSet$currentPosition(boolean value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$membershipId();
    public void realmSet$membershipId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$picture();
    public void realmSet$picture(boolean value);
    public String realmGet$position();
    public void realmSet$position(String value);
    public String realmGet$senderLogo();
    public void realmSet$senderLogo(String value);
    public String realmGet$senderName();
    public void realmSet$senderName(String value);
    public String realmGet$senderPid();
    public void realmSet$senderPid(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * The link accessors take and return the UniverseItem object itself, not an identifier.
     */
    public UniverseItem realmGet$universeItem();
    public void realmSet$universeItem(UniverseItem value);
}
