package com.pelvenia.lib.application;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int iv_back = 0x7f0a0184;
        public static int ll_title = 0x7f0a01e6;
        public static int statusBar = 0x7f0a0308;
        public static int tv_title = 0x7f0a03b8;
    }

    public static final class layout {
        private layout() {}

        public static int layout_title_black = 0x7f0d0083;
        public static int layout_title_white = 0x7f0d0084;
    }
}
