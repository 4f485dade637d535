// Stand-in for the Accengage (A4S) SDK's OptinType (the SDK is not served by the registry).
package com.ad4screen.sdk;

public enum OptinType {
    YES, NO, UNKNOWN
}
