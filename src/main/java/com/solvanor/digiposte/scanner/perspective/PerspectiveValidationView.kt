/*
 * Draws an editable document outline over a page preview and lets the user reshape it by touch,
 * with four corner circles, the closed outline and a rotated bar at the middle of each edge.
 * setQuadrangle must run first, after layout: it maps the Quadrangle's points into view pixels
 * using width and height minus a margin, and it sets the clamping limits that touch handling
 * relies on. In each gesture, ACTION_DOWN picks a corner or an edge. ACTION_MOVE checks spacing
 * and convexity, moves the corner PointFs, writes them back into the quadrangle's points and
 * notifies onUserEditQuadrangleListener. ACTION_UP or ACTION_CANCEL ends the drag, and the
 * MagnifierBorderDetectionListener gets focus coordinates during moves and an unfocus call at the
 * end.
 */
package com.solvanor.digiposte.scanner.perspective

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.geniusscansdk.core.Quadrangle
import com.geniusscansdk.ui.MagnifierBorderDetectionListener
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.common.DragMode
import com.solvanor.digiposte.scanner.common.PaintUtils
import com.solvanor.digiposte.scanner.common.distanceTo
import com.solvanor.digiposte.scanner.common.dpToPx
import kotlin.math.atan2

/**
 * PerspectiveValidationView permet la modification d'une border détection réalisée par la Gentiusscan
 */
class PerspectiveValidationView : View {

    /**
     * Source and destination of the edited points; it is lateinit, so a touch before setQuadrangle
     * throws when updateQuadrangleFromCorners or notifyCornerFocus reads it. Its points hold eight
     * floats in pairs: top-left, top-right, bottom-left, bottom-right.
     */
    private lateinit var quadrangle: Quadrangle
    /**
     * 3dp stroke used for the closed outline only.
     */
    private val guidelinesPaint: Paint by lazy { PaintUtils.createStrokePaint(context, resources.dpToPx(3f), R.color.guidelines) }
    /**
     * 10dp stroke shared by the corner circles and the edge bars.
     */
    private val cornerAndBorderGuidelinesPaint: Paint by lazy {
        PaintUtils.createStrokePaint(
            context,
            resources.dpToPx(10f),
            R.color.guidelines
        )
    }

    /**
     * Radius of each corner circle; also the corner rounding of the edge bars and part of the
     * minimum spacing in getDragOffset.
     */
    private val cornerGuideRadius: Float by lazy { resources.getDimensionPixelSize(R.dimen.corner_guide_radius).toFloat() }
    /**
     * Half the thickness of an edge bar, so a bar is 5dp tall before rotation.
     */
    private val borderGuideRadius: Float by lazy { resources.dpToPx(2.5f) }
    /**
     * Length of an edge bar along its edge; also the main term of getDragOffset.
     */
    private val borderGuideLength: Float by lazy { resources.dpToPx(45f) }
    /**
     * Hit radius used by isTouchingCorner for both corners and edge midpoints; when corners are
     * close the zones can overlap, and onTouchEvent then takes the first match in its check order.
     */
    private val touchableZoneRadius: Float by lazy { resources.dpToPx(30f) }
    /**
     * Inset added on the top and left when mapping between normalized points and view pixels, and
     * the minimum x and y for left and top corners through setLimits; equals twice
     * corner_guide_radius in pixels.
     */
    private val defaultMargin: Float by lazy { resources.getDimensionPixelSize(R.dimen.corner_guide_radius)
        .toFloat() * 2 }
    /**
     * Pixel span of a normalized coordinate, set by setQuadrangle to width or height minus
     * defaultMargin; 0 until then, and updateQuadrangleFromCorners divides by them. They also
     * serve as the maximum x for right corners and maximum y for bottom corners.
     */
    private var widthScale: Float = 0f
    private var heightScale: Float = 0f
    /**
     * Corner positions in view pixels, mutated in place by setQuadrangle and by drags; onDraw and
     * every hit and bounds check read these rather than the quadrangle.
     */
    private val topLeftCorner: PointF by lazy { PointF() }
    private val topRightCorner: PointF by lazy { PointF() }
    private val bottomRightCorner: PointF by lazy { PointF() }
    private val bottomLeftCorner: PointF by lazy { PointF() }

    /**
     * Reused for the outline and for every edge bar; each drawing method resets it first, so
     * shapes do not carry over between them.
     */
    private val guidesPath: Path by lazy { Path() }
    /**
     * Unrotated bar rectangle, refilled by drawBorderGuide for each edge.
     */
    private val borderGuideRect: RectF by lazy { RectF() }

