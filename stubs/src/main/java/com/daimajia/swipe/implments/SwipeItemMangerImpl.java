// Stand-in for swipelayout 1.2.0's SwipeItemMangerImpl (the served one is built on the old support RecyclerView): open-item bookkeeping over an androidx RecyclerView.Adapter.
package com.daimajia.swipe.implments;

import androidx.recyclerview.widget.RecyclerView;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SwipeItemMangerImpl implements SwipeItemMangerInterface {

    public final int INVALID_POSITION = -1;
    private Attributes.Mode mode = Attributes.Mode.Single;
    protected int mOpenPosition = INVALID_POSITION;
    protected Set<Integer> mOpenPositions = new HashSet<>();
    /**
     * Nothing in this stub adds to this set, so closeAllExcept, closeAllItems and getOpenLayouts
     * act on an empty set unless a subclass fills it; the library's manager adds each swipe layout
     * as it binds it.
     */
    protected Set<SwipeLayout> mShownLayouts = new HashSet<>();
    protected RecyclerView.Adapter mRecyclerAdapter;

    public SwipeItemMangerImpl(RecyclerView.Adapter adapter) {
        if (adapter == null) throw new IllegalArgumentException("Adapter can not be null");
        if (!(adapter instanceof SwipeAdapterInterface))
            throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
        this.mRecyclerAdapter = adapter;
    }

    public Attributes.Mode getMode() { return mode; }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        mOpenPositions.clear();
        mShownLayouts.clear();
        mOpenPosition = INVALID_POSITION;
    }

    public abstract void initialize(android.view.View target, int position);

    public abstract void updateConvertView(android.view.View target, int position);

    public abstract void bindView(android.view.View target, int position);

    public int getSwipeLayoutId(int position) {
        return ((SwipeAdapterInterface) mRecyclerAdapter).getSwipeLayoutResourceId(position);
    }

    public void openItem(int position) {
        if (mode == Attributes.Mode.Multiple) {
            mOpenPositions.add(position);
        } else {
            mOpenPosition = position;
        }
        mRecyclerAdapter.notifyDataSetChanged();
    }

    public void closeItem(int position) {
        if (mode == Attributes.Mode.Multiple) {
            mOpenPositions.remove(position);
        } else if (mOpenPosition == position) {
            mOpenPosition = INVALID_POSITION;
        }
        mRecyclerAdapter.notifyDataSetChanged();
    }

    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : mShownLayouts) {
            if (s != layout) s.close();
        }
    }

    public void closeAllItems() {
        if (mode == Attributes.Mode.Multiple) {
            mOpenPositions.clear();
        } else {
            mOpenPosition = INVALID_POSITION;
        }
        for (SwipeLayout s : mShownLayouts) {
            s.close();
        }
    }

    public void removeShownLayouts(SwipeLayout layout) {
        mShownLayouts.remove(layout);
    }

    public List<Integer> getOpenItems() {
        if (mode == Attributes.Mode.Multiple) return new ArrayList<>(mOpenPositions);
        List<Integer> open = new ArrayList<>();
        // With no item open in single mode this stub gives an empty list, unlike the library,
        // which gives a one-element list holding mOpenPosition even when that is INVALID_POSITION.
        if (mOpenPosition != INVALID_POSITION) open.add(mOpenPosition);
        return open;
    }

    public List<SwipeLayout> getOpenLayouts() {
        return new ArrayList<>(mShownLayouts);
    }

    public boolean isOpen(int position) {
        if (mode == Attributes.Mode.Multiple) return mOpenPositions.contains(position);
        return mOpenPosition == position;
    }

    /**
     * Keeps the manager's open positions in step with the layout at a position: opening one
     * closes the others in single mode.
     */
    class SwipeMemory extends SimpleSwipeListener {
        private int position;

        SwipeMemory(int position) { this.position = position; }

        void setPosition(int position) { this.position = position; }

        @Override
        public void onClose(SwipeLayout layout) {
            if (mode == Attributes.Mode.Multiple) {
                mOpenPositions.remove(position);
            } else if (mOpenPosition == position) {
                mOpenPosition = INVALID_POSITION;
            }
        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) closeAllExcept(layout);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Multiple) {
                mOpenPositions.add(position);
            } else {
                closeAllExcept(layout);
                mOpenPosition = position;
            }
        }
    }
}
