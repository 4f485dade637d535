// Stand-in for Realm's io.realm.DynamicRealm: the untyped Realm a migration edits the schema through.
package io.realm;

import io.realm.internal.Store;

public class DynamicRealm extends BaseRealm {
    DynamicRealm(RealmConfiguration configuration, Store store) { super(configuration, store); }

    // Opens the Realm of a configuration untyped, without checking its schema against the models.
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        Store store = Store.get(configuration.getPath());
        if (store.schemaVersion < 0) Realm.getInstance(configuration).close();
        return new DynamicRealm(configuration, store);
    }
}
