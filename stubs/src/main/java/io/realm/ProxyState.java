// Stand-in for Realm's io.realm.ProxyState: the Realm and row a managed proxy is bound to.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;

/**
 * Only the binding to a Realm and a row is kept; unlike Realm's ProxyState, there are no change
 * listeners or pending rows to load.
 */
public final class ProxyState<E extends RealmModel> {
    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields = Collections.emptyList();
    private boolean underConstruction = true;

    public ProxyState(E model) { this.model = model; }

    public BaseRealm f() { return realm; }
    public Row g() { return row; }
    public boolean i() { return underConstruction; }
    public boolean d() { return acceptDefaultValue; }
    public List<String> e() { return excludeFields; }
    public void p() { underConstruction = false; }
    public void r(BaseRealm realm) { this.realm = realm; }
    public void s(Row row) { this.row = row; }
    public void o(boolean acceptDefaultValue) { this.acceptDefaultValue = acceptDefaultValue; }
    public void q(List<String> excludeFields) { this.excludeFields = excludeFields; }

    public BaseRealm getRealm$realm() { return realm; }
    public Row getRow$realm() { return row; }
    public boolean isUnderConstruction() { return underConstruction; }
    public boolean getAcceptDefaultValue$realm() { return acceptDefaultValue; }
    public List<String> getExcludeFields$realm() { return excludeFields; }
    public void setConstructionFinished() { p(); }
    public void setRealm$realm(BaseRealm realm) { r(realm); }
    public void setRow$realm(Row row) { s(row); }
    public void setAcceptDefaultValue$realm(boolean value) { o(value); }
    public void setExcludeFields$realm(List<String> fields) { q(fields); }

    // A value stored in a link or list must be a valid object of this Realm.
    public void c(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) throw new IllegalArgumentException("'value' is not a valid managed object.");
        if (((RealmObjectProxy) value).b().f() != realm) throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    public void checkValidObject(RealmModel value) { c(value); }
}
