package com.pelvenia.lib.permission;

public final class R {
    private R() {
    }

    public  static final class style{
        public static int DialogTheme = 2131951909;
        private style() {
        }
    }

    public  static final class layout{
        public static int dialog_common_view = 2131558483;
        private layout() {
        }
    }

    public  static final class id{
        public static int ll_bottom_operation = 2131362256;
        public static int rtv_left = 2131362483;
        public static int rtv_right = 2131362484;
        public static int tv_dialog_content = 2131362704;
        public static int tv_dialog_title = 2131362705;
        private id() {
        }
    }

    public static final class color{
        public static int dialog_btn_cancel_bg = 2131099755;
        public static int dialog_btn_cancel_bg_checked = 2131099756;
        public static int dialog_btn_cancel_stroke = 2131099757;
        public static int dialog_btn_cancel_stroke_checked = 2131099758;
        public static int dialog_btn_cancel_text = 2131099759;
        public static int dialog_btn_confirm_bg = 2131099760;
        public static int dialog_btn_confirm_bg_checked = 2131099761;
        public static int dialog_btn_confirm_text = 2131099762;
        public static int dialog_content_text = 2131099763;
        public static int dialog_title_bg = 2131099764;
        public static int dialog_title_text = 2131099765;

        private color() {
        }
    }

    public static final class string{
        public static int dialog_btn_cancel = 2131886153;
        public static int dialog_btn_confirm = 2131886154;
        public static int dialog_permission_allow = 2131886155;
        public static int dialog_permission_refuse = 2131886156;
        public static int dialog_permission_remind_prefix = 2131886157;
        public static int dialog_permission_remind_suffix = 2131886158;
        public static int dialog_permission_title = 2131886159;

        private string() {
        }
    }
}
