/*
 * Full-width centred popup with one checkbox and an OK button, restyled when the reader is in
 * night mode. Toggling the checkbox row saves its state at once through App.setShowShare. OK saves
 * the same state through App.setShowCopy and then dismisses. The type text gets a highlighted part
 * through TextLinkHelper. show() declines to display over an activity that is null, destroyed or
 * finishing.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.App;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.TextLinkHelper;
import com.pointsculture.fundrama.R;

import java.util.Objects;

public class CopyDialog extends CenterPopupView {

    public Activity activity;

    public CopyDialog(@NonNull Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvType = findViewById(R.id.tv_type);
        RelativeLayout rlContainer = findViewById(R.id.rl_container);
        LinearLayout llCheckbox = findViewById(R.id.ll_checkbox);
        TextView tvCheckBox = findViewById(R.id.tv_checkbox);
        TextView tvOk = findViewById(R.id.tv_ok);
        final CheckBox checkBox = findViewById(R.id.iv_checkbox);

        //夜间模式处理
        if (!ReadSettingUtil.INSTANCE.isDay()) {
            rlContainer.setBackgroundResource(R.drawable.bg_dialog_share_new2);
            tvTitle.setTextColor(Color.parseColor("#ACACAC"));
            tvType.setTextColor(Color.parseColor("#999999"));
            tvCheckBox.setTextColor(Color.parseColor("#666666"));
            tvOk.setTextColor(Color.parseColor("#9DA89F"));
            tvOk.setBackgroundResource(R.drawable.bg_shape_copy_ok2);
            checkBox.setBackgroundResource(com.belsavan.easyad.R.drawable.checkbox_selector_h);
        }

        // The whole row toggles the checkbox, so a tap on the label changes it too. The share flag
        // is written on every toggle, not when OK is pressed.
        llCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
                App.Companion.setShowShare(checkBox.isChecked());
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored only when OK is pressed, so closing the popup any other way leaves the
                // copy flag unchanged.
                App.Companion.setShowCopy(checkBox.isChecked());
                dismiss();
            }
        });

        String string = AppUtils.INSTANCE.getString(activity, R.string.open_share_type);
        String string2 = AppUtils.INSTANCE.getString(activity, R.string.open_share_type2);

        // Both strings go to TextLinkHelper.setHighlightText with an empty click handler, so
        // tapping the highlighted text does nothing.
        TextLinkHelper.setHighlightText(activity,tvType,string,string2,v -> {

        });
    }

    @Override
    public int getMaxWidth() {
        // Returns MATCH_PARENT rather than a pixel width, so the popup may fill the available
        // width.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_copy;
    }

    @Override
    public BasePopupView show() {
        if (activity==null)return null;
        // Java binds && before ||, so this reads (nonNull && isDestroyed) || isFinishing. Since
        // null already returned above, it amounts to destroyed or finishing.
        if (Objects.nonNull(activity) && activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
