/*
 * Lets a span of text open TaskNewTaskTipsDialog on the activity held by the given
 * TaskCenterSectionDelegate. The tap is dropped when ClickThrottle.checkClick returns true for the
 * view's id.
 */
package app.task.adapter;

import android.text.style.ClickableSpan;
import android.view.View;

import com.jalvilia.page.task.dialog.TaskNewTaskTipsDialog;
import com.jalvilia.util.ClickThrottle;

public class NewTaskTipsSpan extends ClickableSpan {

    public final TaskCenterSectionDelegate delegate;

    public NewTaskTipsSpan(TaskCenterSectionDelegate taskCenterSectionDelegate) {
        delegate = taskCenterSectionDelegate;
    }

    @Override
    public void onClick(View view) {
        if (ClickThrottle.checkClick(view.getId())) {
            return;
        }
        TaskNewTaskTipsDialog.open(TaskCenterSectionDelegate.getActivity(delegate));
    }

}
