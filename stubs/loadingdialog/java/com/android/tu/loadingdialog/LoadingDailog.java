// Stands for LoadingDailog of the LoadingDialog library (com.android.tu.loadingdialog, not served):
// a builder for a spinner dialog, here the app's LoadingDialog.
package com.android.tu.loadingdialog;

import android.content.Context;
import android.view.View;

import com.jalvilia.widget.dialog.LoadingDialog;
import com.pointsculture.fundrama.R;

public class LoadingDailog extends LoadingDialog {

    private final boolean showMessage;

    LoadingDailog(Context context, boolean showMessage, boolean cancelable, boolean cancelOutside) {
        super(context, null, cancelable);
        this.showMessage = showMessage;
        setCanceledOnTouchOutside(cancelOutside);
    }

    @Override
    public void show() {
        super.show();
        findViewById(R.id.tv_loading).setVisibility(showMessage ? View.VISIBLE : View.GONE);
    }

    /**
     * This Builder has no setMessage, unlike the library's, so the message text cannot be set
     * through it.
     */
    public static class Builder {
        private final Context context;
        private boolean showMessage = true, cancelable = true, cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDailog create() {
            return new LoadingDailog(context, showMessage, cancelable, cancelOutside);
        }
    }
}
