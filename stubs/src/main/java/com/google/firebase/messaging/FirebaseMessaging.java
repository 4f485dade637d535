// Stand-in for Firebase Cloud Messaging (not served by the registry): a registration token kept in the app's preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** The device's push token, made once; fails when no FirebaseApp is initialised. */
    public Task<String> getToken() {
        try {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            SharedPreferences prefs = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
            String token = prefs.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("token", token).apply();
            }
            return Tasks.forResult(token);
        } catch (IllegalStateException e) {
            return Tasks.forException(e);
        }
    }
}
