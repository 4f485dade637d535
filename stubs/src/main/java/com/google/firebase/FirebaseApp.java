// Stand-in for Firebase's FirebaseApp (Firebase is not served by the registry): keeps the initialised apps by name.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> apps = new HashMap<>();

    private final Context context;
    private final String name;
    private final FirebaseOptions options;

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // The options are empty here, not read from the app's resources as Firebase does.
        return initializeApp(context, new FirebaseOptions.Builder().build(), DEFAULT_APP_NAME);
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        // A name already taken returns the existing app and drops the new options, whereas
        // Firebase throws IllegalStateException.
        FirebaseApp app = apps.get(name);
        if (app == null) {
            app = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context, name, options);
            apps.put(name, app);
        }
        return app;
    }

    public static synchronized FirebaseApp getInstance() {
        FirebaseApp app = apps.get(DEFAULT_APP_NAME);
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return app;
    }

    public Context getApplicationContext() { return context; }

    public String getName() { return name; }

    public FirebaseOptions getOptions() { return options; }
}
