// Stand-in for AT Internet's Debugger overlay (AT Internet is not served by the registry): the stand-in shows no overlay, so removing it leaves nothing.
package com.atinternet.tracker;

public final class Debugger {
    private Debugger() {}

    public static void remove() {
    }
}
