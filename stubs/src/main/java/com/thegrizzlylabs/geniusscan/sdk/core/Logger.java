// Stand-in for the older scanning SDK's logging interface.
package com.thegrizzlylabs.geniusscan.sdk.core;

public interface Logger {
    void v(String tag, String message);

    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message);
}
