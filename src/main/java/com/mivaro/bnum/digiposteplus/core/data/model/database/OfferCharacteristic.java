/*
 * Realm-persisted pair of a pid string and an int value, read and written through the Realm proxy
 * accessors so callers see managed and plain instances the same way.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class OfferCharacteristic extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxyInterface {

    private String pid;

    private int value;

    public OfferCharacteristic() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts value at -1 rather than Java's 0. The context is injected first so that a proxy
        // has its state when this default is written through the accessor.
        realmSet$value(-1);
    }

    public String getPid() {
        return realmGet$pid();
    }

    public int getValue() {
        return realmGet$value();
    }

    public void setPid(String pid) {
        realmSet$pid(pid);
    }

    public void setValue(int value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$pid() {
        return pid;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$pid(String pid) {
        this.pid = pid;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    /**
     * Field names as strings; PID and VALUE match the Java fields exactly.
     */
    public static final class Attributes {
        public static final String PID = "pid";
        public static final String VALUE = "value";

        private Attributes() {
        }
    }
}
