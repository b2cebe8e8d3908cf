/*
 * Abstract dialog that subclasses complete by supplying the permissions to request and the views
 * that act as the positive and negative buttons.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class PermissionDialog extends Dialog {

    public PermissionDialog(Context context, int theme) {
        super(context, theme);
    }

    public abstract List getPermissionsToRequest();

    public abstract View getPositiveButton();

    public abstract View getNegativeButton();
}
