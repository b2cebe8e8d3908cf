/*
 * A centered confirm dialog that adds the item identified by collectId to a collection. The ok
 * button sends the request through JavaToKotlinNet and hands the result to handleCollectResult,
 * while the cancel button just closes the dialog. Both paths that close the dialog call
 * callback.ok(), so the caller hears about a cancel and about a finished request in the same way.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.util.ToastUtils2;
import com.pointsculture.fundrama.R;

public class AddToCollectDialog extends CenterPopupView implements View.OnClickListener {

    public TextView cancelView;
    public TextView okView;
    public Activity activity;
    public long collectId;
    public OkCallback callback;

    /**
     * This constructor leaves activity and callback null, but both buttons lead to callback.ok(),
     * which only the three-argument constructor sets up.
     */
    public AddToCollectDialog(@NonNull Context context) {
        super(context);
    }

    public AddToCollectDialog(Activity activity, long collectId, OkCallback callback) {
        super(activity);
        this.activity = activity;
        this.collectId = collectId;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add_to_collect;
    }

    public void addToCollect() {
        // collectId + "" turns the id into its decimal string, for example 42 becomes "42"; the
        // lambda forwards whatever result object the call delivers.
        JavaToKotlinNet.INSTANCE.addToCollect(collectId + "", result -> handleCollectResult(result));
    }

    /**
     * A null result closes and calls back without a toast, a String result shows the success toast
     * first, and any other type leaves the dialog open and calls nothing.
     */
    public final void handleCollectResult(Object result) {
        if (result == null) {
            dismiss();
            callback.ok();
            return;
        }
        if (result instanceof String) {
            ToastUtils2.showLongToast(activity, getResources().getString(R.string.addToMyCollectSuccess));
            dismiss();
            callback.ok();
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel closes and calls back; ok starts the request and leaves the dialog open until the
        // result arrives; any other id is ignored.
        int i = v.getId();
        if (i != R.id.cancel_tv) {
            if (i != R.id.ok_tv) {
                return;
            }
            addToCollect();
            return;
        }
        dismiss();
        callback.ok();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.cancelView = (TextView) findViewById(R.id.cancel_tv);
        this.okView = (TextView) findViewById(R.id.ok_tv);
        this.cancelView.setOnClickListener(this);
        this.okView.setOnClickListener(this);
    }

    /**
     * Called both on cancel and after a finished add, with nothing to tell the two apart.
     */
    public interface OkCallback {
        void ok();
    }
}
