// Stand-in for Firebase's DatabaseReference (see FirebaseDatabase): one node of the JSON tree, whose
// children map onto a model class as Firebase maps them.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final JSONObject node;

    /** What listens to this node (FirebaseUI's adapters); every reference to the node shares it. */
    public final List<Object> listeners;

    DatabaseReference(JSONObject node, List<Object> listeners) {
        this.node = node;
        this.listeners = listeners;
    }

    /**
     * The node's children in Firebase's key order (keys that are 32-bit integers first, by value,
     * then the others as strings), each mapped onto a new modelClass by field name.
     */
    public <T> List<T> getChildren(Class<T> modelClass) {
        List<String> keys = new ArrayList<>();
        node.keys().forEachRemaining(keys::add);
        keys.sort((a, b) -> {
            Integer x = asInt(a), y = asInt(b);
            if (x == null || y == null) return x != null ? -1 : y != null ? 1 : a.compareTo(b);
            return x.compareTo(y);
        });
        List<T> rows = new ArrayList<>();
        for (String key : keys) {
            rows.add(map(key, modelClass));
        }
        return rows;
    }

    private static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private <T> T map(String key, Class<T> modelClass) {
        try {
            JSONObject value = node.getJSONObject(key);
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T row = constructor.newInstance();
            for (Field field : modelClass.getDeclaredFields()) {
                if (value.has(field.getName()) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(row, value.get(field.getName()));
                }
            }
            return row;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalStateException("cannot map a row onto " + modelClass.getName(), e);
        }
    }
}
