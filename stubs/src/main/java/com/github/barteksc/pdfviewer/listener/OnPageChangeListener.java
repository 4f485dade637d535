// Stand-in for barteksc's PDF viewer page listener (the viewer is not served by the registry).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
