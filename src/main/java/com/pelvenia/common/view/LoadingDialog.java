/*
 * A Dialog that, when created, removes the title bar, makes its window background transparent and
 * shows the dialog_loading layout.
 */
package com.pelvenia.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.pelvenia.common.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public void setStyle(int style) {
        requestWindowFeature(style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so this call comes ahead of
        // setting the content.
        setStyle(Window.FEATURE_NO_TITLE);
        //使窗口背景透明
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setContentView(R.layout.dialog_loading);
    }
}
