// Part of the stand-in for Realm (Realm's native library cannot load on a JVM): the storage behind
// io.realm.Realm. Rows are Gson trees per model class; a @PrimaryKey field identifies a row. Every
// committed change rewrites the configuration's file; a new store reads it back.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    static final class Row {
        final Object key;
        JsonObject data;

        Row(Object key, JsonObject data) {
            this.key = key;
            this.data = data;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Row>> tables = new LinkedHashMap<>();
    // Held for a whole transaction and for each single change, so writes from threads don't mix.
    private final ReentrantLock lock = new ReentrantLock();

    RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
        load();
        if (!configuration.file.exists()) {
            save();
        }
    }

    // ---- copies ----

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E copy(E object) {
        return (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
    }

    static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each call makes a fresh Gson copy of the row, so a managed object here is a snapshot:
     * setting its fields changes nothing in the store. In Realm, managed objects are live views of
     * their row.
     */
    private <E extends RealmObject> E managed(Class<E> clazz, Row row) {
        E object = GSON.fromJson(row.data, clazz);
        object.realmStore = this;
        object.realmRow = row;
        return object;
    }

    private List<Row> table(Class<?> clazz) {
        List<Row> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    // ---- reads and changes ----

    <E extends RealmObject> List<E> find(Class<E> clazz, Map<Field, Object> conditions) {
        lock.lock();
        try {
            List<E> found = new ArrayList<>();
            for (Row row : table(clazz)) {
                E object = managed(clazz, row);
                boolean matches = true;
                for (Map.Entry<Field, Object> condition : conditions.entrySet()) {
                    if (!Objects.equals(read(condition.getKey(), object), condition.getValue())) {
                        matches = false;
                        break;
                    }
                }
                if (matches) {
                    found.add(object);
                }
            }
            return found;
        } finally {
            lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> E insert(E object, boolean update) {
        Class<E> clazz = (Class<E>) object.getClass();
        lock.lock();
        try {
            JsonObject data = GSON.toJsonTree(object).getAsJsonObject();
            Field keyField = primaryKeyField(clazz);
            Object key = keyField == null ? null : read(keyField, object);
            Row row = null;
            if (keyField != null) {
                for (Row existing : table(clazz)) {
                    if (Objects.equals(existing.key, key)) {
                        row = existing;
                        break;
                    }
                }
            }
            if (row == null) {
                row = new Row(key, data);
                table(clazz).add(row);
            } else if (update) {
                row.data = data;
            } else {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
            changed();
            return managed(clazz, row);
        } finally {
            lock.unlock();
        }
    }

    void delete(Row row) {
        lock.lock();
        try {
            for (List<Row> rows : tables.values()) {
                if (rows.remove(row)) {
                    break;
                }
            }
            changed();
        } finally {
            lock.unlock();
        }
    }

    void deleteAll() {
        lock.lock();
        try {
            tables.clear();
            changed();
        } finally {
            lock.unlock();
        }
    }

    // ---- transactions and the file ----

    void beginWrite() {
        lock.lock();
    }

    /** Ends a transaction; one that did not commit is undone by reading the file back. */
    void endWrite(boolean committed) {
        try {
            if (!committed) {
                load();
            }
        } finally {
            lock.unlock();
        }
    }

    /** A change outside a transaction is saved at once; inside one, when it commits. */
    private void changed() {
        // A hold count of 1 means this thread holds the lock only for the current change, with no
        // transaction open, so the store accepts the change and writes the file at once. Realm
        // instead throws IllegalStateException for a write made outside a write transaction.
        if (lock.getHoldCount() == 1) {
            save();
        }
    }

    void save() {
        lock.lock();
        try {
            JsonObject classes = new JsonObject();
            for (Map.Entry<Class<?>, List<Row>> table : tables.entrySet()) {
                JsonArray rows = new JsonArray();
                for (Row row : table.getValue()) {
                    rows.add(row.data);
                }
                classes.add(table.getKey().getName(), rows);
            }
            JsonObject root = new JsonObject();
            root.addProperty("schemaVersion", configuration.schemaVersion);
            root.add("classes", classes);

            File file = configuration.file;
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File temp = new File(parent, file.getName() + ".tmp");
            try (Writer writer = Files.newBufferedWriter(temp.toPath(), StandardCharsets.UTF_8)) {
                GSON.toJson(root, writer);
            }
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot write " + configuration.file, e);
        } finally {
            lock.unlock();
        }
    }

    private void load() {
        tables.clear();
        File file = configuration.file;
        if (!file.exists()) {
            return;
        }
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read " + file, e);
        }
        long storedVersion = root.get("schemaVersion").getAsLong();
        if (storedVersion != configuration.schemaVersion) {
            if (storedVersion < configuration.schemaVersion && configuration.migration != null) {
                configuration.migration.migrate(new DynamicRealm(), storedVersion, configuration.schemaVersion);
            } else if (configuration.deleteRealmIfMigrationNeeded) {
                save();
                return;
            } else {
                throw new IllegalStateException("Migration is required: stored schema version "
                        + storedVersion + ", configured " + configuration.schemaVersion);
            }
        }
        // Table order and row order follow the file and the order of insertion, so find returns
        // rows in the order they were added. Realm does not promise an order for an unsorted
        // query.
        for (Map.Entry<String, JsonElement> table : root.getAsJsonObject("classes").entrySet()) {
            Class<? extends RealmObject> clazz;
            try {
                clazz = Class.forName(table.getKey(), false, RealmStore.class.getClassLoader())
                        .asSubclass(RealmObject.class);
            } catch (ClassNotFoundException e) {
                // A stored class the app no longer has: its rows are dropped.
                continue;
            }
            Field keyField = primaryKeyField(clazz);
            List<Row> rows = table(clazz);
            for (JsonElement element : table.getValue().getAsJsonArray()) {
                Object key = keyField == null ? null : read(keyField, GSON.fromJson(element, clazz));
                rows.add(new Row(key, element.getAsJsonObject()));
            }
        }
        if (storedVersion != configuration.schemaVersion) {
            save();
        }
    }
}
