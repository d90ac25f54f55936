/*
 * Grid layout manager whose layout pass catches IndexOutOfBoundsException thrown by
 * GridLayoutManager, prints the stack trace and returns, so that pass ends early instead of
 * crashing.
 */
package com.kunminx.binding_recyclerview.layout_manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentGridLayoutManager extends GridLayoutManager {

    /**
     * Offers only the four-argument constructor, which RecyclerView calls when a layout manager is
     * named in XML.
     */
    public WrapContentGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // index errors during layout are logged instead of thrown
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
