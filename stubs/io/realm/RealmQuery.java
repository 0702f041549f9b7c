// Stand-in for Realm's io.realm.RealmQuery (Realm's native library cannot load on a JVM).
// Conditions on one model class; the find methods return managed copies of the matching rows.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmQuery<E extends RealmObject> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final Map<Field, Object> conditions = new LinkedHashMap<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = RealmStore.findField(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in "
                    + clazz.getSimpleName());
        }
        conditions.put(field, value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, new ArrayList<>(store.find(clazz, conditions)));
    }

    public E findFirst() {
        List<E> found = store.find(clazz, conditions);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The stand-in answers at once: the same as findFirst. */
    public E findFirstAsync() {
        return findFirst();
    }
}
