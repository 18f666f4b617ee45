package com.pelvenia.module.main.forecast;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int circularProgressBarStyle = 0x7f0400e5;
        public static int civ_border_color = 0x7f0400ec;
        public static int civ_border_overlay = 0x7f0400ed;
        public static int civ_border_width = 0x7f0400ee;
        public static int civ_fill_color = 0x7f0400ef;
        public static int marker_progress = 0x7f040313;
        public static int marker_visible = 0x7f040314;
        public static int position = 0x7f0403e3;
        public static int progress = 0x7f0403ea;
        public static int progress_background_color = 0x7f0403ed;
        public static int progress_color = 0x7f0403ee;
        public static int radius = 0x7f0403f6;
        public static int selectedNumber = 0x7f04042f;
        public static int starDistance = 0x7f0404c4;
        public static int starEmptyRes = 0x7f0404c5;
        public static int starHalfRes = 0x7f0404c6;
        public static int starHeight = 0x7f0404c7;
        public static int starIsFull = 0x7f0404c8;
        public static int starSelectedRes = 0x7f0404c9;
        public static int starWidth = 0x7f0404ca;
        public static int startTotalNumber = 0x7f0404d3;
        public static int stroke_width = 0x7f0404e4;
        public static int thumb_visible = 0x7f04056e;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f060028;
        public static int blue = 0x7f06002d;
        public static int colorAccent = 0x7f06003f;
        public static int colorPrimary = 0x7f060040;
        public static int colorPrimaryDark = 0x7f060041;
        public static int dialog_btn_cancel_bg = 0x7f06006b;
        public static int dialog_btn_cancel_bg_checked = 0x7f06006c;
        public static int dialog_btn_cancel_stroke = 0x7f06006d;
        public static int dialog_btn_cancel_stroke_checked = 0x7f06006e;
        public static int dialog_btn_cancel_text = 0x7f06006f;
        public static int dialog_btn_confirm_bg = 0x7f060070;
        public static int dialog_btn_confirm_bg_checked = 0x7f060071;
        public static int dialog_btn_confirm_text = 0x7f060072;
        public static int dialog_content_text = 0x7f060073;
        public static int dialog_title_bg = 0x7f060074;
        public static int dialog_title_text = 0x7f060075;
        public static int light_gray = 0x7f06008b;
        public static int orange = 0x7f06031e;
        public static int text_color3 = 0x7f06033c;
        public static int text_color4 = 0x7f06033d;
        public static int transparent = 0x7f060341;
        public static int white = 0x7f060342;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 0x7f070051;
        public static int activity_vertical_margin = 0x7f070052;
        public static int level_2 = 0x7f0700c8;
        public static int level_3 = 0x7f0700c9;
        public static int level_4 = 0x7f0700ca;
        public static int level_5 = 0x7f0700cb;
    }

    public static final class drawable {
        private drawable() {}

        public static int corner_white_policy = 0x7f0800b2;
        public static int ic_launcher = 0x7f080164;
    }

    public static final class id {
        private id() {}

        public static int auto_focus = 0x7f0a0068;
        public static int decode = 0x7f0a00be;
        public static int decode_failed = 0x7f0a00bf;
        public static int decode_succeeded = 0x7f0a00c0;
        public static int encode_failed = 0x7f0a00ef;
        public static int encode_succeeded = 0x7f0a00f0;
        public static int gridview = 0x7f0a0154;
        public static int imageView = 0x7f0a016a;
        public static int iv_logo = 0x7f0a0195;
        public static int launch_product_query = 0x7f0a01b1;
        public static int left_bottom = 0x7f0a01b7;
        public static int left_top = 0x7f0a01b9;
        public static int quit = 0x7f0a0297;
        public static int restart_preview = 0x7f0a02a3;
        public static int return_scan_result = 0x7f0a02a4;
        public static int right_bottom = 0x7f0a02a8;
        public static int right_top = 0x7f0a02ac;
        public static int search_book_contents_failed = 0x7f0a02c5;
        public static int search_book_contents_succeeded = 0x7f0a02c6;
        public static int tvContent = 0x7f0a0356;
        public static int tvMessage = 0x7f0a035b;
        public static int tvNegtive = 0x7f0a035e;
        public static int tvPolicy = 0x7f0a0364;
        public static int tvPositive = 0x7f0a0366;
        public static int tvProtocal = 0x7f0a0368;
        public static int tv_logo = 0x7f0a039c;
        public static int webview = 0x7f0a03de;
    }

    public static final class layout {
        private layout() {}

        public static int activity_welcome = 0x7f0d0033;
        public static int dialog_policy = 0x7f0d0057;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f12001c;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f13000c;
        public static int CustomProgressDialog = 0x7f130124;
        public static int DialogTheme = 0x7f130125;
        public static int SplashTheme = 0x7f1301ba;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] ArcMenu = { 0x7f0403e3, 0x7f0403f6 };
        public static int ArcMenu_position = 0x00000000;
        public static int ArcMenu_radius = 0x00000001;
        public static int[] CircleImageView = { 0x7f0400ec, 0x7f0400ed, 0x7f0400ee, 0x7f0400ef };
        public static int CircleImageView_civ_border_color = 0x00000000;
        public static int CircleImageView_civ_border_overlay = 0x00000001;
        public static int CircleImageView_civ_border_width = 0x00000002;
        public static int CircleImageView_civ_fill_color = 0x00000003;
        public static int[] CircularProgressBar = { 0x010100af, 0x7f040313, 0x7f040314, 0x7f0403ea, 0x7f0403ed, 0x7f0403ee, 0x7f0404e4, 0x7f04056e };
        public static int CircularProgressBar_android_gravity = 0x00000000;
        public static int CircularProgressBar_marker_progress = 0x00000001;
        public static int CircularProgressBar_marker_visible = 0x00000002;
        public static int CircularProgressBar_progress = 0x00000003;
        public static int CircularProgressBar_progress_background_color = 0x00000004;
        public static int CircularProgressBar_progress_color = 0x00000005;
        public static int CircularProgressBar_stroke_width = 0x00000006;
        public static int CircularProgressBar_thumb_visible = 0x00000007;
        public static int[] RatingBar = { 0x7f04042f, 0x7f0404c4, 0x7f0404c5, 0x7f0404c6, 0x7f0404c7, 0x7f0404c8, 0x7f0404c9, 0x7f0404ca, 0x7f0404d3 };
        public static int RatingBar_selectedNumber = 0x00000000;
        public static int RatingBar_starDistance = 0x00000001;
        public static int RatingBar_starEmptyRes = 0x00000002;
        public static int RatingBar_starHalfRes = 0x00000003;
        public static int RatingBar_starHeight = 0x00000004;
        public static int RatingBar_starIsFull = 0x00000005;
        public static int RatingBar_starSelectedRes = 0x00000006;
        public static int RatingBar_starWidth = 0x00000007;
        public static int RatingBar_startTotalNumber = 0x00000008;
    }

    public static final class xml {
        private xml() {}

        public static int file_paths = 0x7f150000;
    }
}