    /**
     * Chosen on ACTION_DOWN from the touched handle and reset to IDLE on ACTION_UP or
     * ACTION_CANCEL; ACTION_MOVE dispatches on it.
     */
    private var dragMode = DragMode.IDLE
    /**
     * -1 when no gesture is in progress; ACTION_DOWN records event.actionIndex only while it is
     * -1, and ACTION_UP or ACTION_CANCEL clears it.
     */
    private var _currentActivePointer = -1
    /**
     * Edge number read by notifyCornerFocus: 0 left, 1 top, 3 right, 4 bottom; no edge uses 2.
     */
    private var cBordure = -1
    /**
     * Corner number matching the point pairs of quadrangle.points: 0 top-left, 1 top-right, 2
     * bottom-left, 3 bottom-right; -1 during an edge drag, which makes notifyCornerFocus use the
     * edge instead.
     */
    private var corner = -1

    /**
     * Offsets captured on ACTION_DOWN from the edge midpoint to each end of the edge along the
     * drag axis; subtracting them from the finger keeps the edge's shape while its midpoint
     * follows the finger. Example: top-left x 100 and bottom-left x 140 give midpoint 120,
     * leftDragOffsetTop 20 and leftDragOffsetBottom -20; a finger at x 150 then moves the corners
     * to 130 and 170.
     */
    private var leftDragOffsetTop = 0f
    private var topDragOffsetLeft = 0f
    private var rightDragOffsetTop = 0f
    private var topDragOffsetRight = 0f
    private var rightDragOffsetBottom = 0f
    private var bottomDragOffsetRight = 0f
    private var leftDragOffsetBottom = 0f
    private var bottomDragOffsetLeft = 0f

    /**
     * Clamp bounds filled by setLimits: drags clamp left corners to at least defaultMargin in x,
     * top corners to at least it in y, right corners to at most widthScale and bottom corners to
     * at most heightScale.
     */
    private var topLeftMinX: Float = 0f
    private var topRightMaxX: Float = 0f
    private var bottomLeftMinX: Float = 0f
    private var bottomRightMaxX: Float = 0f
    private var topLeftMinY: Float = 0f
    private var topRightMinY: Float = 0f
    private var bottomLeftMaxY: Float = 0f
    private var bottomRightMaxY: Float = 0f

    /**
     * Public copy of the touch point recorded on the first ACTION_DOWN of a gesture.
     */
    var originalPosition: PointF? = null
    /**
     * Position of the captured pointer at ACTION_DOWN; originalPosition is built from it.
     */
    private var touchDownPoint: PointF? = null

    /**
     * Called after each accepted drag step with the quadrangle whose points were just rewritten;
     * setQuadrangle does not call it.
     */
    var onUserEditQuadrangleListener: OnUserEditQuadrangleListener? = null

    /**
     * Receives onCornerFocus during moves and onCornerUnfocus when a gesture ends; set through
     * setListener.
     */
    private var listener: MagnifierBorderDetectionListener? = null

    /**
     * BORDER_WIDTH dp converted to pixels by screen density; at density 2 this is 6px.
     */
    private var strokeWidth: Float = 0f

    var cachedViews: MutableMap<Int, View> = mutableMapOf()

    /**
     * Implemented by owners that need the edited points; updateQuadrangleFromCorners is the only
     * caller.
     */
    interface OnUserEditQuadrangleListener {
        fun onQuadrangleEdited(quadrangle: Quadrangle)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        setWillNotDraw(false) // onDraw is called again.

        //Garantit que la taille stroke est identique sur tous les écrans
        strokeWidth = resources.displayMetrics.density * BORDER_WIDTH
    }

    /**
     * Public access to cBordure with no extra logic; onTouchEvent writes edge numbers through it,
     * as it does for the pointer and corner properties below.
     */
    var currentBordure: Int
            get() = cBordure
            set(currentBordure) {
                this.cBordure = currentBordure
            }

    var currentActivePointer: Int
        get() = _currentActivePointer
        set(value) {
            _currentActivePointer = value
        }

    var currentCorner: Int
        get() = corner
        set(value) {
            corner = value
        }

    /**
     * Reports the magnifier focus point: the dragged corner when currentCorner is set, otherwise
     * the midpoint of the edge in cBordure. The values come from quadrangle.points, so they are in
     * the normalized space written by updateQuadrangleFromCorners, not in view pixels.
     */
    private fun notifyCornerFocus() {
        // Stay 0 when no corner and no known edge is selected, which the x check below filters
        // out.
        var x = 0f
        var y = 0f
        // Local lazy delegate: quadrangle.points is read on first access only.
        val lastCropQuadrangle: FloatArray by lazy { quadrangle.points }
        if (corner != -1) {
            x = lastCropQuadrangle!![corner * 2]
            y = lastCropQuadrangle[corner * 2 + 1]
        } else {
            // Edge midpoints from point pairs: 0 averages top-left and bottom-left, 1 top-left and
            // top-right, 3 top-right and bottom-right, 4 bottom-left and bottom-right. Example:
            // left-edge x values 0.1 and 0.3 give 0.2.
            when (cBordure) {
                0 -> {
                    x = (lastCropQuadrangle!![0] + lastCropQuadrangle[4]) / 2.0f
                    y = (lastCropQuadrangle[1] + lastCropQuadrangle[5]) / 2.0f
                }
                1 -> {
                    x = (lastCropQuadrangle!![0] + lastCropQuadrangle[2]) / 2.0f
                    y = (lastCropQuadrangle[1] + lastCropQuadrangle[3]) / 2.0f
                }
                3 -> {
                    x = (lastCropQuadrangle!![2] + lastCropQuadrangle[6]) / 2.0f
                    y = (lastCropQuadrangle[3] + lastCropQuadrangle[7]) / 2.0f
                }
                4 -> {
                    x = (lastCropQuadrangle!![4] + lastCropQuadrangle[6]) / 2.0f
                    y = (lastCropQuadrangle[5] + lastCropQuadrangle[7]) / 2.0f
                }
                else -> {
                }
            }
        }

        // On ne gère pas le cas où x et y sont égaux à 0.0f,
        // donc on vérifie que x est supérieur à 0f
        if (x > 0.0f) {
            listener?.onCornerFocus(x, y)
        }
    }

