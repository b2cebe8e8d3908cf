/*
 * A TextView that fills the read_challenge_rewards format string with the two reward totals. A tap
 * opens JoinReadDialog with the same detail.
 */
package com.jalvilia.page.task.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalvilia.page.task.dialog.JoinReadDialog;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.pointsculture.fundrama.R;

/**
 * Read-challenge rewards in the daily section; a tap explains the challenge.
 */
public class ReadEarnPointView extends AppCompatTextView {
    public ReadEarnPointView(Context context) {
        super(context);
    }

    public ReadEarnPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(QueryReadChallengeDetailResp detail) {
        // Both reward fields go straight into the format string, so a null field is printed as
        // "null".
        setText(getContext().getString(R.string.read_challenge_rewards, detail.richangReadTotalReward, detail.challengeReadTotalReward));
        // Each setData replaces the previous click listener, so a tap always uses the latest
        // detail.
        setOnClickListener(v -> {
            // The dialog opens only when the view's context is itself an Activity; with any other
            // context the tap does nothing.
            if (getContext() instanceof Activity) {
                JoinReadDialog.open((Activity) getContext(), detail);
            }
        });
    }
}
