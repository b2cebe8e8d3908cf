/*
 * Shows a spinner dialog with an optional message over a transparent window. The constructor
 * decides whether back and outside touches close it, and onCreate inflates the layout and fills in
 * the text.
 */
package com.jalvilia.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.pointsculture.fundrama.R;

/**
 * Plain loading dialog with a spinner and a text. cancelable also lets a touch outside close it.
 */
public class LoadingDialog extends Dialog {

    private final String text;

    public LoadingDialog(Context context, String text, boolean cancelable) {
        super(context);
        this.text = text;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_layout);
        if (getWindow() != null) {
            // A transparent window background means only the layout's own background shows, not
            // the default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView tvLoading = findViewById(R.id.tv_loading);
        // A null text keeps whatever text the layout already gives tv_loading.
        if (text != null) {
            tvLoading.setText(text);
        }
    }
}
