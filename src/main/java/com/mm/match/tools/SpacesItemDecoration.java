/*
 * Computes the space RecyclerView leaves around each item from two sizes given at construction:
 * leftRight on the horizontal axis and topBottom on the vertical. getItemOffsets is called for
 * each child and writes into outRect. Grids get their edge and between-item offsets worked out
 * inline. Any other LinearLayoutManager is passed to getLinearItemOffsets. The GridLayoutManager
 * test comes first because GridLayoutManager extends LinearLayoutManager.
 */
package com.mm.match.tools;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Horizontal spacing in pixels, used for left and right offsets.
     */
    private int leftRight;

    /**
     * Vertical spacing in pixels, used for top and bottom offsets.
     */
    private int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    /**
     * Draws nothing of its own; spacing comes only from getItemOffsets.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }


    /**
     * 设置item边距
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            // Children of a GridLayoutManager carry its LayoutParams, which provide the span index
            // and span size used below.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int spanCount = layoutManager.getSpanCount();
            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                int spanGroupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount);
                // Only the first row gets a top offset, and every item gets a bottom offset, so
                // the outer edges and the gaps between rows all equal topBottom.
                if (spanGroupIndex == 0) {
                    outRect.top = topBottom;
                }
                //非第一排还以添加topBottom，其实就是上下之间的边距
                outRect.bottom = topBottom;

                // An item that spans the whole row gets the full leftRight on both sides.
                if (lp.getSpanSize() == spanCount)//占据了一行
                {
                    outRect.left = outRect.right = leftRight;
                } else {
                    /**
                     * layoutManager.getSpanCount() - lp.getSpanIndex()  //从当前item开始到这一行结束共多少列
                     * 左边距是 spansAfter / spanCount * leftRight
                     */
                    float spansAfter = layoutManager.getSpanCount() - lp.getSpanIndex();
                    float spanCount2 = layoutManager.getSpanCount();
                    // Example with spanCount 3 and leftRight 10: span 0 gets left 10 and right 3,
                    // span 1 gets 6 and 7, span 2 gets 3 and 10. The outer edges stay 10, the gaps
                    // come to 9 and 10, and each item loses about 13 in total.
                    outRect.left = (int) ((spansAfter / spanCount2) * leftRight);
                    outRect.right = (int) (((float) leftRight * (spanCount2 + 1) / spanCount2) - outRect.left);
                }

            } else {
                int spanGroupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount);
                // Mirrors the vertical case: only the first column gets a left offset, and every
                // item gets a right offset.
                if (spanGroupIndex == 0) {
                    outRect.left = leftRight;
                }
                //非第一排还以添加leftRight，其实就是左右之间的边距
                outRect.right = leftRight;

                if (lp.getSpanSize() == spanCount)//占据了一列
                {
                    outRect.top = outRect.bottom = topBottom;
                } else {
                    /**
                     *layoutManager.getSpanCount() - lp.getSpanIndex()  //返回从当前item开始到这一行结束 共多少列
                     * /spanCount  *topBottom  距离是(layoutManager.getSpanCount() - lp.getSpanIndex()) / spanCount * topBottom
                     */
                    float spansAfter = layoutManager.getSpanCount() - lp.getSpanIndex();
                    float spanCount2 = layoutManager.getSpanCount();
                    // Uses the same split as the vertical case, but applied to topBottom across
                    // the rows.
                    outRect.top = (int) ((spansAfter / spanCount2) * topBottom);
                    outRect.bottom = (int) ((topBottom * (spanCount2 + 1) / spanCount2) - outRect.top);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            getLinearItemOffsets(outRect, view, parent, state);
        }
    }

    /**
     * 设置单行线性View
     */
    private void getLinearItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        //判断是不是垂直布局
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // Only the last adapter item gets a bottom offset, so the list ends with the same gap
            // it starts with.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = topBottom;
            }
            outRect.left = outRect.right = leftRight;
            outRect.top = topBottom;
        } else {
            // Only the last item gets a right offset, which closes the horizontal list.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.right = leftRight;
            }
            outRect.top = outRect.bottom = topBottom;
            outRect.left =  leftRight;
        }

    }

    /**
     * 设置网格View
     */
    private void getGridItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int itemCount = layoutManager.getItemCount();
        // Counts the items in a partly filled last line. With 7 items and spanCount 3 this is 1;
        // with 6 items it is 0.
        int totalLineItem = itemCount % layoutManager.getSpanCount();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        //判断是不是垂直布局
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // Holds for positions that end a row. With spanCount 3 these are 2, 5 and 8.
            if ((childAdapterPosition + 1) % layoutManager.getSpanCount() == 0) {//最后一列右侧加边距
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;

        } else {
            // With 6 items and spanCount 3, positions above 2 get the right offset; with 7 items,
            // only position 6 does.
            if (totalLineItem == 0 && childAdapterPosition > itemCount - layoutManager.getSpanCount() - 1) {
                outRect.right = leftRight;
            } else if (totalLineItem != 0 && childAdapterPosition > itemCount - totalLineItem - 1) {
                outRect.right = leftRight;

            }
            outRect.top = topBottom;
            outRect.left = leftRight;
        }

    }


}
