/*
 * Sits between SwipeMenuListView and the caller's ListAdapter. It wraps each row view in a
 * SwipeMenuLayout and passes every other ListAdapter call unchanged to the wrapped adapter. A menu
 * is built only when a row is created: getView makes a SwipeMenu tagged with the row's view type,
 * lets the list's creator fill it, and registers itself as the menu's click listener. Clicks come
 * back through onItemClick, which closes the row and reports its current position to the list.
 */
package com.pelvenia.module.main.view.swipemenulistview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps the list's adapter: every row becomes a SwipeMenuLayout holding the adapter's view and
 * the menu that the list's SwipeMenuCreator builds for the row's view type.
 */
public class SwipeMenuAdapter implements WrapperListAdapter, SwipeMenuView.OnSwipeItemClickListener {
    private final SwipeMenuListView mListView;
    private final ListAdapter mAdapter;

    public SwipeMenuAdapter(SwipeMenuListView listView, ListAdapter adapter) {
        mListView = listView;
        mAdapter = adapter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuLayout layout;
        if (convertView instanceof SwipeMenuLayout) {
            // Rows are recycled within their view type, so the menu still fits.
            layout = (SwipeMenuLayout) convertView;
            // The recycled row closes at once, without animation, so a row left open at its old
            // position does not appear open at the new one.
            layout.close();
            // The wrapped adapter rebinds into the same content view, and its return value is
            // ignored, so the adapter must reuse the view it is given.
            mAdapter.getView(position, layout.getContentView(), parent);
        } else {
            View contentView = mAdapter.getView(position, null, parent);
            SwipeMenu menu = new SwipeMenu(parent.getContext());
            menu.setViewType(getItemViewType(position));
            // Without a creator the menu stays empty, so SwipeMenuLayout.hasMenu returns false and
            // the list never starts a swipe on this row.
            if (mListView.getMenuCreator() != null) {
                mListView.getMenuCreator().create(menu);
            }
            SwipeMenuView menuView = new SwipeMenuView(menu);
            menuView.setOnSwipeItemClickListener(this);
            layout = new SwipeMenuLayout(contentView, menuView);
        }
        // The position is set on both paths because recycled layouts move between positions;
        // onItemClick reads it back when a button is pressed.
        layout.setPosition(position);
        return layout;
    }

    @Override
    public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
        // The menu view's parent is the SwipeMenuLayout that added it in its constructor.
        SwipeMenuLayout layout = (SwipeMenuLayout) view.getParent();
        layout.close();
        mListView.onMenuItemClick(layout.getPosition(), menu, index);
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return mAdapter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return mAdapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return mAdapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return mAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return mAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return mAdapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return mAdapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return mAdapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return mAdapter.isEmpty();
    }
}
