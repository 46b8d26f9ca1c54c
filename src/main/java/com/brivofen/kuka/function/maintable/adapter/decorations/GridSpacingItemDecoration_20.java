/*
 * Sets grid item margins by view type. Items of type 1 get the full spacing on both sides and
 * below. Other items split the spacing by their GridLayoutManager span index, so inner gaps match
 * the outer edges.
 */
package com.brivofen.kuka.function.maintable.adapter.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration_20 extends RecyclerView.ItemDecoration {
    private int spacing;

    public GridSpacingItemDecoration_20(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int itemViewType = parent.getAdapter().getItemViewType(itemPosition);
        if (itemViewType == 1) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
        } else {
            // Requires a GridLayoutManager, and any span index other than 0 is treated as the
            // right column. With spacing 20, span 0 gets left 20 and right 10, span 1 gets left 10
            // and right 20, so the middle gap is 20.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = params.getSpanIndex();

            if (spanIndex == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            }
            outRect.bottom = spacing;
        }
    }
}
