// Stand-in for the older scanning SDK's focus indicator contract: shown where the user tapped.
package com.thegrizzlylabs.geniusscan.sdk.camera;

public interface FocusIndicator {
    void setPosition(int x, int y);

    void onFocusDone(boolean success);
}
