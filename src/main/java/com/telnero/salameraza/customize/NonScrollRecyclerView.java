/*
 * A RecyclerView that measures itself tall enough to show all of its items at once, so it never
 * scrolls itself and is meant to sit inside a scrolling parent.
 */
package com.telnero.salameraza.customize;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class NonScrollRecyclerView extends RecyclerView {

    public NonScrollRecyclerView(Context context){
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Measure with a very large height limit so every item is laid out and the view does not scroll
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // The shift keeps the size inside the bits MeasureSpec has for size. AT_MOST lets the
        // items decide the actual height.
        super.onMeasure(widthSpec, expandSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Writing the measured height into the layout params makes later layout passes keep the
        // full height.
        params.height = getMeasuredHeight();
    }

    public NonScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