    /**
     * Writes the corners back into the quadrangle, which notifies the listener, then schedules a
     * redraw; used after edge drags.
     */
    private fun refreshQuadrangle() {
        updateQuadrangleFromCorners()
        invalidate()
    }

    /**
     * Allocates a new PointF on each call; onTouchEvent uses it for the four edge midpoints on
     * ACTION_DOWN.
     */
    private fun midpoint(p1: PointF, p2: PointF): PointF {
        return PointF((p1.x + p2.x) / 2, (p1.y + p2.y) / 2)
    }

    /**
     * Closed path in the order top-left, top-right, bottom-right, bottom-left, so the outline
     * follows the perimeter instead of crossing itself.
     */
    private fun drawGuidelinesOutline(canvas: Canvas) {
        guidesPath.reset()

        guidesPath.moveTo(topLeftCorner!!.x, topLeftCorner!!.y)
        guidesPath.lineTo(topRightCorner!!.x, topRightCorner!!.y)
        guidesPath.lineTo(bottomRightCorner!!.x, bottomRightCorner!!.y)
        guidesPath.lineTo(bottomLeftCorner!!.x, bottomLeftCorner!!.y)
        guidesPath.close()

        canvas.drawPath(guidesPath, guidelinesPaint)
    }

    /**
     * One circle per corner, centred on its current pixel position, drawn with the 10dp paint.
     */
    private fun drawCornerGuides(canvas: Canvas) {
        canvas.drawCircle(
            topLeftCorner!!.x,
            topLeftCorner!!.y,
            cornerGuideRadius,
            cornerAndBorderGuidelinesPaint
        )
        canvas.drawCircle(
            topRightCorner!!.x,
            topRightCorner!!.y,
            cornerGuideRadius,
            cornerAndBorderGuidelinesPaint
        )
        canvas.drawCircle(
            bottomLeftCorner!!.x,
            bottomLeftCorner!!.y,
            cornerGuideRadius,
            cornerAndBorderGuidelinesPaint
        )
        canvas.drawCircle(
            bottomRightCorner!!.x,
            bottomRightCorner!!.y,
            cornerGuideRadius,
            cornerAndBorderGuidelinesPaint
        )
    }

    /**
     * Draws a rounded bar centred on the edge midpoint and aligned with the edge: it builds the
     * bar horizontally around the centre, then rotates the canvas by the edge angle about that
     * centre. Example: from (0,0) to (100,100) the centre is (50,50) and the angle 45 degrees.
     */
    private fun drawBorderGuide(canvas: Canvas, point1: PointF, point2: PointF) {
        val centerX = (point1.x + point2.x) / 2
        val centerY = (point1.y + point2.y) / 2

        // atan2 gives radians from the edge vector; Canvas.rotate takes degrees, hence the 180/PI
        // factor.
        val angle = (atan2((point2.y - point1.y).toDouble(), (point2.x - point1.x).toDouble()) * 180 / Math.PI).toFloat()

        guidesPath.reset()

        // Horizontal rectangle borderGuideLength wide and twice borderGuideRadius tall, centred on
        // the midpoint.
        borderGuideRect.set(
            centerX - borderGuideLength / 2,
            centerY - borderGuideRadius,
            centerX + borderGuideLength / 2,
            centerY + borderGuideRadius
        )

        guidesPath.addRoundRect(
            borderGuideRect,
            cornerGuideRadius,
            cornerGuideRadius,
            Path.Direction.CW
        )
        guidesPath.close()

        // Rotating back by the same angle about the same point restores the canvas for the next
        // edge; without it each bar would add its angle to the previous ones.
        canvas.rotate(angle, centerX, centerY)
        canvas.drawPath(guidesPath, cornerAndBorderGuidelinesPaint)
        canvas.rotate(-angle, centerX, centerY)
    }

    /**
     * Edges are passed in perimeter order; the bar is symmetric, so the bottom edge's angle of
     * about 180 degrees draws the same as 0.
     */
    private fun drawBorderGuides(canvas: Canvas) {
        drawBorderGuide(canvas, topLeftCorner, topRightCorner)
        drawBorderGuide(canvas, topRightCorner, bottomRightCorner)
        drawBorderGuide(canvas, bottomRightCorner, bottomLeftCorner)
        drawBorderGuide(canvas, bottomLeftCorner, topLeftCorner)
    }

