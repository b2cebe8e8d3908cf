/*
 * A padded single text line for one earn-points task, built by setData from the task's fields.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalvilia.key.EarnPointTaskPosition;
import com.jalvilia.net.response.EarnPointTaskListResp;

/**
 * One earn-points task (reading or watching): its title, progress and reward.
 */
public class TaskReadBookOrVideoEarnPoinsView extends AppCompatTextView {
    public TaskReadBookOrVideoEarnPoinsView(Context context) {
        super(context);
    }

    public TaskReadBookOrVideoEarnPoinsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(EarnPointTaskListResp task, EarnPointTaskPosition position) {
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        // 8 dp on every side, e.g. 16 px at density 2.
        setPadding(pad, pad, pad, pad);
        // E.g. title Read, 2 of 5 done and 30 gold gives "Read  2/5  +30".
        setText(task.getTaskTitle() + "  " + task.getFinishNum() + "/" + task.getTotalNum() + "  +" + task.getGold());
    }
}
