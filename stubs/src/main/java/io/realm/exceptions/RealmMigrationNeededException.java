// Stand-in for Realm's io.realm.exceptions.RealmMigrationNeededException.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    /**
     * Appends the path to the message and has no getPath, unlike Realm's class.
     */
    public RealmMigrationNeededException(String path, String message) { super(message + " (" + path + ")"); }
}
