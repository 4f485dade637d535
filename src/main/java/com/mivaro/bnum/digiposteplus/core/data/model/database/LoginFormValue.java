package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;

/**
 * One stored value entered in a login form, tied to a Membership. The order field keeps values in
 * sequence.
 */
public class LoginFormValue extends RealmObject {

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
     * Defaults to 0 when unset, so several unset values share the same position.
     */
    private int order;
    /**
     * A link to the owning Membership. It is null until set.
     */
    private Membership membership;

    public LoginFormValue() {
    }

    public Membership getMembership() {
        return membership;
    }

    public void setMembership(Membership membership) {
        this.membership = membership;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
