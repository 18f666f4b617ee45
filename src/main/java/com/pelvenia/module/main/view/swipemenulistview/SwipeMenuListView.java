/*
 * Turns horizontal drags on list rows into menu reveals, while vertical scrolling and row clicks
 * stay with ListView. Touches are tracked both in onInterceptTouchEvent, for when a menu button
 * took the down, and in onTouchEvent. onDown picks the touched SwipeMenuLayout, isSwipe decides
 * when a move becomes a swipe, and startSwipe gives the row its start offset and stops ancestors
 * from intercepting. While a swipe runs, moves set the row's offset, and on release the row
 * settles and is recorded as the single open row.
 */
package com.pelvenia.module.main.view.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows slide left to show the menu that the SwipeMenuCreator builds for them.
 */
public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    /**
     * The minimum horizontal travel, in this device's pixels, before a move can count as a swipe.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    private SwipeMenuLayout mTouchLayout;
    /**
     * The row left open by the last settle; it is closed when a touch lands on another row and
     * cleared when one of its buttons is clicked.
     */
    private SwipeMenuLayout mOpenedLayout;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // getAdapter therefore returns the wrapper, and the caller's adapter is reached through
        // getWrappedAdapter.
        super.setAdapter(new SwipeMenuAdapter(this, adapter));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    SwipeMenuCreator getMenuCreator() {
        return mMenuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // The adapter has already closed the row, so it no longer counts as open.
        mOpenedLayout = null;
        if (mOnMenuItemClickListener != null) {
            mOnMenuItemClickListener.onMenuItemClick(position, menu, index);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // a menu item took the down: take the events over once it turns into a swipe
                if (isSwipe(ev)) {
                    startSwipe();
                    // Returning true sends the menu button a cancel and routes the rest of the
                    // gesture to onTouchEvent.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // When ListView itself received the down, the swipe starts here, and ListView is
                // given a cancel copy of the event so it drops the pressed state and any pending
                // click.
                if (!mSwiping && isSwipe(ev)) {
                    startSwipe();
                    // no press or click of the row under the finger
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSwiping) {
                    // The distance is measured from the down point, not from the previous move;
                    // the row adds it to the offset it recorded at swipe start.
                    mTouchLayout.swipe(ev.getX() - mDownX);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    // settle reports whether the row opens, so a short drag that closes the row
                    // leaves no row recorded as open.
                    mOpenedLayout = mTouchLayout.settle() ? mTouchLayout : null;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mSwiping = false;
        int position = pointToPosition((int) mDownX, (int) mDownY);
        // Off any row, pointToPosition returns INVALID_POSITION (-1), so the child index is out of
        // range, getChildAt returns null and mTouchLayout becomes null.
        View child = getChildAt(position - getFirstVisiblePosition());
        mTouchLayout = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
        // one row open at a time
        if (mOpenedLayout != null && mOpenedLayout != mTouchLayout) {
            mOpenedLayout.smoothClose();
            mOpenedLayout = null;
        }
    }

    private boolean isSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        float dy = Math.abs(ev.getY() - mDownY);
        // Horizontal travel must be greater than both the touch slop and the vertical travel; a
        // move of 20 px sideways and 25 px down stays a scroll.
        return mTouchLayout != null && mTouchLayout.hasMenu() && dx > mTouchSlop && dx > dy;
    }

    private void startSwipe() {
        mSwiping = true;
        mTouchLayout.onSwipeStart();
        // Stops parent views from taking over the rest of the horizontal gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
