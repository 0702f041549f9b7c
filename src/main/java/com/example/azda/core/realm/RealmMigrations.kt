/*
 * Realm migration hook whose migrate step makes no schema changes for any version pair.
 */
package com.example.azda.core.realm

import io.realm.DynamicRealm
import io.realm.RealmMigration

class RealmMigrations : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
    }
}
