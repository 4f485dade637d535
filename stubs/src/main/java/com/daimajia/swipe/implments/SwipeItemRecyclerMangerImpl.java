// Stand-in for swipelayout 1.2.0's SwipeItemRecyclerMangerImpl (the served one is built on the old support RecyclerView): binds swipe layouts of an androidx RecyclerView.Adapter.
package com.daimajia.swipe.implments;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.daimajia.swipe.SwipeLayout;

public class SwipeItemRecyclerMangerImpl extends SwipeItemMangerImpl {

    protected RecyclerView.Adapter mAdapter;

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter adapter) {
        super(adapter);
        this.mAdapter = adapter;
    }

    /**
     * Unlike the library, this attaches only the SwipeMemory and no layout listener, so a recycled
     * row's remembered open state is not restored on layout.
     */
    @Override
    public void bindView(View view, int position) {
        int resId = getSwipeLayoutId(position);
        SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(resId);
        if (swipeLayout == null) throw new IllegalStateException("can not find SwipeLayout in target view");
        SwipeMemory memory = (SwipeMemory) swipeLayout.getTag(resId);
        if (memory == null) {
            memory = new SwipeMemory(position);
            swipeLayout.addSwipeListener(memory);
            swipeLayout.setTag(resId, memory);
            mShownLayouts.add(swipeLayout);
        } else {
            memory.setPosition(position);
        }
    }

    @Override
    public void initialize(View target, int position) {
    }

    @Override
    public void updateConvertView(View target, int position) {
    }
}
