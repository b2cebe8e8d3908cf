/*
 * Centred popup asking whether to stop following an author, with its texts set in code. Cancel
 * only dismisses. The unfollow button dismisses and then calls UnfollowListener.onUnfollow, so the
 * caller carries out the unfollow itself.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.fundrama.R;

public class FollowDialog extends CenterPopupView implements View.OnClickListener {

    public TextView titleText;
    public TextView okText;
    public TextView cancelText;

    /**
     * Called only from the unfollow button, after dismiss(), and must be non-null for that path.
     */
    public UnfollowListener unfollowListener;

    public FollowDialog(@NonNull Context context, UnfollowListener unfollowListener) {
        super(context);
        this.unfollowListener = unfollowListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_follow;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelText = findViewById(R.id.cancel_tv);
        okText = findViewById(R.id.ok_tv);
        titleText = findViewById(R.id.dialog_title_tv);

        // The cancel label is read from another package's R class, not the app's own.
        cancelText.setText(getResources().getString(com.tapjoy.sdk.R.string.cancel));
        okText.setText(R.string.unfollow);
        titleText.setText(R.string.no_longer_care_about_this_author);

        cancelText.setOnClickListener(this);
        okText.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_tv) {
            dismiss();
        } else if (id == R.id.ok_tv) {
            dismiss();
            unfollowListener.onUnfollow();
        }
    }

    /**
     * Implemented by the caller to act once the user confirms the unfollow.
     */
    public interface UnfollowListener{
        void onUnfollow();
    }
}
