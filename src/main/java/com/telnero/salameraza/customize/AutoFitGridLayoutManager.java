/*
 * Lays out a RecyclerView as a grid and recomputes the column count from the current width on
 * every layout pass, before the grid lays out its children.
 */
package com.telnero.salameraza.customize;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A grid whose span count follows the width available divided by the column width, at least 1.
 */
public class AutoFitGridLayoutManager extends GridLayoutManager {

    /**
     * Compared in pixels with the padded width; it must be positive for the division below.
     */
    private int columnWidth;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        // Starts with one column until the first pass with a known width sets the real count.
        super(context, 1);
        this.columnWidth = columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: a width of 1080 with 24 padding on each side gives 1032, and with columnWidth
        // 300 that gives 3 columns.
        int width = getWidth() - getPaddingRight() - getPaddingLeft();
        // The width is 0 before measurement, so the span count is left unchanged until a real
        // width is known.
        if (width > 0) {
            setSpanCount(Math.max(1, width / columnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}
