// Stand-in for xiaofeng's FlowLayoutManager (the library is not served by the registry): lays items out in rows, wrapping to a new row when one is full.
package com.xiaofeng.flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library's layout manager, which scrolls vertically, this class overrides no scroll
 * method, so a flow taller than the RecyclerView cannot be scrolled.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private Alignment alignment = Alignment.LEFT;
    private boolean autoMeasure;

    public FlowLayoutManager setAlignment(Alignment alignment) {
        this.alignment = alignment;
        requestLayout();
        return this;
    }

    /** Sets whether the RecyclerView measures itself from the laid-out items. */
    public void H1(boolean enabled) {
        autoMeasure = enabled;
        requestLayout();
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        int rowStart = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        int count = state.getItemCount();
        View[] row = new View[count];
        int inRow = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            if (inRow > 0 && left + rowWidth + width > right) {
                placeRow(row, inRow, left, right, top, rowWidth);
                top += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
                inRow = 0;
            }
            row[inRow++] = child;
            rowWidth += width;
            rowHeight = Math.max(rowHeight, height);
        }
        if (inRow > 0) placeRow(row, inRow, left, right, top, rowWidth);
    }

    private void placeRow(View[] row, int count, int left, int right, int top, int rowWidth) {
        int x = left;
        if (alignment == Alignment.RIGHT) x = right - rowWidth;
        else if (alignment == Alignment.CENTER) x = left + (right - left - rowWidth) / 2;
        for (int i = 0; i < count; i++) {
            View child = row[i];
            int width = getDecoratedMeasuredWidth(child);
            layoutDecoratedWithMargins(child, x, top, x + width, top + getDecoratedMeasuredHeight(child));
            x += width;
        }
    }
}
