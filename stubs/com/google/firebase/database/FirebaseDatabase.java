// Stand-in for the Firebase Realtime Database client: a read-only database loaded from the JSON
// file named by the system property "firebase.database.file", one instance per running
// Application. The file is read when the first value is delivered, as a real client syncs after
// start-up. Values are delivered to listeners asynchronously on the main thread.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

public class FirebaseDatabase {
    static final String FILE_PROPERTY = "firebase.database.file";

    // Keys that are 32-bit integers come first in numeric order, then the others as text.
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asIntKey(a);
            Integer ib = asIntKey(b);
            if (ia != null && ib != null) return ia.compareTo(ib);
            if (ia != null) return -1;
            if (ib != null) return 1;
            return a.compareTo(b);
        }
    };

    private static final Map<Application, FirebaseDatabase> instances = new WeakHashMap<>();
    private static FirebaseDatabase shared;

    private Object root;
    private DatabaseError loadError;
    private boolean loaded;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private boolean used;

    public static synchronized FirebaseDatabase getInstance() {
        Application app = ActivityThread.currentApplication();
        // Without a running Application, one shared instance is returned. Firebase instead needs
        // an initialized default FirebaseApp and throws otherwise.
        if (app == null) {
            if (shared == null) shared = new FirebaseDatabase();
            return shared;
        }
        FirebaseDatabase db = instances.get(app);
        if (db == null) {
            db = new FirebaseDatabase();
            instances.put(app, db);
        }
        return db;
    }

    private FirebaseDatabase() {
    }

    private synchronized void load() {
        if (loaded) return;
        loaded = true;
        String file = System.getProperty(FILE_PROPERTY);
        if (file != null && new File(file).isFile()) {
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                root = toTree(new JsonParser().parse(in));
            } catch (IOException | JsonParseException e) {
                loadError = new DatabaseError("cannot read " + file + ": " + e.getMessage());
            }
        }
    }

    // The data is local anyway; only the rule that this comes before the first use is kept.
    public synchronized void setPersistenceEnabled(boolean enabled) {
        if (used) {
            throw new DatabaseException(
                    "setPersistenceEnabled() must be called before any other use of the database instance");
        }
    }

    public synchronized DatabaseReference getReference(String path) {
        used = true;
        return new DatabaseReference(this, joinPath("", path));
    }

    // --- internals used by Query, DatabaseReference and DataSnapshot ---

    void listen(final Query query, ValueEventListener listener, boolean single) {
        final Registration r = new Registration(query.path, listener, single);
        synchronized (this) {
            registrations.add(r);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseDatabase.this) {
                    if (!r.active) return;
                    if (r.single) {
                        r.active = false;
                        registrations.remove(r);
                    }
                }
                load();
                if (loadError != null) r.listener.onCancelled(loadError);
                else r.listener.onDataChange(query.snapshot());
            }
        });
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener == listener && r.path.equals(path)) {
                r.active = false;
                registrations.remove(i);
            }
        }
    }

    Object valueAt(String path) {
        return walk(root, path);
    }

    static Object walk(Object node, String path) {
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            if (node instanceof Map) {
                node = ((Map<?, ?>) node).get(segment);
            } else if (node instanceof List) {
                Integer index = asIntKey(segment);
                List<?> list = (List<?>) node;
                node = index != null && index >= 0 && index < list.size() ? list.get(index) : null;
            } else {
                return null;
            }
        }
        return node;
    }

    static String joinPath(String base, String path) {
        StringBuilder sb = new StringBuilder(base);
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(segment);
        }
        return sb.toString();
    }

    static String lastSegment(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    private static Integer asIntKey(String key) {
        try {
            int n = Integer.parseInt(key);
            return String.valueOf(n).equals(key) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // JSON -> tree: objects become key-sorted maps, arrays lists, integral numbers Long, other
    // numbers Double. Nulls and empty objects are absent, as nodes without a value do not exist.
    private static Object toTree(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                Object value = toTree(entry.getValue());
                if (value != null) map.put(entry.getKey(), value);
            }
            return map.isEmpty() ? null : map;
        }
        // A JSON array always stays a List, even one holding only nulls, which becomes a List of
        // nulls rather than an absent node. An object with keys such as "0" and "1" stays a Map.
        // Firebase returns a List for integer keys only when more than half the indices up to the
        // largest hold values, and a Map otherwise.
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) list.add(toTree(item));
            return list.isEmpty() ? null : list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        BigDecimal number = p.getAsBigDecimal();
        try {
            return number.longValueExact();
        } catch (ArithmeticException notIntegral) {
            return number.doubleValue();
        }
    }

    private static final class Registration {
        final String path;
        final ValueEventListener listener;
        final boolean single;
        boolean active = true;

        Registration(String path, ValueEventListener listener, boolean single) {
            this.path = path;
            this.listener = listener;
            this.single = single;
        }
    }
}
