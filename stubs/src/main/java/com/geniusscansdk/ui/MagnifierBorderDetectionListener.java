// Stand-in for the scanning SDK's corner listener: moves the magnifier to the focused corner (x, y as image fractions).
package com.geniusscansdk.ui;

public class MagnifierBorderDetectionListener {

    private final MagnifierView magnifierView;

    public MagnifierBorderDetectionListener(MagnifierView magnifierView) {
        this.magnifierView = magnifierView;
    }

    public void onCornerFocus(float x, float y) {
        magnifierView.focus(x, y);
    }

    public void onCornerUnfocus() {
        magnifierView.unfocus();
    }
}
