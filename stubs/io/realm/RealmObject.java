// Stand-in for Realm's io.realm.RealmObject (Realm's native library cannot load on a JVM).
// Base class of stored models. An object returned by a query or a copyToRealm call is managed: it
// is a copy bound to its row in the store. Objects the app creates itself are unmanaged.
package io.realm;

public abstract class RealmObject {

    // Transient so that Gson (used to copy and store models) leaves them out.
    transient RealmStore realmStore;
    transient RealmStore.Row realmRow;

    public final boolean isManaged() {
        return realmStore != null;
    }

    /** Removes this object's row from the store. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.delete(realmRow);
    }
}
