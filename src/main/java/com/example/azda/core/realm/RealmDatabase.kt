/*
 * Wraps a single Realm instance, opened from the default configuration when the class is built,
 * behind RealmDatabaseInterface. Callers pass an example object, and its runtime class picks the
 * stored type to query. Queries run directly on that instance, while each write or delete runs in
 * its own executeTransaction block. Items that loads and load return are copied into a new
 * ArrayList but stay managed; copyFromRealm gives detached copies.
 */
package com.example.azda.core.realm

import io.realm.Realm
import io.realm.RealmObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RealmDatabase @Inject constructor() : RealmDatabaseInterface {

    /**
     * Opened once per instance, and Realm instances are tied to the thread that opened them, so
     * calls here belong on that thread.
     */
    private val mRealm: Realm = Realm.getDefaultInstance()

    override fun <T : RealmObject> loads(objects: T): ArrayList<T> {
        val objectArrayList: ArrayList<T> = ArrayList()
        objectArrayList.addAll(objects.javaClass.let { mRealm.where(it).findAll() })
        return objectArrayList
    }

    override fun load(objects: RealmObject): ArrayList<RealmObject> {
        val objectArrayList: ArrayList<RealmObject> = ArrayList()
        objectArrayList.addAll(objects.javaClass.let { mRealm.where(it).findAll() })
        return objectArrayList
    }

    /**
     * Returns the first stored object of obj's class; obj is used only for its class, never as a
     * filter.
     */
    override fun <T : RealmObject> loadObj(obj: T): T {
        val realmObject = obj.javaClass.let { mRealm.where(it).findFirst() }
        return realmObject as T
    }

    override fun <T : RealmObject> save(obj: T) {
        mRealm.executeTransaction {
            it.copyToRealm(obj)
        }
    }

    override fun <T : RealmObject> saveOrUpdate(obj: T) {
        mRealm.executeTransaction {
            it.copyToRealmOrUpdate(obj)
        }
    }

    /**
     * This list overload uses copyToRealmOrUpdate, so rows with matching primary keys are updated
     * rather than inserted.
     */
    override fun <T : RealmObject> save(obj: ArrayList<T>) {
        mRealm.executeTransaction {
            it.copyToRealmOrUpdate(obj)
        }
    }

    /**
     * When no row matches, find returns the example itself, and the isManaged check skips deletion
     * of an unmanaged fallback.
     */
    override fun <T : RealmObject> deleteById(id: String, objects: T) {
        val obj = find(id, objects)
        mRealm.executeTransaction {
            if(obj.isManaged) {
                obj.deleteFromRealm()
            }
        }
    }

    override fun <T : RealmObject> deleteAll(objects: T) {
        // The query runs before the transaction opens; deleting its results removes every stored
        // object of that class.
        val results = objects.javaClass.let { mRealm.where(it).findAll() }
        mRealm.executeTransaction {
            results.deleteAllFromRealm()
        }
    }

    override fun deleteAll() {
        mRealm.executeTransaction {
            it.deleteAll()
        }
    }

    override fun <T : RealmObject> find(id: String, objects: T): T {
        val realmObject = objects.javaClass.let { mRealm.where(it).equalTo("_id", id).findFirst() }
        // Falls back to the passed example when no row has a matching _id, so the result is never
        // null.
        return realmObject as T? ?: objects
    }

    override fun <T : RealmObject> copyFromRealm(objects: Iterable<T>): List<T> {
        return mRealm.copyFromRealm(objects)
    }

    override fun <T : RealmObject> copyFromRealm(objects: T): T {
        // Only managed objects are detached; an unmanaged object is returned unchanged.
        return if (objects.isManaged) {
            mRealm.copyFromRealm(objects)
        } else objects
    }
}
