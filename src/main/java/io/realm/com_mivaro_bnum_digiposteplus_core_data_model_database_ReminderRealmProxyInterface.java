/*
 * Declares a getter and setter pair for each of the six persisted Reminder fields. The proxy class
 * implements these against database columns.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;

import java.util.Date;

/**
 * realmSet$identifier is declared here too, although the proxy either ignores it or throws.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$documentId();
    public void realmSet$documentId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$userProcedureId();
    public void realmSet$userProcedureId(String value);
    public Document realmGet$document();
    public void realmSet$document(Document value);
}
