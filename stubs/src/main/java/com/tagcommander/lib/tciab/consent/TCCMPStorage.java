// Stand-in for the consent SDK's IAB storage (the SDK is not served by the registry): writes the IAB TCF keys to the app's default shared preferences.
package com.tagcommander.lib.tciab.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class TCCMPStorage {
    /** Stores each purpose's vendor restriction string under IABTCF_PublisherRestrictions<purposeId>. */
    public static void setPublisherRestrictions(Context context, Map<String, String> restrictions) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : restrictions.entrySet()) {
            editor.putString("IABTCF_PublisherRestrictions" + entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
