// Stand-in for AT Internet's Privacy (AT Internet is not served by the registry): the visitor mode that decides which hits go out.
package com.atinternet.tracker;

public final class Privacy {
    public enum VisitorMode { OptIn, OptOut, NoConsent, Exempt, None }

    private static VisitorMode visitorMode = VisitorMode.None;

    private Privacy() {}

    public static synchronized void setVisitorMode(VisitorMode mode) {
        visitorMode = mode;
    }

    public static synchronized VisitorMode getVisitorMode() {
        return visitorMode;
    }
}
