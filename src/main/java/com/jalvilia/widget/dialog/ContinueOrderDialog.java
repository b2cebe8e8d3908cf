/*
 * Centred popup asking whether to continue an order. Cancel only dismisses. OK clears the H5
 * page's "from" value, opens the current OrderNavigator target from the host activity, sends that
 * same target to HomeActivity as an event, and then dismisses.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.util.ClickThrottle;
import com.pointsculture.fundrama.R;

import order.OrderNavigator;

public class ContinueOrderDialog extends CenterPopupView {

    public Activity activity;

    public ContinueOrderDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onOkClick(View v) {
        // When ClickThrottle.checkClick returns true for this view id, the click is ignored and
        // the popup stays open.
        if (ClickThrottle.checkClick(v.getId())) return;
        H5Activity.Companion.setFrom("");
        OrderNavigator.getInstance().open(activity, OrderNavigator.getInstance().getTarget());

        HomeActivity.Companion.sendEvent(OrderNavigator.getInstance().getTarget(),"","");
        dismiss();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView okButton = findViewById(R.id.ok_tv);
        TextView cancelButton = findViewById(R.id.cancel_tv);

        TextView titleTv = findViewById(R.id.dialog_title_tv);


        okButton.setOnClickListener(view -> {
            onOkClick(view);
        });

        cancelButton.setOnClickListener(view -> {
            onCancelClick(view);
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_continue_order;
    }
}
