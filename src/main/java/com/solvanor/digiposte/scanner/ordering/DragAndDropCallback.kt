/*
 * Drives reordering through ItemTouchHelper. getMovementFlags allows drags only, and a long press
 * starts one. Each time the dragged item passes another, onMove hands both adapter positions to
 * the adapter.
 */
package com.solvanor.digiposte.scanner.ordering

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag in every direction of the grid; each move is handed to the adapter.
 */
class DragAndDropCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    interface ItemTouchHelperAdapter {
        /**
         * Returning true tells ItemTouchHelper the move happened.
         */
        fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A grid can drag in all four directions; any other layout only up and down.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // Swipe flags are 0, so onSwiped is never called.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
            adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = true
}
