// Stand-in for Adjust's LogLevel (Adjust is not served by the registry).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS
}
