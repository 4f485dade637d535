// Stand-in for the Accengage (A4S) SDK's entry point (the SDK is not served by the registry): keeps the push token, view, device info, opt-ins and locks in the app's preferences, and the activity in front.
package com.ad4screen.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class A4S {
    private static A4S instance;
    private final SharedPreferences prefs;

    private A4S(Context context) {
        prefs = context.getSharedPreferences("a4s", Context.MODE_PRIVATE);
        // The SDK runs its service from the first use on, as the job services need its context.
        try {
            context.startService(new Intent(context, A4SService.class));
        } catch (IllegalStateException backgroundStartRefused) {
            Log.warn("A4S|service not started from the background");
        }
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

    public interface Callback<T> {
        void onResult(T result);

        void onError(int code, String message);
    }

    public void isInAppDisplayLocked(Callback<Boolean> callback) {
        callback.onResult(prefs.getBoolean("inAppDisplayLocked", false));
    }

    public void setInAppDisplayLocked(boolean locked) {
        prefs.edit().putBoolean("inAppDisplayLocked", locked).apply();
    }

    public boolean isPushNotificationLocked() {
        return prefs.getBoolean("pushNotificationLocked", false);
    }

    public void setPushNotificationLocked(boolean locked) {
        prefs.edit().putBoolean("pushNotificationLocked", locked).apply();
    }

    /** Records the activity coming to the front. */
    public void startActivity(Activity activity) {
        prefs.edit().putString("activity", activity.getClass().getName()).apply();
    }

    /** Records the activity leaving the front. */
    public void stopActivity(Activity activity) {
        if (activity.getClass().getName().equals(prefs.getString("activity", null))) prefs.edit().remove("activity").apply();
    }

    /** Records the intent the activity was opened with, for push open tracking. */
    public void setIntent(Intent intent) {
        prefs.edit().putString("intent", intent == null ? null : intent.toUri(0)).apply();
    }
}
