/*
 * Describes one menu button: an optional icon, a background drawable and a pixel width, which
 * SwipeMenuView uses as the button's layout width.
 */
package com.pelvenia.module.main.view.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SwipeMenuItem {
    private final Context mContext;
    private Drawable icon;
    private Drawable background;
    /**
     * Defaults to 0, which gives the button zero width in SwipeMenuView, so it must be set before
     * the menu view is built.
     */
    private int width;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setIcon(int resId) {
        // The resource is resolved through the context given at construction.
        this.icon = ContextCompat.getDrawable(mContext, resId);
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    /**
     * @param width in px
     */
    public void setWidth(int width) {
        this.width = width;
    }
}
