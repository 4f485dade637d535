// Stand-in for the consent SDK's TCConfigurationFile (the SDK is not served by the registry): one offline JSON configuration file.
package com.tagcommander.lib.core;

public class TCConfigurationFile {
    private final String name;
    private final String fullJson;

    TCConfigurationFile(String name, String fullJson) {
        this.name = name;
        this.fullJson = fullJson;
    }

    public String getName() {
        return name;
    }

    public String getFullJson() {
        return fullJson;
    }
}
