/*
 * Makes ViewPager ask a TouchImageView page directly whether it can still scroll, and leaves every
 * other child to ViewPager's own check.
 */
package com.norbeto.app.lp.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that lets a {@link TouchImageView} page decide whether it can still scroll horizontally.
 */
public class ExtendedViewPager extends ViewPager {
    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ViewPager calls this before paging, and true leaves the drag to the child. For a
     * TouchImageView the sign of dx is flipped, and checkV, x and y are ignored.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x,
                        int y) {
        if (v instanceof TouchImageView) {
            return ((TouchImageView) v).canScrollHorizontal(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
