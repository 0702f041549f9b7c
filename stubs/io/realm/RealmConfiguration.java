// Stand-in for Realm's io.realm.RealmConfiguration (Realm's native library cannot load on a JVM).
// Names the store's file (in the files dir of the context given to Realm.init) and its schema version.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    final File file;
    final long schemaVersion;
    final boolean deleteRealmIfMigrationNeeded;
    final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        this.file = new File(builder.directory, builder.name);
        this.schemaVersion = builder.schemaVersion;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.migration = builder.migration;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private long schemaVersion = 0;
        private boolean deleteRealmIfMigrationNeeded = false;
        private RealmMigration migration;

        public Builder() {
            this.directory = Realm.filesDir();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** A stored file whose version cannot be migrated is then emptied instead of refused. */
        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** Accepted for the call chain; the stand-in allows writes on any thread. */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