    /**
     * Corners first, then outline, then bars, so the outline and bars are painted over the
     * circles.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCornerGuides(canvas)
        drawGuidelinesOutline(canvas)
        drawBorderGuides(canvas)
    }

    /**
     * Détermine si les 4 coins forment un polygone convexe.
     */
    private fun isConvex(vararg points: PointF): Boolean {
        // Walks each consecutive triple, wrapping around, and records the sign of each turn; a
        // zero cross product from collinear points counts as neither sign. Mixed signs return
        // false at once, otherwise the result is true for either winding. Callers pass corners in
        // perimeter order bottom-left, top-left, top-right, bottom-right, with the candidate point
        // in place of the one being moved.
        var neg = false
        var pos = false
        for (i in points.indices) {
            val point = points[i]
            val next = points[(i + 1) % points.size]
            val afterNext = points[(i + 2) % points.size]
            val cross = crossProduct(point.x, point.y, next.x, next.y, afterNext.x, afterNext.y)
            if (cross < 0f) {
                neg = true
            } else if (cross > 0f) {
                pos = true
            }

            if (neg && pos) {
                return false
            }
        }
        return true
    }

    /**
     * Minimum gap between a moved corner or edge and the opposite corners: one bar length plus one
     * circle diameter. Example: a 45px bar and a 12px radius give 69px.
     */
    private fun getDragOffset(): Float {
        return borderGuideLength + cornerGuideRadius * 2
    }

    // Déplacer un coin simple.
    private fun moveCorner(
        corner: PointF,
        event: MotionEvent,
        allowMove: Boolean,
        dragMode: DragMode
    ): Boolean {
        // allowMove is the matching canDrag check, already evaluated on the raw finger position;
        // if it or the inside-view test fails, the corner stays put and false is returned, which
        // onTouchEvent passes back as its own result.
        if (allowMove && isInsideView(event)) {
            // Snaps the corner to the finger, then clamps only the outer axes against the
            // setLimits bounds; the inner spacing was already enforced by the canDrag check.
            corner.set(event.x, event.y)
            when (dragMode) {
                DragMode.TOP_LEFT -> {
                    if (corner.x < topLeftMinX) {
                        corner.x = topLeftMinX
                    }
                    if (corner.y < topLeftMinY) {
                        corner.y = topLeftMinY
                    }
                }
                DragMode.TOP_RIGHT -> {
                    if (corner.x > topRightMaxX) {
                        corner.x = topRightMaxX
                    }
                    if (corner.y < topRightMinY) {
                        corner.y = topRightMinY
                    }
                }
                DragMode.BOTTOM_RIGHT -> {
                    if (corner.x > bottomRightMaxX) {
                        corner.x = bottomRightMaxX
                    }
                    if (corner.y > bottomRightMaxY) {
                        corner.y = bottomRightMaxY
                    }
                }
                DragMode.BOTTOM_LEFT -> {
                    if (corner.x < bottomLeftMinX) {
                        corner.x = bottomLeftMinX
                    }
                    if (corner.y > bottomLeftMaxY) {
                        corner.y = bottomLeftMaxY
                    }
                }
                else -> {
                }
            }
            // Writes back to the quadrangle and notifies its listener, then schedules a redraw.
            updateQuadrangleFromCorners()
            invalidate()
            return true
        }
        return false
    }


    /**
     * Inverse of the mapping in setQuadrangle: defaultMargin is subtracted from top-left x and y,
     * top-right y and bottom-left x before dividing by the scale. Example: width 1000 and a 40px
     * margin give widthScale 960; top-left x 136 becomes (136-40)/960 = 0.1 and top-right x 864
     * becomes 0.9.
     */
    private fun updateQuadrangleFromCorners() {
        val offset = defaultMargin
        // This local name shadows the field and holds the points array, which is written in place;
        // this.quadrangle is what the listener receives.
        val quadrangle = quadrangle.points

        quadrangle[0] = (topLeftCorner!!.x - offset) / widthScale
        quadrangle[1] = (topLeftCorner!!.y - offset) / heightScale
        quadrangle[2] = (topRightCorner!!.x) / widthScale
        quadrangle[3] = (topRightCorner!!.y - offset) / heightScale
        quadrangle[4] = (bottomLeftCorner!!.x - offset) / widthScale
        quadrangle[5] = (bottomLeftCorner!!.y) / heightScale
        quadrangle[6] = (bottomRightCorner!!.x) / widthScale
        quadrangle[7] = (bottomRightCorner!!.y) / heightScale

        onUserEditQuadrangleListener?.onQuadrangleEdited(this.quadrangle)
    }

    /**
     * Strict bounds, so a touch at x or y exactly 0, width or height counts as outside.
     */
    private fun isInsideView(event: MotionEvent): Boolean {
        return event.x > 0 && event.y > 0 && event.x < width && event.y < height
    }

