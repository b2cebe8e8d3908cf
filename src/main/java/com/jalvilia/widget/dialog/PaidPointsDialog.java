package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.fundrama.R;

import eventbus.EventTracker;
import readevent.LockChapterEvent;

/**
 * Tells the reader what a chapter costs and what is left of the balance; OK pays the chapter with
 * points (ReadActivity hears LockChapterEvent(2)) and closes it.
 */
public class PaidPointsDialog extends CenterPopupView {
    private final Activity activity;
    private final String gold;
    private final String balance;

    public PaidPointsDialog(Activity activity, String gold, String balance, String title, int type) {
        super(activity);
        this.activity = activity;
        this.gold = gold;
        this.balance = balance;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_paid_points_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_gold)).setText(activity.getString(R.string.spend_points, gold));
        ((TextView) findViewById(R.id.tv_balance)).setText(activity.getString(R.string.balance_points, balance));
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            EventTracker.get("lock_chapter_event").post(new LockChapterEvent(2));
            dismiss();
        });
    }
}
