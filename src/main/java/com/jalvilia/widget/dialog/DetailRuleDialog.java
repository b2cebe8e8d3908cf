/*
 * Full-width centred popup showing a rules layout whose only wired control is the close icon,
 * which dismisses it. The constructor is protected, so it is created from this package or a
 * subclass.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.fundrama.R;

import java.util.Objects;

public class DetailRuleDialog extends CenterPopupView {

    public Activity activity;

    protected DetailRuleDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_detail_rule;
    }

    @Override
    public int getMaxWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public BasePopupView show() {
        // show() returns null when activity is null, destroyed or finishing.
        if (activity==null)return null;
        // Given the null return above, this mix of && and || reduces to isDestroyed() ||
        // isFinishing().
        if (Objects.nonNull(activity) && activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