    /**
     * Shared by corners and edge midpoints; a touch within touchableZoneRadius of the point counts
     * as a hit.
     */
    private fun isTouchingCorner(corner: PointF, event: MotionEvent): Boolean {
        return corner.distanceTo(event.x, event.y) < touchableZoneRadius
    }

    /**
     * Top-left may move only if the finger stays at least getDragOffset left of both right corners
     * and above both bottom corners, and the shape with the finger as top-left is convex. Example:
     * with an offset of 69 and top-right x 500, the finger x must be below 431.
     */
    private fun canDragTopLeft(event: MotionEvent): Boolean {
        return (event.x + getDragOffset() < topRightCorner!!.x
                && event.x + getDragOffset() < bottomRightCorner!!.x
                && event.y + getDragOffset() < bottomLeftCorner!!.y
                && event.y + getDragOffset() < bottomRightCorner!!.y
                && isConvex(
            bottomLeftCorner,
            PointF(event.x, event.y),
            topRightCorner,
            bottomRightCorner
        ))
    }

    /**
     * Needs the finger at least getDragOffset right of both left corners and above both bottom
     * corners, and a convex shape with the finger as top-right.
     */
    private fun canDragTopRight(event: MotionEvent): Boolean {
        return (event.x - getDragOffset() > topLeftCorner!!.x
                && event.x - getDragOffset() > bottomLeftCorner!!.x
                && event.y + getDragOffset() < bottomLeftCorner!!.y
                && event.y + getDragOffset() < bottomRightCorner!!.y
                && isConvex(
            bottomLeftCorner,
            topLeftCorner,
            PointF(event.x, event.y),
            bottomRightCorner
        ))
    }

    /**
     * Needs the finger at least getDragOffset right of both left corners and below both top
     * corners, and a convex shape with the finger as bottom-right.
     */
    private fun canDragBottomRight(event: MotionEvent): Boolean {
        return (event.x - getDragOffset() > topLeftCorner!!.x
                && event.x - getDragOffset() > bottomLeftCorner!!.x
                && event.y - getDragOffset() > topLeftCorner!!.y
                && event.y - getDragOffset() > topRightCorner!!.y
                && isConvex(
            bottomLeftCorner,
            topLeftCorner,
            topRightCorner,
            PointF(event.x, event.y)
        ))
    }

    /**
     * Needs the finger at least getDragOffset left of both right corners and below both top
     * corners, and a convex shape with the finger as bottom-left.
     */
    private fun canDragBottomLeft(event: MotionEvent): Boolean {
        return (event.x + getDragOffset() < topRightCorner!!.x
                && event.x + getDragOffset() < bottomRightCorner!!.x
                && event.y - getDragOffset() > topLeftCorner!!.y
                && event.y - getDragOffset() > topRightCorner!!.y
                && isConvex(
            PointF(event.x, event.y),
            topLeftCorner,
            topRightCorner,
            bottomRightCorner
        ))
    }

    // Les deux regarder les limites et forme convexe
    private fun canDragLeft(event: MotionEvent): Boolean {
        // Both left corners get finger x minus their own offset and keep their y. Spacing and
        // convexity are tested on these unclamped values; the clamp to the minimum x happens
        // afterwards in onTouchEvent.
        return (isLeftEdgeValid(
            event.x - leftDragOffsetTop, event.x - leftDragOffsetBottom
        )
                && isInsideView(event)
                && isConvex(
            PointF(event.x - leftDragOffsetBottom, bottomLeftCorner!!.y),
            PointF(event.x - leftDragOffsetTop, topLeftCorner!!.y),
            topRightCorner,
            bottomRightCorner
        ))
    }

    /**
     * Each candidate must be positive and at least getDragOffset left of the right corner on its
     * own row.
     */
    private fun isLeftEdgeValid(
        topEdgeX: Float,
        bottomEdgeX: Float
    ): Boolean {
        return (// Est que les bordures sont à l'intérieur de l'écran ?
            topEdgeX > 0 && bottomEdgeX > 0
                    // Est que les bordures sont entre les côtés droits des angles ?
                    && topEdgeX + getDragOffset() < topRightCorner!!.x && bottomEdgeX + getDragOffset() < bottomRightCorner!!.x && topEdgeX + getDragOffset() < topRightCorner!!.x && bottomEdgeX + getDragOffset() < bottomRightCorner!!.x)
    }

    /**
     * Same scheme on the y axis: both top corners keep their x and get finger y minus their own
     * offset.
     */
    private fun canDragTop(event: MotionEvent): Boolean {
        return (isTopEdgeValid(
            event.y - topDragOffsetLeft,
            event.y - topDragOffsetRight
        )
                && isInsideView(event)
                && isConvex(
            bottomLeftCorner,
            PointF(topLeftCorner!!.x, event.y - topDragOffsetLeft),
            PointF(topRightCorner!!.x, event.y - topDragOffsetRight),
            bottomRightCorner
        ))
    }

