// Stand-in for Realm's io.realm.DynamicRealm (Realm's native library cannot load on a JVM).
// Only the type that RealmMigration.migrate receives; the stand-in store keeps no schema to edit.
package io.realm;

public final class DynamicRealm {
    DynamicRealm() {
    }
}
