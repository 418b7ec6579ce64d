// Stand-in for the Firebase Realtime Database client: an immutable view of the value at one
// location. Children come in the query's order; getValue(Class) maps the value with Gson,
// honouring @PropertyName on fields.
package com.google.firebase.database;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(new FieldNamingStrategy() {
                @Override
                public String translateName(Field f) {
                    // @PropertyName is read only from fields, and fields of any visibility are
                    // mapped. Firebase maps public fields plus getters and setters.
                    PropertyName name = f.getAnnotation(PropertyName.class);
                    return name != null ? name.value() : f.getName();
                }
            })
            .create();

    private final String key;
    private final Object value;
    private final String orderByChild; // null: children ordered by key

    DataSnapshot(String key, Object value, String orderByChild) {
        this.key = key;
        this.value = value;
        this.orderByChild = orderByChild;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        try {
            // A class without a no-argument constructor still converts here. Firebase throws a
            // DatabaseException for such a class.
            return GSON.fromJson(GSON.toJsonTree(value), valueType);
        } catch (JsonParseException e) {
            throw new DatabaseException("Cannot convert value at " + key + " to " + valueType.getName(), e);
        }
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        String normalized = FirebaseDatabase.joinPath("", path);
        return new DataSnapshot(FirebaseDatabase.lastSegment(normalized),
                FirebaseDatabase.walk(value, normalized), null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue(), null));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) children.add(new DataSnapshot(String.valueOf(i), list.get(i), null));
            }
        }
        if (orderByChild != null) Collections.sort(children, byChildValue(orderByChild));
        return children;
    }

    // Missing values first, then false < true, numbers, strings, objects; ties by key.
    private static Comparator<DataSnapshot> byChildValue(final String childPath) {
        return new Comparator<DataSnapshot>() {
            @Override
            public int compare(DataSnapshot a, DataSnapshot b) {
                Object va = FirebaseDatabase.walk(a.value, childPath);
                Object vb = FirebaseDatabase.walk(b.value, childPath);
                int result = Integer.compare(rank(va), rank(vb));
                if (result == 0) {
                    if (va instanceof Boolean) {
                        result = ((Boolean) va).compareTo((Boolean) vb);
                    } else if (va instanceof Long && vb instanceof Long) {
                        result = ((Long) va).compareTo((Long) vb);
                    } else if (va instanceof Number) {
                        result = Double.compare(((Number) va).doubleValue(), ((Number) vb).doubleValue());
                    } else if (va instanceof String) {
                        result = ((String) va).compareTo((String) vb);
                    }
                }
                return result != 0 ? result : FirebaseDatabase.KEY_ORDER.compare(a.key, b.key);
            }
        };
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
