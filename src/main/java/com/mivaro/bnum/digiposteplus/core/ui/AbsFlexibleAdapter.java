package com.mivaro.bnum.digiposteplus.core.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Base of the app's FlexibleAdapters. An adapter that enables the scroll listener is told, on each
 * scroll, which positions have just become visible (those not visible before), e.g. to track them.
 */
public abstract class AbsFlexibleAdapter<FI extends IFlexible, VH extends FlexibleViewHolder> extends FlexibleAdapter<FI> {

    private int firstVisiblePosition = 0;
    private int lastVisiblePosition = 1;

    private final RecyclerView.OnScrollListener visibleItemsListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if ((dx != 0 || dy != 0) && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                reportVisibleItems(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
            }
        }
    };

    public AbsFlexibleAdapter() {
        this(null);
    }

    public AbsFlexibleAdapter(@Nullable List<FI> items) {
        super(items);
    }

    /**
     * Whether {@link #onVisibleItemsChanged(List)} is called while the list scrolls.
     */
    public boolean isScrollListenerEnabled() {
        return false;
    }

    /**
     * Called with the positions that became visible since the last call.
     */
    public void onVisibleItemsChanged(List<Integer> visibleItems) {
    }

    /**
     * Replaces the shown items with these.
     */
    public void setItems(@Nullable List<FI> items) {
        updateDataSet(items);
    }

    public int getLastVisiblePosition() {
        return lastVisiblePosition;
    }

    public void setLastVisiblePosition(int lastVisiblePosition) {
        this.lastVisiblePosition = lastVisiblePosition;
    }

    /**
     * Reports the positions of first..last that were not in the previous visible range; a -1
     * bound keeps the previous one.
     */
    void reportVisibleItems(int first, int last) {
        int previousLast = getLastVisiblePosition();
        if ((first > -1 && first != firstVisiblePosition) || (last > -1 && last != previousLast)) {
            if (first < 0) first = firstVisiblePosition;
            if (last < 0) last = previousLast;
            List<Integer> newlyVisible = new ArrayList<>();
            for (int position = first; position <= last; position++) {
                if (position < firstVisiblePosition || position > previousLast) newlyVisible.add(position);
            }
            firstVisiblePosition = first;
            setLastVisiblePosition(last);
            if (!newlyVisible.isEmpty()) onVisibleItemsChanged(newlyVisible);
        }
    }

    /**
     * Forgets the reported visible range, as a new adapter starts: the next report sees its
     * items as newly visible.
     */
    public void refreshVisibleRange() {
        firstVisiblePosition = 0;
        setLastVisiblePosition(1);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof AbsFlexibleViewHolder) ((AbsFlexibleViewHolder) holder).releaseAdapter();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (isScrollListenerEnabled()) recyclerView.addOnScrollListener(visibleItemsListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(visibleItemsListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
