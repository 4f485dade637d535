package io.realm;

import java.util.Date;

/**
 * Interface implemented by the Realm Proxy for class {@link com.mivaro.bnum.digiposteplus.core.data.model.database.EmailToDigipost}.
 */
@SuppressWarnings("cast")
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxyInterface {

    /**
     * Accessors implemented by the proxy. On a managed object, a null date or email clears that
     * column.
     */
    Date realmGet$dateOfValidity();
    void realmSet$dateOfValidity(Date value);
    String realmGet$email();
    void realmSet$email(String value);
}
