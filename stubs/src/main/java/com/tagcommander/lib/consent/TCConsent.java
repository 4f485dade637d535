// Stand-in for the consent SDK's TCConsent (the SDK is not served by the registry): saves the user's consent per category and tells the registered callbacks.
package com.tagcommander.lib.consent;

import android.content.Context;
import android.content.SharedPreferences;

import com.tagcommander.lib.core.TCConfigurationFileFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCConsent {
    private static final String PREFS = "TCConsent";
    private static final TCConsent instance = new TCConsent();

    public boolean enableIAB = false;
    public String consentLanguage;
    public boolean deactivateBackButton = false;

    private final List<TCPrivacyCallbacks> callbacks = new ArrayList<>();
    private Context context;
    private int siteId;
    private int privacyId;

    public static TCConsent getInstance() {
        return instance;
    }

    public boolean isACStringEnabled() {
        return false;
    }

    public synchronized void registerCallback(TCPrivacyCallbacks callback) {
        callbacks.add(callback);
    }

    /** Sets up the SDK; consent saved by an earlier run is handed to the callbacks again. */
    public void setSiteIDPrivacyIDAppContext(int siteId, int privacyId, Context appContext) {
        synchronized (this) {
            this.siteId = siteId;
            this.privacyId = privacyId;
            this.context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        }
        TCConfigurationFileFactory.getInstance().setContext(context);
        Map<String, String> saved = getSavedConsent();
        if (saved != null) notifyConsentUpdated(saved);
    }

    /** Saves the consent given, as "PRIVACY_CAT_<id>" -> "1" or "0", and tells the callbacks. */
    public void saveConsent(Map<String, String> consent) {
        SharedPreferences.Editor editor = prefs().edit().clear();
        for (Map.Entry<String, String> entry : consent.entrySet()) editor.putString(entry.getKey(), entry.getValue());
        editor.putBoolean("__saved", true).apply();
        notifyConsentUpdated(new HashMap<>(consent));
    }

    /** The saved consent, or null when the user has given none. */
    public Map<String, String> getSavedConsent() {
        SharedPreferences prefs = prefs();
        if (!prefs.getBoolean("__saved", false)) return null;
        Map<String, String> saved = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof String) saved.put(entry.getKey(), (String) entry.getValue());
        }
        return saved;
    }

    public void resetSavedConsent() {
        prefs().edit().clear().apply();
    }

    private void notifyConsentUpdated(Map<String, String> consent) {
        List<TCPrivacyCallbacks> listeners;
        synchronized (this) { listeners = new ArrayList<>(callbacks); }
        for (TCPrivacyCallbacks callback : listeners) callback.consentUpdated(consent);
    }

    private SharedPreferences prefs() {
        if (context == null) throw new IllegalStateException("setSiteIDPrivacyIDAppContext must be called first");
        return context.getSharedPreferences(PREFS + "_" + siteId + "_" + privacyId, Context.MODE_PRIVATE);
    }
}
