package com.pelvenia.module.main.view.swipemenulistview;

public interface SwipeMenuCreator {

    /**
     * Build and add item to SwipeMenu.
     *
     * @param menu SwipeMenu of a row, its viewType is the row's item view type.
     */
    void create(SwipeMenu menu);
}
