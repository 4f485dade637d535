/*
 * Draws a movable crop rectangle over an image: the area outside it is dimmed, its four corners
 * get L-shaped handles, and its inside gets rule-of-thirds guidelines. All drawing and touch
 * handling share one mutable RectF, croppedZone, which initCropToImage fits to the displayed image
 * once the ImageView is measured. A press near a corner sets a dragMode. Each later move shifts
 * the two edges that meet at that corner, within limits, and every move redraws the view and hands
 * the same RectF to the listener. Lifting or cancelling the gesture returns to idle.
 */
package com.solvanor.digiposte.scanner.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.common.DragMode
import com.solvanor.digiposte.scanner.common.PaintUtils
import com.solvanor.digiposte.scanner.common.afterMeasured
import com.solvanor.digiposte.scanner.common.dpToPx
import com.solvanor.digiposte.scanner.common.getBoundsOfImageInView

internal class CropOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val backgroundPaint = PaintUtils.create(context, R.color.crop_overlay_background_color)
    /**
     * Inset between the view border and the crop zone; it is also the thickness of the corner
     * handles, which are drawn centred on the zone's edges.
     */
    private val backgroundPadding by lazy { context.resources.getDimension(R.dimen.crop_overlay_padding) }
    private val cornerPaint = PaintUtils.create(context, R.color.crop_overlay_corner_color)
    private val cornerStrokeWidth by lazy { backgroundPadding }
    /**
     * Each handle arm is three stroke widths long, so with a padding of 8px the arms are 24px by
     * 8px.
     */
    private val cornerLength by lazy { cornerStrokeWidth * 3f }
    private val guideLineWidth by lazy { resources.dpToPx(1f) }
    private val guidelinePaint = PaintUtils.create(context, R.color.crop_overlay_guideline_color)
    /**
     * Side of the square hit area around each corner; the drag limits also keep opposite edges
     * more than twice this distance apart.
     */
    private val cornerTouchableZoneSize by lazy { resources.dpToPx(70f) }
    private val cropPath = Path()
    /**
     * Built on first read from the view size at that moment; initCropToImage replaces its values
     * once the image bounds are known, and the listener receives this very instance, not a copy.
     */
    private val croppedZone by lazy { RectF(backgroundPadding, backgroundPadding, width - backgroundPadding, height - backgroundPadding) }

    /**
     * Which corner the current gesture holds; set on ACTION_DOWN, cleared on ACTION_UP or
     * ACTION_CANCEL.
     */
    private var dragMode: DragMode = DragMode.IDLE
    var onCropChangedListener: OnCropChangedListener? = null

    interface OnCropChangedListener {
        fun onCropChanged(bounds: RectF)
    }

    /**
     * Drag limits: a moved edge must stay more than twice the touch zone away from the opposite
     * edge and inside the padding at the view border.
     */
    private fun canDragBottom(event: MotionEvent) =
            event.y - 2 * cornerTouchableZoneSize > croppedZone.top
                    && event.y < height - backgroundPadding

    /**
     * Example: with a 140px touch zone, padding 8 and the right edge at 900px, the left edge
     * follows the finger only while 8 < x < 620.
     */
    private fun canDragLeft(event: MotionEvent) =
            event.x + 2 * cornerTouchableZoneSize < croppedZone.right
                    && event.x > backgroundPadding

    private fun canDragRight(event: MotionEvent) =
            event.x - 2 * cornerTouchableZoneSize > croppedZone.left
                    && event.x < width - backgroundPadding

    private fun canDragTop(event: MotionEvent) =
            event.y + 2 * cornerTouchableZoneSize < croppedZone.bottom
                    && event.y > backgroundPadding

    /**
     * Moves a single edge to the touch point only when its limit allows; a rejected move leaves
     * the edge where it was rather than clamping it.
     */
    private fun dragBottom(event: MotionEvent) {
        if (canDragBottom(event)) {
            croppedZone.bottom = event.y
        }
    }

    private fun dragLeft(event: MotionEvent) {
        if (canDragLeft(event)) {
            croppedZone.left = event.x
        }
    }

    private fun dragRight(event: MotionEvent) {
        if (canDragRight(event)) {
            croppedZone.right = event.x
        }
    }

    private fun dragTop(event: MotionEvent) {
        if (canDragTop(event)) {
            croppedZone.top = event.y
        }
    }

    /**
     * Handles sit half a padding outside the zone, so each one straddles the zone's border. Each
     * corner is two rectangles: a horizontal arm, and a vertical arm that starts past the stroke
     * so the shared square is painted once. With padding 8, the top-left horizontal arm spans x
     * from left-4 to left+20 and y from top-4 to top+4, and the vertical arm runs from top+4 to
     * top+20.
     */
    private fun drawCorners(canvas: Canvas) {
        val cornerPositionLeft = croppedZone.left - backgroundPadding / 2
        val cornerPositionTop = croppedZone.top - backgroundPadding / 2
        val cornerPositionRight = croppedZone.right + backgroundPadding / 2
        val cornerPositionBottom = croppedZone.bottom + backgroundPadding / 2

        canvas.drawRect(cornerPositionLeft,
                cornerPositionTop,
                cornerPositionLeft + cornerLength,
                cornerPositionTop + cornerStrokeWidth,
                cornerPaint)
        canvas.drawRect(cornerPositionLeft,
                cornerPositionTop + cornerStrokeWidth,
                cornerPositionLeft + cornerStrokeWidth,
                cornerPositionTop + cornerLength,
                cornerPaint)

        canvas.drawRect(cornerPositionRight - cornerLength,
                cornerPositionTop,
                cornerPositionRight,
                cornerPositionTop + cornerStrokeWidth,
                cornerPaint)
        canvas.drawRect(cornerPositionRight - cornerStrokeWidth,
                cornerPositionTop + cornerStrokeWidth,
                cornerPositionRight,
                cornerPositionTop + cornerLength,
                cornerPaint)

        // Bottom corners mirror the top ones: the horizontal arm lies along the bottom line and
        // the vertical arm rises from just above it.
        canvas.drawRect(cornerPositionLeft,
                cornerPositionBottom - cornerStrokeWidth,
                cornerPositionLeft + cornerLength,
                cornerPositionBottom,
                cornerPaint)
        canvas.drawRect(cornerPositionLeft,
                cornerPositionBottom - cornerLength,
                cornerPositionLeft + cornerStrokeWidth,
                cornerPositionBottom - cornerStrokeWidth,
                cornerPaint)

        canvas.drawRect(cornerPositionRight - cornerLength,
                cornerPositionBottom - cornerStrokeWidth,
                cornerPositionRight,
                cornerPositionBottom,
                cornerPaint)
        canvas.drawRect(cornerPositionRight - cornerStrokeWidth,
                cornerPositionBottom - cornerLength,
                cornerPositionRight,
                cornerPositionBottom - cornerStrokeWidth,
                cornerPaint)
    }

    /**
     * Splits the zone into thirds with two vertical and two horizontal lines of guideLineWidth,
     * each centred on its third; a zone from x 50 to 350 gets vertical lines centred at 150 and
     * 250. The local width and height shadow the View properties of the same name.
     */
    private fun drawGuidelines(canvas: Canvas) {
        val width = croppedZone.right - croppedZone.left
        val height = croppedZone.bottom - croppedZone.top
        val oneThirdOfWidth = width / 3
        val oneThirdOfHeight = height / 3
        canvas.drawRect(croppedZone.left + oneThirdOfWidth - guideLineWidth / 2,
                croppedZone.top,
                croppedZone.left + oneThirdOfWidth + guideLineWidth / 2,
                croppedZone.bottom,
                guidelinePaint)
        canvas.drawRect(croppedZone.left + 2 * oneThirdOfWidth - guideLineWidth / 2,
                croppedZone.top,
                croppedZone.left + 2 * oneThirdOfWidth + guideLineWidth / 2,
                croppedZone.bottom,
                guidelinePaint)
        canvas.drawRect(croppedZone.left,
                croppedZone.top + oneThirdOfHeight - guideLineWidth / 2,
                croppedZone.right,
                croppedZone.top + oneThirdOfHeight + guideLineWidth / 2,
                guidelinePaint)
        canvas.drawRect(croppedZone.left,
                croppedZone.top + 2 * oneThirdOfHeight - guideLineWidth / 2,
                croppedZone.right,
                croppedZone.top + 2 * oneThirdOfHeight + guideLineWidth / 2,
                guidelinePaint)
    }

    /**
     * Builds one path from the full view rectangle plus the crop rectangle; with EVEN_ODD fill the
     * area inside both is covered twice and stays unpainted, so only the surroundings are dimmed.
     * The path is rebuilt on every draw because croppedZone changes between frames.
     */
    private fun drawOverlay(canvas: Canvas) {
        cropPath.reset()
        cropPath.moveTo(0f, 0f)
        cropPath.lineTo(width.toFloat(), 0.toFloat())
        cropPath.lineTo(width.toFloat(), height.toFloat())
        cropPath.lineTo(0.toFloat(), height.toFloat())
        cropPath.close()
        cropPath.addRect(croppedZone, Path.Direction.CW)
        cropPath.fillType = Path.FillType.EVEN_ODD
        canvas.drawPath(cropPath, backgroundPaint)
    }

    /**
     * Each edge test accepts a band one touch zone wide, centred on that edge; a corner is hit
     * where a horizontal band and a vertical band cross.
     */
    private fun isTouchingBottomEdge(event: MotionEvent) =
            event.y < croppedZone.bottom + cornerTouchableZoneSize / 2
                    && event.y >= croppedZone.bottom - cornerTouchableZoneSize / 2

    private fun isTouchingLeftEdge(event: MotionEvent) =
            event.x > croppedZone.left - cornerTouchableZoneSize / 2
                    && event.x <= croppedZone.left + cornerTouchableZoneSize / 2

    private fun isTouchingRightEdge(event: MotionEvent) =
            event.x < croppedZone.right + cornerTouchableZoneSize / 2
                    && event.x >= croppedZone.right - cornerTouchableZoneSize / 2

    private fun isTouchingTopEdge(event: MotionEvent) =
            event.y > croppedZone.top - cornerTouchableZoneSize / 2
                    && event.y <= croppedZone.top + cornerTouchableZoneSize / 2

    /**
     * Passes croppedZone itself, so a listener that keeps the reference sees later drags without
     * further calls.
     */
    private fun notifyCropChanged() {
        invalidate()
        onCropChangedListener?.onCropChanged(croppedZone)
    }

    /**
     * The dimmed overlay is drawn first, so the handles and guidelines are painted on top of it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawOverlay(canvas)
        drawCorners(canvas)
        drawGuidelines(canvas)
    }

    /**
     * Redraws after every measure so the overlay follows size changes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        event.let {
            when (it.action) {
                // performClick runs on every press, whether or not a corner matches. The corner
                // checks run in order, so a press inside two corners' bands takes the first match.
                // If no corner matches, dragMode stays idle and the event goes to the View's own
                // handling; returning true keeps the following move events coming to this view.
                MotionEvent.ACTION_DOWN -> {
                    performClick()
                    when {
                        isTouchingTopEdge(it) && isTouchingLeftEdge(it) -> dragMode = DragMode.TOP_LEFT
                        isTouchingTopEdge(it) && isTouchingRightEdge(it) -> dragMode = DragMode.TOP_RIGHT
                        isTouchingBottomEdge(it) && isTouchingRightEdge(it) -> dragMode = DragMode.BOTTOM_RIGHT
                        isTouchingBottomEdge(it) && isTouchingLeftEdge(it) -> dragMode = DragMode.BOTTOM_LEFT
                    }
                    if (dragMode != DragMode.IDLE) {
                        return true
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    when (dragMode) {
                        // No corner is held, so the View handles the move.
                        DragMode.IDLE -> return super.onTouchEvent(it)
                        // Each corner mode moves its two edges separately, so one axis can still
                        // follow the finger after the other has hit its limit; then it redraws and
                        // notifies.
                        DragMode.BOTTOM_LEFT -> {
                            dragBottom(it)
                            dragLeft(it)
                            notifyCropChanged()
                            return true
                        }
                        DragMode.BOTTOM_RIGHT -> {
                            dragBottom(it)
                            dragRight(it)
                            notifyCropChanged()
                            return true
                        }
                        DragMode.TOP_LEFT -> {
                            dragTop(it)
                            dragLeft(it)
                            notifyCropChanged()
                            return true
                        }
                        DragMode.TOP_RIGHT -> {
                            dragTop(it)
                            dragRight(it)
                            notifyCropChanged()
                            return true
                        }
                        else -> {}
                    }
                }
                // Ends the gesture; the zone keeps its last accepted position.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragMode = DragMode.IDLE
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Returns true whatever the superclass reports.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Fits the zone to where the image is drawn inside container once the container has been
     * measured, and only then shows the overlay. The bounds are read as left, top, width and
     * height, and all four sides are shifted by the padding: bounds (0, 100, 600, 800) with
     * padding 8 give a zone from (8, 108) to (608, 908). The listener is not called here.
     */
    fun initCropToImage(container: ImageView) {
        container.afterMeasured {
            getBoundsOfImageInView(container).let {
                croppedZone.set(it[0] + backgroundPadding,
                        it[1] + backgroundPadding,
                        it[0] + it[2] + backgroundPadding,
                        it[1] + it[3] + backgroundPadding)

                invalidate()
                visibility = View.VISIBLE
            }
        }
    }
}
