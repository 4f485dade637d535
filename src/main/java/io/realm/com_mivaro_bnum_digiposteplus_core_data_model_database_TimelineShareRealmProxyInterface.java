/*
 * Declares a getter and setter for each of four properties: Date for expirationDate and startDate,
 * String for shareId and title.
 */
package io.realm;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxyInterface {
    public Date realmGet$expirationDate();
    public void realmSet$expirationDate(Date value);
    public String realmGet$shareId();
    public void realmSet$shareId(String value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
