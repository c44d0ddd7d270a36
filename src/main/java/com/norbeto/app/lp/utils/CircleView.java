/*
 * Draws a filled, anti-aliased circle in one colour, which comes from the circleColor attribute or
 * from setColor and defaults to white.
 */
package com.norbeto.app.lp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.norbeto.lpappmw.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CircleView extends View {
    private final Paint paint = new Paint();

    public final int getColor() {
        return this.paint.getColor();
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
        // invalidate schedules a redraw so the new colour appears.
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        // Centre and radius come from the canvas size with integer halving, and the radius uses
        // the width only. On a 100 by 60 canvas the circle is centred at 50,30 with radius 50, so
        // its top and bottom are cut off.
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, canvas.getWidth() / 2, this.paint);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
            this.setColor(typedArray.getColor(R.styleable.CircleView_circleColor, Color.WHITE));
            typedArray.recycle();
        } else {
            this.setColor(Color.WHITE);
        }

    }

    // Default-argument bridge: bit 2 drops attrs, bit 4 resets the style
    public CircleView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public CircleView(Context context, AttributeSet attrs) {
        // Mask 4 forces style 0 and keeps attrs, so XML attributes still set the colour.
        this(context, attrs, 0, 4, null);
    }

    public CircleView(Context context) {
        this(context, null, 0, 6, null);
    }
}
