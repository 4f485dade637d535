/*
 * Declares a realmGet$ and realmSet$ pair for each of seventeen UniverseHealth fields. Each setter
 * takes the same type its getter returns.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem;
import java.util.Date;

/**
 * Accessors of the UniverseHealth fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxyInterface {
    /**
     * universeItem is the only pair typed by a model class; every other pair carries a String, a
     * Date or a boolean.
     */
    public UniverseItem realmGet$universeItem();
    public void realmSet$universeItem(UniverseItem value);
    public String realmGet$civility();
    public void realmSet$civility(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$itemType();
    public void realmSet$itemType(String value);
    public String realmGet$proType();
    public void realmSet$proType(String value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * identifier is declared like any other String pair here. Whether a managed object may change
     * it depends on the proxy that implements this interface.
     */
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    /**
     * regularDoctor and picture use primitive boolean, so unlike the String and Date pairs they
     * cannot hold null.
     */
    public boolean realmGet$regularDoctor();
    public void realmSet$regularDoctor(boolean value);
    public String realmGet$mail();
    public void realmSet$mail(String value);
    public String realmGet$webSite();
    public void realmSet$webSite(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public boolean realmGet$picture();
    public void realmSet$picture(boolean value);
    public String realmGet$appointmentLink();
    public void realmSet$appointmentLink(String value);
    public String realmGet$translatedCivility();
    public void realmSet$translatedCivility(String value);
}
