// Stand-in for Realm's io.realm.RealmMigration (Realm's native library cannot load on a JVM).
// Called when a stored file's schema version is older than the configuration's.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
