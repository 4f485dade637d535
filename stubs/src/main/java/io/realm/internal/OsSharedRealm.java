// Stand-in for Realm's io.realm.internal.OsSharedRealm: the version a Realm instance reads.
package io.realm.internal;

public class OsSharedRealm {
    private final Store store;

    public OsSharedRealm(Store store) { this.store = store; }

    public Object getVersionID() { return store; }
}