    /**
     * Both candidates must be positive; leftEdgeY is compared with bottom-right and rightEdgeY
     * with bottom-left, each needing a gap of getDragOffset.
     */
    private fun isTopEdgeValid(
        leftEdgeY: Float,
        rightEdgeY: Float
    ): Boolean {
        return (//Est ce que les bordures sont à l'intérieur de l'écran ?
            rightEdgeY > 0 && leftEdgeY > 0
                    // Est-ce que la bordure sont entre les bas des coins ?
                    && leftEdgeY + getDragOffset() < bottomRightCorner!!.y && rightEdgeY + getDragOffset() < bottomLeftCorner!!.y && leftEdgeY + getDragOffset() < bottomRightCorner!!.y && rightEdgeY + getDragOffset() < bottomLeftCorner!!.y)
    }

    /**
     * Both right corners get finger x minus their own offset, and the finger must also be inside
     * the view.
     */
    private fun canDragRight(event: MotionEvent): Boolean {
        return (isRightEdgeValid(
            event.x - rightDragOffsetTop, event.x - rightDragOffsetBottom
        )
                && isInsideView(event)
                && isConvex(
            bottomLeftCorner, topLeftCorner,
            PointF(event.x - rightDragOffsetTop, topRightCorner!!.y),
            PointF(event.x - rightDragOffsetBottom, bottomRightCorner!!.y)
        ))
    }

    /**
     * Each candidate must be below width and at least getDragOffset right of the left corner on
     * its own row.
     */
    private fun isRightEdgeValid(
        topEdgeX: Float,
        bottomEdgeX: Float
    ): Boolean {
        return (//Est-ce que les bordures sont dans l'écran ?
            topEdgeX < width && bottomEdgeX < width
                    // Est ce que les bordures sont à droite des coins de gauche ?
                    && topEdgeX - getDragOffset() > topLeftCorner!!.x && bottomEdgeX - getDragOffset() > bottomLeftCorner!!.x && topEdgeX - getDragOffset() > topLeftCorner!!.x && bottomEdgeX - getDragOffset() > bottomLeftCorner!!.x)
    }

    /**
     * Both bottom corners get finger y minus their own offset; isBottomEdgeValid receives the
     * bottom-right candidate as leftEdgeY and the bottom-left one as rightEdgeY.
     */
    private fun canDragBottom(event: MotionEvent): Boolean {
        return (isBottomEdgeValid(
            event.y - bottomDragOffsetRight,
            event.y - bottomDragOffsetLeft
        )
                && isInsideView(event)
                && isConvex(
            PointF(bottomLeftCorner!!.x, event.y - bottomDragOffsetLeft),
            topLeftCorner,
            topRightCorner,
            PointF(bottomRightCorner!!.x, event.y - bottomDragOffsetRight)
        ))
    }

    /**
     * Both candidates must be below height; leftEdgeY is compared with top-right and rightEdgeY
     * with top-left, each needing a gap of getDragOffset.
     */
    private fun isBottomEdgeValid(
        leftEdgeY: Float,
        rightEdgeY: Float
    ): Boolean {
        return (//Est ce que les bordures sont dans l'écran
            leftEdgeY < height && rightEdgeY < height
                    // Est ce que les bordures sont en dessous des coins du haut ?
                    && leftEdgeY - getDragOffset() > topRightCorner!!.y && rightEdgeY - getDragOffset() > topLeftCorner!!.y && leftEdgeY - getDragOffset() > topRightCorner!!.y && rightEdgeY - getDragOffset() > topLeftCorner!!.y)
    }

