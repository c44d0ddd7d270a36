/*
 * Zooms and pans the shown image through one Matrix that the pinch detector, the double-tap
 * detector and the drag code in onTouchEvent all change. zoom holds the scale relative to the
 * fitted image, kept between 1 and MAX_ZOOM; at 1 the view drops the matrix and goes back to
 * FIT_CENTER. Each zoom or drag ends in keepInView, which corrects the offset and applies the
 * matrix. canScrollHorizontal reports whether the zoomed image still has room to move sideways.
 */
package com.norbeto.app.lp.helper;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that zooms (pinch, double tap) and pans the zoomed image with a Matrix.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 3f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Scale relative to the fitted image; 1 means no matrix zoom is applied.
     */
    private float zoom = 1f;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles: any zoom above 1 returns to the fitted image, otherwise the image
                // doubles around the tapped point.
                if (zoom > 1f) {
                    resetZoom();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    /** Zooms to scale (1 = the whole image fitted) around the view's centre. */
    public void setZoom(float scale) {
        // Resetting first makes scale absolute: setZoom(2) at zoom 3 ends at 2, not 6, and values
        // above 3 are clamped to 3.
        resetZoom();
        if (scale > 1f) {
            zoomBy(scale, getWidth() / 2f, getHeight() / 2f);
        }
    }

    public void resetZoom() {
        zoom = 1f;
        matrix.reset();
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Whether the zoomed image can move further in that direction (negative: left, positive: right). */
    public boolean canScrollHorizontal(int direction) {
        if (zoom <= 1f) {
            return false;
        }
        RectF rect = imageRect();
        return direction < 0 ? rect.left < 0 : rect.right > getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // The drag distance is measured from lastX and lastY, which are updated for every event
        // below, including ACTION_DOWN, so the first move counts from the touch point.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && zoom > 1f && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            keepInView();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Example: zoom 2.5 times factor 2 gives 5, clamped to 3.
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        if (newZoom == 1f) {
            resetZoom();
            return;
        }
        // The first zoom copies the matrix FIT_CENTER produced, so scaling starts from where the
        // fitted image sits.
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from the fitted image
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // Scales by the ratio: going from 2 to 3 applies 1.5.
        matrix.postScale(newZoom / zoom, newZoom / zoom, focusX, focusY);
        zoom = newZoom;
        keepInView();
    }

    private RectF imageRect() {
        Drawable drawable = getDrawable();
        RectF rect = drawable == null ? new RectF() : new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    // Centres an image smaller than the view, and leaves no gap at the edges of a larger one
    private void keepInView() {
        RectF rect = imageRect();
        matrix.postTranslate(shift(rect.left, rect.right, getWidth()), shift(rect.top, rect.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    /**
     * Example: a 200-wide image in a 300-wide view with left edge 20 shifts by 100/2 - 20 = 30,
     * centring it; a wider image from -400 to 200 shifts by 100 so its right edge meets the
     * view's.
     */
    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        return start > 0 ? -start : end < size ? size - end : 0;
    }
}
