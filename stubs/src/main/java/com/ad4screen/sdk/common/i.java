// Stand-in for the Accengage (A4S) SDK's clock (the SDK is not served by the registry).
package com.ad4screen.sdk.common;

import java.util.Date;

public final class i {
    private static final i instance = new i();

    private i() {}

    /** The shared clock. */
    public static i e() { return instance; }

    /** The current time. */
    public Date c() { return new Date(); }
}
