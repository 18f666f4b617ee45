package com.pelvenia.lib.utils;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorPrimary = 2131099712;
        public static int white = 2131100482;

        private color() {
        }
    }

    public static final class drawable {
        public static int empty_image_placeholder = 2131230969;

        private drawable() {
        }
    }
}
