/*
 * Declares the storage operations that RealmDatabase implements; most of them take an example
 * object whose class selects the stored type.
 */
package com.example.azda.core.realm

import io.realm.RealmObject

interface RealmDatabaseInterface {
    fun <T: RealmObject> loads(objects: T): ArrayList<T>
    fun load(objects: RealmObject): ArrayList<RealmObject>
    fun <T: RealmObject> loadObj(obj: T): T
    fun <T: RealmObject> save(obj: T)
    fun <T: RealmObject> save(obj: ArrayList<T>)
    fun <T: RealmObject> saveOrUpdate(obj: T)
    fun <T: RealmObject> deleteById(id: String, objects: T)
    fun <T: RealmObject> deleteAll(objects: T)
    fun deleteAll()
    /**
     * Returns the example itself when no stored object has the id.
     */
    fun <T: RealmObject> find(id: String, objects: T): T
    fun <T : RealmObject> copyFromRealm(objects: T): T
    fun <T : RealmObject> copyFromRealm(objects: Iterable<T>): List<T>
}