    /**
     * Returns true whatever super returns; calling super still runs any click listener and the
     * accessibility click event.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Only ACTION_DOWN, ACTION_UP, ACTION_CANCEL and ACTION_MOVE are handled. Every other action, including a
     * secondary pointer going down or up, goes to super. Moves read event.x and event.y, which
     * belong to pointer 0 whatever currentActivePointer holds.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN) {
            performClick()

            // Calcul des points du centre des 4 bordures
            // Prends 2 points, retourne le point du centre entre ces 2 points
            val leftBorderMiddle = midpoint(bottomLeftCorner!!, topLeftCorner!!)
            val topBorderMiddle = midpoint(topLeftCorner!!, topRightCorner!!)
            val rightBorderMiddle = midpoint(topRightCorner!!, bottomRightCorner!!)
            val bottomBorderMiddle = midpoint(bottomRightCorner!!, bottomLeftCorner!!)

            // On enregistre l'index du premier point qui a été déplacé
            val pointerIndex = event.actionIndex

            // Only the first down of a gesture records the pointer and its position;
            // currentActivePointer returns to -1 on ACTION_UP or ACTION_CANCEL.
            if (currentActivePointer == -1) {
                currentActivePointer = pointerIndex
                touchDownPoint = PointF(
                    event.getX(currentActivePointer),
                    event.getY(currentActivePointer)
                )
                originalPosition = PointF(touchDownPoint!!.x, touchDownPoint!!.y)
            }

            // Nous vérifions si l'un des points à côté des coins ou les coins sont touchés
            if (isTouchingCorner(topLeftCorner!!, event)) {
                // First match wins: corners in the order top-left, top-right, bottom-right,
                // bottom-left, then the left, top, right and bottom edge midpoints. currentCorner
                // uses the point-pair numbering, hence 3 for bottom-right and 2 for bottom-left.
                dragMode = DragMode.TOP_LEFT
                currentCorner = 0
            } else if (isTouchingCorner(topRightCorner!!, event)) {
                dragMode = DragMode.TOP_RIGHT
                currentCorner = 1
            } else if (isTouchingCorner(bottomRightCorner!!, event)) {
                dragMode = DragMode.BOTTOM_RIGHT
                currentCorner = 3
            } else if (isTouchingCorner(bottomLeftCorner!!, event)) {
                dragMode = DragMode.BOTTOM_LEFT
                currentCorner = 2
            } else if (isTouchingCorner(leftBorderMiddle, event)) {
                // Edge selection clears currentCorner so notifyCornerFocus reports the edge. The
                // offsets are measured from the midpoint, not from the touch, so on the first move
                // the edge shifts by the gap between finger and midpoint.
                currentBordure = 0
                currentCorner = -1
                leftDragOffsetBottom = (leftBorderMiddle.x - bottomLeftCorner!!.x)
                leftDragOffsetTop = (leftBorderMiddle.x - topLeftCorner!!.x)
                dragMode = DragMode.LEFT
            } else if (isTouchingCorner(topBorderMiddle, event)) {
                currentBordure = 1
                currentCorner = -1
                topDragOffsetLeft = topBorderMiddle.y - topLeftCorner!!.y
                topDragOffsetRight = topBorderMiddle.y - topRightCorner!!.y
                dragMode = DragMode.TOP
            } else if (isTouchingCorner(rightBorderMiddle, event)) {
                currentBordure = 3
                currentCorner = -1
                rightDragOffsetTop = rightBorderMiddle.x - topRightCorner!!.x
                rightDragOffsetBottom = rightBorderMiddle.x - bottomRightCorner!!.x
                dragMode = DragMode.RIGHT
            } else if (isTouchingCorner(bottomBorderMiddle, event)) {
                currentBordure = 4
                currentCorner = -1
                bottomDragOffsetLeft = bottomBorderMiddle.y - bottomLeftCorner!!.y
                bottomDragOffsetRight = bottomBorderMiddle.y - bottomRightCorner!!.y
                dragMode = DragMode.BOTTOM
            }

            // Consumes ACTION_DOWN only when a handle was hit; otherwise super decides, and if it
            // does not consume the down, later events of the gesture are not delivered to this
            // view.
            if (dragMode != DragMode.IDLE) {
                return true
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {

            // Ends the gesture without resetting currentCorner or currentBordure; they keep their
            // last values until the next hit.
            listener?.onCornerUnfocus()

            currentActivePointer = -1
            dragMode = DragMode.IDLE
            return true
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Runs before this step's move, so the reported point is the one stored by the
            // previous step; it runs even when no handle is being dragged.
            notifyCornerFocus()
            when (dragMode) {
                // Corner drags return moveCorner's result directly, so a rejected step returns
                // false instead of reaching super.
                DragMode.TOP_LEFT -> return moveCorner(
                    topLeftCorner!!,
                    event,
                    canDragTopLeft(event),
                    dragMode
                )
                DragMode.TOP_RIGHT -> return moveCorner(
                    topRightCorner!!,
                    event,
                    canDragTopRight(event),
                    dragMode
                )
                DragMode.BOTTOM_RIGHT -> return moveCorner(
                    bottomRightCorner!!,
                    event,
                    canDragBottomRight(event),
                    DragMode.BOTTOM_RIGHT
                )
                DragMode.BOTTOM_LEFT -> return moveCorner(
                    bottomLeftCorner!!,
                    event,
                    canDragBottomLeft(event),
                    DragMode.BOTTOM_LEFT
                )
                // An edge step that passes its check moves both corners, clamps each to its outer
                // limit and returns true; a rejected step falls through to super.onTouchEvent.
                DragMode.LEFT -> if (canDragLeft(event)) {
                    // Déplacement de la bordure de gauche
                    topLeftCorner!!.x = event.x - leftDragOffsetTop
                    if (topLeftCorner!!.x < topLeftMinX) {
                        topLeftCorner!!.x = topLeftMinX
                    }
                    bottomLeftCorner!!.x = event.x - leftDragOffsetBottom
                    if (bottomLeftCorner!!.x < bottomLeftMinX) {
                        bottomLeftCorner!!.x = bottomLeftMinX
                    }
                    refreshQuadrangle()
                    return true
                }
                DragMode.TOP -> if (canDragTop(event)) {
                    // Déplacement de la bordure du haut
                    topLeftCorner!!.y = event.y - topDragOffsetLeft
                    if (topLeftCorner!!.y < topLeftMinY) {
                        topLeftCorner!!.y = topLeftMinY
                    }
                    topRightCorner!!.y = event.y - topDragOffsetRight
                    if (topRightCorner!!.y < topRightMinY) {
                        topRightCorner!!.y = topRightMinY
                    }
                    refreshQuadrangle()
                    return true
                }
                DragMode.RIGHT -> if (canDragRight(event)) {
                    // Déplacement de la bordure de droite
                    topRightCorner!!.x = event.x - rightDragOffsetTop
                    if (topRightCorner!!.x > topRightMaxX) {
                        topRightCorner!!.x = topRightMaxX
                    }
                    bottomRightCorner!!.x = event.x - rightDragOffsetBottom
                    if (bottomRightCorner!!.x > bottomRightMaxX) {
                        bottomRightCorner!!.x = bottomRightMaxX
                    }
                    refreshQuadrangle()
                    return true
                }
                DragMode.BOTTOM -> if (canDragBottom(event)) {
                    // Déplacement de la bordure du bas
                    bottomRightCorner!!.y = event.y - bottomDragOffsetRight
                    if (bottomRightCorner!!.y > bottomRightMaxY) {
                        bottomRightCorner!!.y = bottomRightMaxY
                    }
                    bottomLeftCorner!!.y = event.y - bottomDragOffsetLeft
                    if (bottomLeftCorner!!.y > bottomLeftMaxY) {
                        bottomLeftCorner!!.y = bottomLeftMaxY
                    }
                    refreshQuadrangle()
                    return true
                }
                else -> {
                }
            }
        }
        // Reached by unhandled actions, by a down that hit no handle and by rejected edge steps.
        return super.onTouchEvent(event)
    }

    /**
     * Z component of the cross product of (p1 - p2) and (p3 - p2); its sign gives the turn
     * direction at p2. Example: (0,0), (10,0), (10,10) give (-10)(10) - (0)(0) = -100.
     */
    private fun crossProduct(p1x: Float, p1y: Float, p2x: Float, p2y: Float, p3x: Float, p3y: Float): Float {
        return (p1x - p2x) * (p3y - p2y) - (p1y - p2y) * (p3x - p2x)
    }

