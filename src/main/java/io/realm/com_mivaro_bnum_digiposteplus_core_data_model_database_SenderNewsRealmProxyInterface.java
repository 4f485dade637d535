/*
 * Declares a getter and a setter for each of the eight SenderNews fields. The SenderNews proxy
 * implements it, routing each pair through its column on the bound row, and its identifier setter
 * refuses changes to an existing row.
 */
package io.realm;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$backgroundColor();
    public void realmSet$backgroundColor(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$senderPid();
    public void realmSet$senderPid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
