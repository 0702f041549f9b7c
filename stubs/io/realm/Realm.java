// Stand-in for Realm's io.realm.Realm (Realm's native library cannot load on a JVM).
// An object store: models are kept as copies, one store per configuration file shared by the whole
// process, saved as JSON in the configuration's file so data survive an app restart.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Starts the process: stores are (re)loaded from their files on first use after this. */
    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        STORES.clear();
    }

    static synchronized File filesDir() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return applicationContext.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and `Realm.setDefaultConfiguration()` first");
        }
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        String path = configuration.file.getAbsolutePath();
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(configuration);
            STORES.put(path, store);
        }
        return new Realm(store);
    }

    /** The store stays open for the process; an instance holds nothing of its own to release. */
    @Override
    public void close() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /** Runs the transaction; its changes are saved when it returns and undone when it throws. */
    public void executeTransaction(Transaction transaction) {
        store.beginWrite();
        boolean committed = false;
        try {
            transaction.execute(this);
            store.save();
            committed = true;
        } finally {
            store.endWrite(committed);
        }
    }

    /** Stores a copy; throws if a row with the same primary key exists. Returns the managed copy. */
    public <E extends RealmObject> E copyToRealm(E object) {
        if (object.realmStore == store) {
            return object;
        }
        return store.insert(object, false);
    }

    /** Stores a copy, replacing the row with the same primary key. Returns the managed copy. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store.insert(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(store.insert(object, true));
        }
        return managed;
    }

    /** A detached copy of a managed object. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        if (!object.isManaged()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return RealmStore.copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    /** Deletes every row of every class. */
    public void deleteAll() {
        store.deleteAll();
    }
}
