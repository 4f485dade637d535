/*
 * Declares realmGet$/realmSet$ pairs for GeolocalizedData's document link, latitude, longitude,
 * timestamp and timestamping, which GeolocalizedDataRealmProxy implements against its row; the
 * doubles are primitive, while the proxy's Document, Date and String setters accept null.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import java.util.Date;

/**
 * Accessors of the GeolocalizedData fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxyInterface {
    public Document realmGet$document();
    public void realmSet$document(final Document value);
    public double realmGet$latitude();
    public void realmSet$latitude(final double value);
    public double realmGet$longitude();
    public void realmSet$longitude(final double value);
    public Date realmGet$timestamp();
    public void realmSet$timestamp(final Date value);
    public String realmGet$timestamping();
    public void realmSet$timestamping(final String value);
}