    /**
     * Called by setQuadrangle with widthScale, heightScale and defaultMargin, so drags keep
     * corners inside a rectangle inset by the margin on every side.
     */
    private fun setLimits(width: Float, height: Float, margin: Float) {
        val topLeftLimit = PointF(margin, margin)
        topLeftMinX = topLeftLimit.x
        topLeftMinY = topLeftLimit.y

        val topRightLimit = PointF(width, margin)
        topRightMaxX = topRightLimit.x
        topRightMinY = topRightLimit.y

        val bottomRightLimit = PointF(width, height)
        bottomRightMaxX = bottomRightLimit.x
        bottomRightMaxY = bottomRightLimit.y

        val bottomLeftLimit = PointF(margin, height)
        bottomLeftMinX = bottomLeftLimit.x
        bottomLeftMaxY = bottomLeftLimit.y
    }

    fun setListener(listener: MagnifierBorderDetectionListener) {
        this.listener = listener
    }

    /**
     * Must run after layout: width and height feed the scales, and while both are 0 each scale
     * would equal minus defaultMargin. It does not notify onUserEditQuadrangleListener.
     */
    fun setQuadrangle(quadrangle: Quadrangle) {
        this.quadrangle = quadrangle
        val offset = defaultMargin

        // Calcule le facteur de l'échelle
        widthScale = width - offset
        heightScale = height - offset


        // Normalized points map to pixels as point times scale, plus the margin for top-left x and
        // y, top-right y and bottom-left x. Example: width 1000, height 1500 and a 40px margin
        // give scales 960 and 1460, and a top-left point (0.1, 0.2) lands at (136, 332).
        if (!quadrangle.isFullImage) {
            val points = quadrangle.points

            topLeftCorner.set(
                points[0] * widthScale + offset,
                points[1] * heightScale + offset
            )

            topRightCorner.set(
                points[2] * widthScale,
                points[3] * heightScale + offset
            )

            bottomLeftCorner.set(
                points[4] * widthScale + offset,
                points[5] * heightScale
            )

            bottomRightCorner.set(
                points[6] * widthScale,
                points[7] * heightScale
            )
        } else {
            // A full-image quadrangle ignores its points and puts the corners on the inset
            // rectangle; with the example above these are (40,40), (960,40), (960,1460) and
            // (40,1460).
            topLeftCorner.set(PointF(offset, offset))
            topRightCorner.set(PointF(widthScale, offset))
            bottomRightCorner.set(PointF(widthScale, heightScale))
            bottomLeftCorner.set(PointF(offset, heightScale))
        }

        // Mettre à jour les limites
        setLimits(widthScale, heightScale, offset)

        invalidate()
    }

    companion object {
        /**
         * In dp; the constructor converts it to strokeWidth in pixels.
         */
        private const val BORDER_WIDTH = 3f
    }

}
