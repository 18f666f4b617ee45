package com.pelvenia.module.webview;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int forecast_webview = 0x7f0a0146;
        public static int title_view = 0x7f0a033f;
    }

    public static final class layout {
        private layout() {}

        public static int activity_webview = 0x7f0d0031;
        public static int activity_webview_notitle = 0x7f0d0032;
    }
}
