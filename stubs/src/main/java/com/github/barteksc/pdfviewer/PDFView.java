// Stand-in for barteksc's PDFView (the viewer is not served by the registry): shows one page of a PDF at a time with the platform's PdfRenderer, fitted to the width; a swipe turns the page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PDFView extends View {
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private Bitmap pageBitmap;
    private int currentPage;
    private Configurator configurator;
    private boolean recycled = true;
    private final GestureDetector gestures;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) { return performClick(); }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (configurator == null || !configurator.swipeEnabled) return false;
                // Only the sign of the horizontal speed counts. Even a mostly vertical fling turns
                // a page: back when velocityX is zero or positive. The library scrolls instead.
                return jumpTo(currentPage + (velocityX < 0 ? 1 : -1));
            }
        });
    }

    /** Sets whether this view recycles its page when detached. */
    public void b0(boolean recycleOnDetach) {
        recycled = recycleOnDetach;
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(null, bytes);
    }

    public int getCurrentPage() { return currentPage; }

    public int getPageCount() { return renderer == null ? 0 : renderer.getPageCount(); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (renderer != null) renderPage();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (recycled) close();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap != null) canvas.drawBitmap(pageBitmap, 0, 0, null);
    }

    private boolean jumpTo(int page) {
        if (renderer == null || page < 0 || page >= renderer.getPageCount()) return false;
        currentPage = page;
        renderPage();
        if (configurator.onPageChange != null) configurator.onPageChange.onPageChanged(page, renderer.getPageCount());
        return true;
    }

    private void renderPage() {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (PdfRenderer.Page page = renderer.openPage(currentPage)) {
            // Only HEIGHT is checked, so BOTH fits to width here, whereas the library fits the
            // whole page inside the view. HEIGHT also falls back to width while the view has no
            // height.
            float scale = configurator.fitPolicy == FitPolicy.HEIGHT && getHeight() > 0
                    ? getHeight() / (float) page.getHeight() : width / (float) page.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * scale)), Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pageBitmap = bitmap;
        }
        invalidate();
    }

    private void close() {
        if (renderer != null) renderer.close();
        renderer = null;
        try {
            if (descriptor != null) descriptor.close();
        } catch (IOException ignored) {
        }
        descriptor = null;
        pageBitmap = null;
    }

    /**
     * Unlike the library, which decodes in a background task, this opens and renders on the
     * calling thread. The page listener fires before load() returns.
     */
    private void load(Configurator config) {
        close();
        configurator = config;
        try {
            File file = config.file;
            if (file == null) {
                file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
                file.deleteOnExit();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(config.bytes);
                }
            }
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                renderer = new PdfRenderer(descriptor);
            } catch (SecurityException e) {
                // The platform renderer opens no password-protected document.
                throw new PdfPasswordException();
            }
            currentPage = Math.max(0, Math.min(config.defaultPage, renderer.getPageCount() - 1));
            renderPage();
            if (config.onPageChange != null) config.onPageChange.onPageChanged(currentPage, renderer.getPageCount());
        } catch (Throwable e) {
            // As the library's decoder does, any failure (an Error too) goes to the error listener.
            close();
            if (config.onError != null) config.onError.onError(e);
        }
    }

    public class Configurator {
        private final File file;
        private final byte[] bytes;
        private int defaultPage;
        private boolean swipeEnabled = true;
        private OnPageChangeListener onPageChange;
        private OnErrorListener onError;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;

        private Configurator(File file, byte[] bytes) {
            this.file = file;
            this.bytes = bytes;
        }

        /** Enables swiping between pages. */
        public Configurator enableSwipe(boolean enabled) { swipeEnabled = enabled; return this; }

        /** Sets horizontal swiping; pages here turn with a horizontal swipe either way. */
        public Configurator swipeHorizontal(boolean horizontal) { return this; }

        /** Enables double-tap zoom; this view does not zoom. */
        public Configurator enableDoubletap(boolean enabled) { return this; }

        /** Sets the page to open. */
        public Configurator defaultPage(int page) { defaultPage = page; return this; }

        public Configurator onPageChange(OnPageChangeListener listener) { onPageChange = listener; return this; }

        public Configurator onError(OnErrorListener listener) { onError = listener; return this; }

        /** Sets the document's password; the platform renderer opens only documents without one. */
        public Configurator password(String password) { return this; }

        /** Enables antialiasing; the platform renderer always smooths. */
        public Configurator enableAntialiasing(boolean enabled) { return this; }

        /** Enables rendering of annotations; the platform renderer draws them for display. */
        public Configurator enableAnnotationRendering(boolean enabled) { return this; }

        public Configurator pageFitPolicy(FitPolicy policy) { fitPolicy = policy; return this; }

        public void load() { PDFView.this.load(this); }
    }
}
