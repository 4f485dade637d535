/*
 * Declares one getter and one setter for each of the eight stored LoginForm properties; the proxy
 * class implements them all, reading and writing the row columns. required is the only primitive,
 * so it alone has no null value.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Input;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxyInterface {
    public String realmGet$info();
    public void realmSet$info(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$regex();
    public void realmSet$regex(String value);
    public boolean realmGet$required();
    public void realmSet$required(boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList<Input> realmGet$inputValues();
    public void realmSet$inputValues(RealmList<Input> value);
    public Sender realmGet$sender();
    public void realmSet$sender(Sender value);
}
