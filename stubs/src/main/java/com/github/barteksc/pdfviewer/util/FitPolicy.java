// Stand-in for barteksc's PDF viewer FitPolicy (the viewer is not served by the registry).
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
