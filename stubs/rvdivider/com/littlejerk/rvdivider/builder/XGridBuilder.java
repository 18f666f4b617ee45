// Stand-in for RvDivider's XGridBuilder, which no registry here serves: builds an ItemDecoration
// for a grid that leaves the vertical lines (between columns) and the horizontal lines (between
// rows) the given number of dp wide, painted in the given colour.
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XGridBuilder {
    private final Context context;
    private float vLineSpacing;
    private float hLineSpacing;
    private int color = Color.TRANSPARENT;

    public XGridBuilder(Context context) {
        this.context = context;
    }

    public XGridBuilder setVLineSpacing(float dp) {
        vLineSpacing = dp;
        return this;
    }

    public XGridBuilder setHLineSpacing(float dp) {
        hLineSpacing = dp;
        return this;
    }

    public XGridBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        return new GridDecoration(px(vLineSpacing), px(hLineSpacing), color);
    }

    private int px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    private static class GridDecoration extends RecyclerView.ItemDecoration {
        private final int vLine;
        private final int hLine;
        private final Paint paint = new Paint();
        private final Rect bounds = new Rect();

        GridDecoration(int vLine, int hLine, int color) {
            this.vLine = vLine;
            this.hLine = hLine;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                    ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            // Every column gives up the same width, so the items stay equally wide.
            outRect.left = column * vLine / spanCount;
            outRect.right = vLine - (column + 1) * vLine / spanCount;
            outRect.top = position < spanCount ? 0 : hLine;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, bounds);
                c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
                c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
                c.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), paint);
            }
        }
    }
}
