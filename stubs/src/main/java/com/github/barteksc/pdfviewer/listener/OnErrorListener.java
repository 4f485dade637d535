// Stand-in for barteksc's PDF viewer error listener (the viewer is not served by the registry).
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
