// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which no
// registry here serves. It holds the whole database as one JSON tree in Firebase's export shape, read
// from the file that the system property "firebase.database.file" names (default: the sample in stubs/).
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final JSONObject root;
    private final Map<String, List<Object>> listeners = new HashMap<>();

    private FirebaseDatabase(JSONObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String file = System.getProperty("firebase.database.file", "stubs/database.json");
            try {
                instance = new FirebaseDatabase(new JSONObject(
                        new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read the database file " + file, e);
            }
        }
        return instance;
    }

    /** The top-level node of that name; a missing node reads as empty. */
    public DatabaseReference getReference(String path) {
        JSONObject node = root.optJSONObject(path);
        return new DatabaseReference(node != null ? node : new JSONObject(),
                listeners.computeIfAbsent(path, p -> new ArrayList<>()));
    }
}
