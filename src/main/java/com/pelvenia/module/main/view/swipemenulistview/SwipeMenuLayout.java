/*
 * Lays out one list row as a content view with a menu view beside it, and shifts both left by a
 * clamped offset to reveal the menu. SwipeMenuListView drives it: onSwipeStart records the
 * starting offset, swipe moves it with the finger, and settle animates it to fully open or closed.
 * mOffset is written only through setOffset, which clamps it to the menu's measured width and
 * places the children directly rather than requesting a new layout.
 */
package com.pelvenia.module.main.view.swipemenulistview;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * A row: the adapter's view with the menu behind its right edge. Swiping left moves both by
 * mOffset, from 0 (closed) to the menu's width (open).
 */
public class SwipeMenuLayout extends FrameLayout {
    private final View mContentView;
    private final SwipeMenuView mMenuView;
    private int mPosition;
    private int mOffset;
    private int mDownOffset;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(View contentView, SwipeMenuView menuView) {
        super(contentView.getContext());
        mContentView = contentView;
        mMenuView = menuView;
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // The content keeps its own height request, such as a fixed height, when it has layout
        // params; otherwise it wraps its content.
        int height = params == null ? LayoutParams.WRAP_CONTENT : params.height;
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return mContentView;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    boolean hasMenu() {
        // A menu with no items has no children, so the row cannot be swiped.
        return mMenuView.getChildCount() > 0;
    }

    boolean isOpen() {
        return mOffset > 0;
    }

    void onSwipeStart() {
        cancelAnimator();
        // Records the current offset so that a swipe starting on an already open row continues
        // from there instead of jumping back to 0.
        mDownOffset = mOffset;
    }

    /**
     * @param dx the finger's move since the swipe started, negative to the left
     */
    void swipe(float dx) {
        // dx is negative for a move to the left, so subtracting it grows the offset; for example,
        // a row open at 150 px that is dragged 40 px right (dx = 40) moves to 110.
        setOffset(mDownOffset - (int) dx);
    }

    /**
     * Opens or closes, whichever is nearer. Returns whether it opens.
     */
    boolean settle() {
        // With a 200 px menu, an offset of 101 opens to 200 and an offset of 100 closes to 0,
        // because the test is strictly greater than half.
        boolean open = mOffset > mMenuView.getMeasuredWidth() / 2;
        smoothTo(open ? mMenuView.getMeasuredWidth() : 0);
        return open;
    }

    void smoothClose() {
        smoothTo(0);
    }

    void close() {
        cancelAnimator();
        setOffset(0);
    }

    private void smoothTo(int offset) {
        // A running animation is cancelled first so that two animators never write the offset at
        // the same time.
        cancelAnimator();
        mAnimator = ValueAnimator.ofInt(mOffset, offset);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> setOffset((int) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void setOffset(int offset) {
        // Clamps the offset to the range 0 to the menu's width; before the first measure that
        // width is 0, so every offset collapses to 0.
        mOffset = Math.max(0, Math.min(offset, mMenuView.getMeasuredWidth()));
        layoutChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
        int height = mContentView.getMeasuredHeight();
        // The menu is measured with unlimited width, so it reports the sum of its item widths, and
        // with exactly the content's height, so its buttons fill the row.
        mMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutChildren();
    }

    private void layoutChildren() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The content shifts left by mOffset and the menu starts at the content's right edge, so
        // when mOffset equals the menu's width the menu ends exactly at the row's right edge.
        mContentView.layout(-mOffset, 0, width - mOffset, height);
        mMenuView.layout(width - mOffset, 0, width - mOffset + mMenuView.getMeasuredWidth(), height);
    }
}
