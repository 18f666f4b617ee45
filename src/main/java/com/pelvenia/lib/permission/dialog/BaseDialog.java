package com.pelvenia.lib.permission.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelvenia.lib.permission.R;

public class BaseDialog extends Dialog {
    private Context context; // 上下文
    /**
     * 用于自定义 Dialog 的弹出方式
     *
     * @param context 上下文
     */
    public BaseDialog(Context context) {
        // 自定义 Dialog 主题
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    /**
     * 显示 Dialog
     *
     * @param view 要显示的布局
     */
    public void show(View view) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // 配置 Dialog
        window.setContentView(view);
        // 设置 Dialog 属性
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置重力
        params.gravity = Gravity.CENTER;
        // 设置高度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置百分比
        int width = window.getDecorView().getResources().getDisplayMetrics().widthPixels;
        // Dialog width is 90% of the screen width, e.g. 1080 px gives 972 px. The cast truncates
        // any fraction.
        params.width = (int) (width * 0.9);
        window.setAttributes(params);
        // 显示 Dialog
        show();
    }

    @Override
    public void show() {
        // Shows only if the context resolves to an Activity that is not finishing. Otherwise the
        // call is silently dropped.
        Activity activity = ActivityUtils.getActivityByContext(context);

        // 避免 Activity 可能为空
        if (activity != null && !activity.isFinishing()){
            // Activity 不为空并且没有在销毁
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Unlike show(), a finishing Activity still dismisses its dialog, so the window is not
        // leaked.
        Activity activity = ActivityUtils.getActivityByContext(context);
        // 避免 Activity 可能为空
        if (activity != null){
            // Activity 不为空
            super.dismiss();
        }
    }

    /**
     * True when the touch lies more than the window touch slop outside the decor view on any side.
     * Always false while there is no window.
     */
    public boolean isOutOfBounds(Context context, MotionEvent event) {

        final int x = (int) event.getX();

        final int y = (int) event.getY();

        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();

        if (getWindow() == null) {
            return false;
        } else {
            final View decorView = getWindow().getDecorView();

            // With slop 16 and a width of 900, x from -16 to 916 still counts as inside.
            return (x < -slop) || (y < -slop)

                    || (x > (decorView.getWidth()+slop))

                    || (y > (decorView.getHeight()+slop));

        }

    }
}
