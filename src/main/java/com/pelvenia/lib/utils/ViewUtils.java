/*
 * Animates a view's layout height between zero and a full height over 300 ms, either collapsing it
 * and then setting it GONE, or expanding it from zero. Each frame writes the animated value into
 * the view's LayoutParams and requests a new layout, so the parent lays the view out again. After
 * either animation the view keeps a fixed pixel height rather than WRAP_CONTENT.
 */
package com.pelvenia.lib.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    /**
     * 隐藏View的动画
     *
     * @param viewToHide 要隐藏的View对象
     */
    public static void hideViewWithAnimation(final View viewToHide) {
        int start = viewToHide.getHeight(); // 起始高度
        // A view that has not been laid out yet, or is GONE, reports 0, so its content is measured
        // without constraints to get a starting height.
        if (start == 0) {
            // 如果View高度为0，试图测量高度
            viewToHide.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            start = viewToHide.getMeasuredHeight();
        }
        ValueAnimator animator = ValueAnimator.ofInt(start, 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int newHeight = (int) animation.getAnimatedValue();
                // getLayoutParams() returns null for a view with no layout params, so the view
                // must already have params, usually from being added to a parent.
                ViewGroup.LayoutParams layoutParams = viewToHide.getLayoutParams();
                layoutParams.height = newHeight;
                viewToHide.setLayoutParams(layoutParams);
                viewToHide.requestLayout();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewToHide.setVisibility(View.GONE);
            }
        });
        // Made visible first so a view that was GONE or INVISIBLE can be seen while it shrinks;
        // onAnimationEnd then sets it GONE.
        viewToHide.setVisibility(View.VISIBLE);
        animator.start();
    }

    /**
     * 显示View的动画
     *
     * @param viewToShow 要显示的View对象
     */
    public static void showViewWithAnimation(final View viewToShow, int targetHeight) {
        int endHeight = targetHeight;
        // A targetHeight of 0 means the height is derived: the current height, or the measured
        // height if that is also 0. For example, passing 0 for a view laid out at 240 px animates
        // the height from 0 to 240.
        if (endHeight == 0) {
            endHeight = viewToShow.getHeight(); // 目标高度
            if (endHeight == 0) {
                // 如果View高度为0，试图测量高度
                viewToShow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                endHeight = viewToShow.getMeasuredHeight();
            }
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, endHeight);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int newHeight = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = viewToShow.getLayoutParams();
                layoutParams.height = newHeight;
                viewToShow.setLayoutParams(layoutParams);
                viewToShow.requestLayout();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewToShow.setVisibility(View.VISIBLE);
            }
        });

        // Made visible before the first frame so the growth can be seen; the end listener sets
        // VISIBLE again.
        viewToShow.setVisibility(View.VISIBLE);
        animator.start();
    }
}
