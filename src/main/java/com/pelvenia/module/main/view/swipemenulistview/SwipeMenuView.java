/*
 * Turns a SwipeMenu into a horizontal row of buttons, one per item in list order. Each button is a
 * centred container with the item's background, an optional icon and the item's fixed width, and
 * it fills the row's height. Clicks are passed, with the item's index, to a single listener, which
 * SwipeMenuAdapter sets.
 */
package com.pelvenia.module.main.view.swipemenulistview;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The items of a SwipeMenu side by side, each a clickable view of the item's width.
 */
public class SwipeMenuView extends LinearLayout {
    private final SwipeMenu mMenu;
    private OnSwipeItemClickListener mOnSwipeItemClickListener;

    public SwipeMenuView(SwipeMenu menu) {
        super(menu.getContext());
        mMenu = menu;
        setOrientation(HORIZONTAL);
        List<SwipeMenuItem> items = menu.getMenuItems();
        // The items are read only here, so items added to the menu later do not appear.
        for (int i = 0; i < items.size(); i++) {
            addItem(items.get(i), i);
        }
    }

    private void addItem(SwipeMenuItem item, int index) {
        LinearLayout parent = new LinearLayout(getContext());
        parent.setGravity(Gravity.CENTER);
        parent.setBackground(item.getBackground());
        // The index is captured for each button, and the listener is looked up at click time, so
        // it can be set after the view is built.
        parent.setOnClickListener(v -> {
            if (mOnSwipeItemClickListener != null) {
                mOnSwipeItemClickListener.onItemClick(this, mMenu, index);
            }
        });
        if (item.getIcon() != null) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(item.getIcon());
            parent.addView(imageView);
        }
        // The item's pixel width is used as is, with no weight, so the menu's total width is the
        // sum of its items' widths.
        addView(parent, new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        mOnSwipeItemClickListener = onSwipeItemClickListener;
    }

    public interface OnSwipeItemClickListener {
        void onItemClick(SwipeMenuView view, SwipeMenu menu, int index);
    }
}
