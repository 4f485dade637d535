// Stand-in for Realm's io.realm.RealmFieldType.
package io.realm;

public enum RealmFieldType { INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST }
