/*
 * Declares a realmGet$ and realmSet$ pair for each of the fifteen UniverseHousing fields, the same
 * fifteen the proxy above maps to columns k0 to k14.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem;
import java.util.Date;

/**
 * Accessors of the UniverseHousing fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxyInterface {
    /**
     * universeItem is the only pair typed by a model class; the proxy above stores it as a link to
     * a UniverseItem row.
     */
    public UniverseItem realmGet$universeItem();
    public void realmSet$universeItem(UniverseItem value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$extendedAddress();
    public void realmSet$extendedAddress(String value);
    public String realmGet$housingType();
    public void realmSet$housingType(String value);
    /**
     * On a managed proxy above, this setter throws RealmException instead of writing.
     */
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$locality();
    public void realmSet$locality(String value);
    /**
     * photo and verified are primitive boolean, so unlike the String and Date pairs they hold no
     * null.
     */
    public boolean realmGet$photo();
    public void realmSet$photo(boolean value);
    public String realmGet$postOfficeBox();
    public void realmSet$postOfficeBox(String value);
    public String realmGet$postalCode();
    public void realmSet$postalCode(String value);
    public String realmGet$streetAddress();
    public void realmSet$streetAddress(String value);
    public String realmGet$subLocality();
    public void realmSet$subLocality(String value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public boolean realmGet$verified();
    public void realmSet$verified(boolean value);
}
