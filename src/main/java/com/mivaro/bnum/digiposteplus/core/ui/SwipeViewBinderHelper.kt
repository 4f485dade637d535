package com.mivaro.bnum.digiposteplus.core.ui

import android.view.View
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.SwipeLayout.DragEdge
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import java.util.Collections
import java.util.HashMap

/**
 * Tracks the open or closed state of each swipe layout by position,
 * so the state is restored when a view is bound again
 */

class SwipeViewBinderHelper(adapter: AbsSwipeFlexibleAdapter<*, *>) : SwipeItemRecyclerMangerImpl(adapter) {
    /*
    Saved state of each bound item, keyed by position
     */
    private var states = Collections.synchronizedMap(HashMap<String, SwipeViewState>())

    /**
     * Save the layout binded it can be a memory leak
     */
    private val layouts = Collections.synchronizedMap(HashMap<String, SwipeLayout>())

    /**
     * Listener currently attached to each bound layout
     */
    private val listeners = Collections.synchronizedMap(HashMap<SwipeLayout, SwipeLayout.SwipeListener>())

    private enum class SwipeViewState {
        STATE_CLOSE, STATE_OPEN_LEFT, STATE_OPEN_RIGHT
    }

    /**
     * Change the state to closed
     *
     * @param id the item id
     */
    private fun markClosed(id: String) {
        states[id] = SwipeViewState.STATE_CLOSE
    }

    /**
     * Mark every tracked item as closed
     */
    private fun closeAll() {
        // Entries stay in the map and only their values change, so every tracked position still
        // counts as seen afterwards.
        states.entries.forEach { it.setValue(SwipeViewState.STATE_CLOSE) }
    }

    /**
     * Change the state of the clicked layout and mark the others as closed
     *
     * @param id    the item id
     * @param state the state
     */
    private fun updateState(id: String, state: SwipeViewState) {
        // Only one item stays open: all are marked closed before the new state is stored.
        closeAll()
        states[id] = state
    }

    /**
     * Opens the layout on the given side once the pending layout pass is done
     */
    private fun openLayout(layout: SwipeLayout, side: DragEdge) {
        layout.post { layout.open(false, side) }
    }

    override fun bindView(view: View, position: Int) {
        super.bindView(view, position)

        val front = view.findViewById<SwipeLayout>(getSwipeLayoutId(position))
        // State is keyed by position as a string, so it follows the slot rather than the item when
        // items move.
        val id = position.toString()

        /*
        Remove the previous binding of this layout before saving the new one
         */
        layouts.values.remove(front)
        layouts[id] = front

        listeners.remove(front)?.let { front.removeSwipeListener(it) }
        front.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onUpdate(layout: SwipeLayout, left: Int, top: Int) {}
            override fun onStartOpen(layout: SwipeLayout) {}
            override fun onClose(layout: SwipeLayout) {
                // The id is captured per bind, so this callback updates the position this layout
                // was bound to.
                markClosed(id)
            }
            override fun onHandRelease(layout: SwipeLayout, velocityX: Float, velocityY: Float) {}
            override fun onOpen(layout: SwipeLayout) {
                // Edges other than left and right leave the stored state unchanged.
                when (layout.dragEdge) {
                    DragEdge.Left -> updateState(id, SwipeViewState.STATE_OPEN_LEFT)
                    DragEdge.Right -> updateState(id, SwipeViewState.STATE_OPEN_RIGHT)
                    else -> {}
                }
            }
            override fun onStartClose(layout: SwipeLayout) {}
        }.also { listeners[front] = it })
        /*
        Check if the state exist. If the state doesn't exist (base case when you launch the app)
        the init is set with this function else you manually open or close the layout following the map saved
         */
        if (!states.containsKey(id)) {
            // A position seen for the first time is stored as closed, so the next bind takes the
            // saved-state branch.
            markClosed(id)
            front.close()
        } else {
            when (states[id]) {
                SwipeViewState.STATE_OPEN_LEFT -> openLayout(front, DragEdge.Left)
                SwipeViewState.STATE_OPEN_RIGHT -> openLayout(front, DragEdge.Right)
                SwipeViewState.STATE_CLOSE -> front.close()
                null -> {}
            }
        }
    }
}
