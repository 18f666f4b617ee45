package com.pelvenia.flycoroundview;

public final class R {
	private R() {
	}

	public static final class attr {
		private attr() {
		}

		public static int rv_backgroundColor = 0x7f04040e;

		public static int rv_backgroundPressColor = 0x7f04040f;

		public static int rv_cornerRadius = 0x7f040410;

		public static int rv_cornerRadius_BL = 0x7f040411;

		public static int rv_cornerRadius_BR = 0x7f040412;

		public static int rv_cornerRadius_TL = 0x7f040413;

		public static int rv_cornerRadius_TR = 0x7f040414;

		public static int rv_isRadiusHalfHeight = 0x7f040415;

		public static int rv_isRippleEnable = 0x7f040416;

		public static int rv_isWidthHeightEqual = 0x7f040417;

		public static int rv_strokeColor = 0x7f040418;

		public static int rv_strokePressColor = 0x7f040419;

		public static int rv_strokeWidth = 0x7f04041a;

		public static int rv_textPressColor = 0x7f04041b;
	}

	public static final class styleable {
		private styleable() {
		}

		public static int[] RoundFrameLayout = { 0x7f04040e, 0x7f04040f, 0x7f040410, 0x7f040411, 0x7f040412, 0x7f040413, 0x7f040414, 0x7f040415,
				0x7f040416, 0x7f040417, 0x7f040418, 0x7f040419, 0x7f04041a };

		public static int RoundFrameLayout_rv_backgroundColor = 0;

		public static int RoundFrameLayout_rv_backgroundPressColor = 1;

		public static int RoundFrameLayout_rv_cornerRadius = 2;

		public static int RoundFrameLayout_rv_cornerRadius_BL = 3;

		public static int RoundFrameLayout_rv_cornerRadius_BR = 4;

		public static int RoundFrameLayout_rv_cornerRadius_TL = 5;

		public static int RoundFrameLayout_rv_cornerRadius_TR = 6;

		public static int RoundFrameLayout_rv_isRadiusHalfHeight = 7;

		public static int RoundFrameLayout_rv_isRippleEnable = 8;

		public static int RoundFrameLayout_rv_isWidthHeightEqual = 9;

		public static int RoundFrameLayout_rv_strokeColor = 10;

		public static int RoundFrameLayout_rv_strokePressColor = 11;

		public static int RoundFrameLayout_rv_strokeWidth = 12;

		public static int[] RoundLinearLayout = { 0x7f04040e, 0x7f04040f, 0x7f040410, 0x7f040411, 0x7f040412, 0x7f040413, 0x7f040414, 0x7f040415,
				0x7f040416, 0x7f040417, 0x7f040418, 0x7f040419, 0x7f04041a };

		public static int RoundLinearLayout_rv_backgroundColor = 0;

		public static int RoundLinearLayout_rv_backgroundPressColor = 1;

		public static int RoundLinearLayout_rv_cornerRadius = 2;

		public static int RoundLinearLayout_rv_cornerRadius_BL = 3;

		public static int RoundLinearLayout_rv_cornerRadius_BR = 4;

		public static int RoundLinearLayout_rv_cornerRadius_TL = 5;

		public static int RoundLinearLayout_rv_cornerRadius_TR = 6;

		public static int RoundLinearLayout_rv_isRadiusHalfHeight = 7;

		public static int RoundLinearLayout_rv_isRippleEnable = 8;

		public static int RoundLinearLayout_rv_isWidthHeightEqual = 9;

		public static int RoundLinearLayout_rv_strokeColor = 10;

		public static int RoundLinearLayout_rv_strokePressColor = 11;

		public static int RoundLinearLayout_rv_strokeWidth = 12;

		public static int[] RoundRelativeLayout = { 0x7f04040e, 0x7f04040f, 0x7f040410, 0x7f040411, 0x7f040412, 0x7f040413, 0x7f040414, 0x7f040415,
				0x7f040416, 0x7f040417, 0x7f040418, 0x7f040419, 0x7f04041a };

		public static int RoundRelativeLayout_rv_backgroundColor = 0;

		public static int RoundRelativeLayout_rv_backgroundPressColor = 1;

		public static int RoundRelativeLayout_rv_cornerRadius = 2;

		public static int RoundRelativeLayout_rv_cornerRadius_BL = 3;

		public static int RoundRelativeLayout_rv_cornerRadius_BR = 4;

		public static int RoundRelativeLayout_rv_cornerRadius_TL = 5;

		public static int RoundRelativeLayout_rv_cornerRadius_TR = 6;

		public static int RoundRelativeLayout_rv_isRadiusHalfHeight = 7;

		public static int RoundRelativeLayout_rv_isRippleEnable = 8;

		public static int RoundRelativeLayout_rv_isWidthHeightEqual = 9;

		public static int RoundRelativeLayout_rv_strokeColor = 10;

		public static int RoundRelativeLayout_rv_strokePressColor = 11;

		public static int RoundRelativeLayout_rv_strokeWidth = 12;

		public static int[] RoundTextView = { 0x7f04040e, 0x7f04040f, 0x7f040410, 0x7f040411, 0x7f040412, 0x7f040413, 0x7f040414, 0x7f040415,
				0x7f040416, 0x7f040417, 0x7f040418, 0x7f040419, 0x7f04041a, 0x7f04041b };

		public static int RoundTextView_rv_backgroundColor = 0;

		public static int RoundTextView_rv_backgroundPressColor = 1;

		public static int RoundTextView_rv_cornerRadius = 2;

		public static int RoundTextView_rv_cornerRadius_BL = 3;

		public static int RoundTextView_rv_cornerRadius_BR = 4;

		public static int RoundTextView_rv_cornerRadius_TL = 5;

		public static int RoundTextView_rv_cornerRadius_TR = 6;

		public static int RoundTextView_rv_isRadiusHalfHeight = 7;

		public static int RoundTextView_rv_isRippleEnable = 8;

		public static int RoundTextView_rv_isWidthHeightEqual = 9;

		public static int RoundTextView_rv_strokeColor = 10;

		public static int RoundTextView_rv_strokePressColor = 11;

		public static int RoundTextView_rv_strokeWidth = 12;

		public static int RoundTextView_rv_textPressColor = 13;
	}
}
