/*
 * IDLE plus four corners and four sides that a drag can target.
 */
package com.solvanor.digiposte.scanner.common

enum class DragMode {
    IDLE,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
