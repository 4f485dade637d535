// Stand-in for Realm's io.realm.FieldAttribute.
package io.realm;

public enum FieldAttribute { INDEXED, PRIMARY_KEY, REQUIRED }
