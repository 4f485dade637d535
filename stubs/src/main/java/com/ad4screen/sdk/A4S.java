// Stand-in for the Accengage (A4S) SDK's entry point (the SDK is not served by the registry): keeps the push token, current view, device info and opt-ins in the app's preferences.
package com.ad4screen.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

public class A4S {
    private static A4S instance;
    private final SharedPreferences prefs;

    private A4S(Context context) {
        prefs = context.getSharedPreferences("a4s", Context.MODE_PRIVATE);
    }

    public static synchronized A4S get(Context context) {
        if (instance == null) instance = new A4S(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    public void sendPushToken(String token) {
        prefs.edit().putString("pushToken", token).apply();
    }

    public void setView(String view) {
        prefs.edit().putString("view", view).apply();
    }

    public void updateDeviceInfo(Bundle deviceInfo) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : deviceInfo.keySet()) {
            editor.putString("device." + key, deviceInfo.getString(key));
        }
        editor.apply();
    }

    public void setOptinData(Context context, OptinType optin) {
        prefs.edit().putString("optinData", optin.name()).apply();
    }

    public void setOptinGeoloc(Context context, OptinType optin) {
        prefs.edit().putString("optinGeoloc", optin.name()).apply();
    }
}
