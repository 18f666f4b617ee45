package com.pelvenia.common;

public final class R {
	private R() {
	}

	public static final class attr {
		private attr() {
		}

		public static int picRatio = 0x7f0403cb;

		public static int stickyFooter = 0x7f0404e0;

		public static int stickyHeader = 0x7f0404e1;
	}

	public static final class color {
		private color() {
		}

		public static int background_color2 = 0x7f060023;

		public static int black = 0x7f060028;

		public static int blue = 0x7f06002d;

		public static int color_red = 0x7f060044;

		public static int light_gray = 0x7f06008b;

		public static int orange = 0x7f06031e;

		public static int transparent = 0x7f060341;

		public static int white = 0x7f060342;

		public static int window_background_color = 0x7f060343;
	}

	public static final class drawable {
		private drawable() {
		}

		public static int loading = 0x7f0801c9;

		public static int loading_dialog_progressbar = 0x7f0801ca;

		public static int shape_loading_dialog = 0x7f08025c;
	}

	public static final class id {
		private id() {
		}

		public static int id_tv_loading_dialog_text = 0x7f0a0165;

		public static int load_more_load_complete_view = 0x7f0a01ec;

		public static int load_more_load_end_view = 0x7f0a01ed;

		public static int load_more_load_fail_view = 0x7f0a01ee;

		public static int load_more_loading_view = 0x7f0a01ef;

		public static int loading_progress = 0x7f0a01f1;

		public static int loading_text = 0x7f0a01f2;

		public static int tv_prompt = 0x7f0a03ac;
	}

	public static final class layout {
		private layout() {
		}

		public static int dialog_loading = 0x7f0d0056;

		public static int view_load_more = 0x7f0d00dc;
	}

	public static final class string {
		private string() {
		}

		public static int app_name = 0x7f12001c;

		public static int loading = 0x7f1200b2;

		public static int no_net = 0x7f12012f;
	}

	public static final class styleable {
		private styleable() {
		}

		public static int[] RatioLayout = { 0x7f0403cb };

		public static int RatioLayout_picRatio = 0;

		public static int[] StickyScrollView = { 0x7f0404e0, 0x7f0404e1 };

		public static int StickyScrollView_stickyFooter = 0;

		public static int StickyScrollView_stickyHeader = 1;
	}
}
