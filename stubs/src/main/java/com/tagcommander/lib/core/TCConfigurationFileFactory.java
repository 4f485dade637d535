// Stand-in for the consent SDK's configuration file factory (the SDK is not served by the registry): reads the offline files <name>.json from the app's assets.
package com.tagcommander.lib.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TCConfigurationFileFactory {
    private static final TCConfigurationFileFactory instance = new TCConfigurationFileFactory();
    private Context context;

    public static TCConfigurationFileFactory getInstance() {
        return instance;
    }

    public synchronized void setContext(Context appContext) {
        context = appContext;
    }

    /** The file named so, or null when the app ships none (or the factory has no context yet). */
    public synchronized TCConfigurationFile getConfigurationFile(String name) {
        if (context == null) return null;
        try (InputStream in = context.getAssets().open(name + ".json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return new TCConfigurationFile(name, new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
    }
}
