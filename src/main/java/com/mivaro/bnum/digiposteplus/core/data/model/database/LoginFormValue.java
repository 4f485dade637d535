/*
 * Holds one string value with an integer order and a link to a Membership, as a Realm object whose
 * getters and setters route through the realmGet$/realmSet$ accessors.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxyInterface;

public class LoginFormValue extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxyInterface {

    /**
     * Query field names; ORDER names the int used to rank values, because nothing in this class
     * sorts them.
     */
    public static final class Attributes {

        public static final String VALUE = "value";
        public static final String ORDER = "order";

        private Attributes() {
        }
    }

    public static final class Relationships {

        public static final String MEMBERSHIP = "membership";

        private Relationships() {
        }
    }

    private String value;
    /**
     * Defaults to 0, so values created without setOrder all tie at 0 and a sort on this field
     * cannot tell them apart.
     */
    private int order;
    /**
     * Realm link to one Membership; null until setMembership is called.
     */
    private Membership membership;

    public LoginFormValue() {
    }

    public Membership getMembership() {
        return realmGet$membership();
    }

    public void setMembership(Membership membership) {
        realmSet$membership(membership);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(int value) {
        this.order = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public Membership realmGet$membership() {
        return membership;
    }

    @Override
    public void realmSet$membership(Membership value) {
        this.membership = value;
    }
}
