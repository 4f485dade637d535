// Stand-in for Realm's io.realm.RealmModel.
package io.realm;

public interface RealmModel {
}
