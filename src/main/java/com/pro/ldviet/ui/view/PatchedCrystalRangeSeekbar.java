/*
 * Keeps the selected range in two int fields and maps values to x positions along a track inset by
 * the thumb radius; onDraw paints purely from those fields. onTouchEvent turns the touch x back
 * into a value, picks a thumb on ACTION_DOWN, then on that down and each move clamps the thumb
 * against the other. It stores, redraws and notifies only when the range actually changed.
 */
package com.pro.ldviet.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs that selects a range of lô numbers, 0 to 99 (the whole range at
 * first). Dragging moves the thumb nearer the touch. The listener hears every change, and the
 * current range as soon as it is set, as with the crystal range seek bar this replaces.
 */
public class PatchedCrystalRangeSeekbar extends View {
    private static final int MIN = 0;
    private static final int MAX = 99;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int selectedMin = MIN;
    private int selectedMax = MAX;
    private boolean draggingMin;
    private OnRangeSeekbarChangeListener listener;

    public PatchedCrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public PatchedCrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 10 dp radius, in pixels, sizes the thumbs, the track inset, the stroke width and the
        // measured height.
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public Number getSelectedMinValue() {
        return selectedMin;
    }

    public Number getSelectedMaxValue() {
        return selectedMax;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        if (listener != null) listener.valueChanged(selectedMin, selectedMax);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one thumb diameter plus vertical padding, and the width follows the
        // parent's spec. For example, density 2 gives radius 20 and a height of 40 plus padding.
        int height = Math.round(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        // The track runs between the two end thumb centres. The floor of 1 keeps xOf and
        // onTouchEvent from dividing by zero or a negative width before layout or on a very narrow
        // view.
        return Math.max(1, getWidth() - getPaddingRight() - thumbRadius - left());
    }

    private float xOf(int value) {
        // The mapping is linear. With left 20 and track width 990, value 50 lands at 20 + 990 * 50
        // / 99 = 520.
        return left() + trackWidth() * (value - MIN) / (MAX - MIN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + thumbRadius;
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(MIN), y, xOf(MAX), y, paint);
        paint.setColor(Color.rgb(0x30, 0x3F, 0x9F));
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint);
        canvas.drawCircle(xOf(selectedMin), y, thumbRadius, paint);
        canvas.drawCircle(xOf(selectedMax), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        // This is the inverse of xOf, rounded to the nearest value and then clamped to 0..99,
        // because touches can fall outside the track.
        int value = Math.round(MIN + (x - left()) / trackWidth() * (MAX - MIN));
        value = Math.max(MIN, Math.min(MAX, value));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // On equal distance (thumbs together) the side of the touch decides.
                float toMin = Math.abs(x - xOf(selectedMin));
                float toMax = Math.abs(x - xOf(selectedMax));
                // A touch exactly midway between two separate thumbs goes to the max thumb, since
                // it is not left of the min thumb.
                draggingMin = toMin < toMax || (toMin == toMax && x < xOf(selectedMin));
                // This stops a scrolling parent from taking over the gesture while a thumb is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touch itself moves the thumb
            case MotionEvent.ACTION_MOVE:
                // The dragged thumb cannot pass the other: min is capped at selectedMax and max is
                // floored at selectedMin, so selectedMin <= selectedMax is kept.
                int newMin = draggingMin ? Math.min(value, selectedMax) : selectedMin;
                int newMax = draggingMin ? selectedMax : Math.max(value, selectedMin);
                if (newMin != selectedMin || newMax != selectedMax) {
                    selectedMin = newMin;
                    selectedMax = newMax;
                    invalidate();
                    if (listener != null) listener.valueChanged(selectedMin, selectedMax);
                }
                return true;
            default:
                // Returning true for up, cancel and other actions keeps this view consuming the
                // whole gesture.
                return true;
        }
    }

    public interface OnRangeSeekbarChangeListener {
        /**
         * Both values arrive as Numbers boxed from the int fields.
         */
        void valueChanged(Number minValue, Number maxValue);
    }
}
