/*
 * Declares the getter and setter pairs for four fields: expirationDate as a Date, identifier and
 * label as Strings, and signatureSender as a linked SignatureSender, each reached through
 * realmGet$ and realmSet$ methods.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.SignatureSender;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxyInterface {
    public Date realmGet$expirationDate();

    public String realmGet$identifier();

    public String realmGet$label();

    public SignatureSender realmGet$signatureSender();

    public void realmSet$expirationDate(Date value);

    public void realmSet$identifier(String value);

    public void realmSet$label(String value);

    public void realmSet$signatureSender(SignatureSender value);
}
