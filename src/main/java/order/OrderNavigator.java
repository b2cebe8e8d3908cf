package order;

import android.app.Activity;
import android.text.TextUtils;

import billing.GradientSpan;

/** Reopens the purchase the user last started, e.g. after cancelling it. */
public class OrderNavigator {
    private static final OrderNavigator INSTANCE = new OrderNavigator();

    public static OrderNavigator getInstance() {
        return INSTANCE;
    }

    /** The product of the last purchase started. */
    public String getTarget() {
        return GradientSpan.getInstance().getLastProductId();
    }

    public void open(Activity activity, String target) {
        if (!TextUtils.isEmpty(target)) {
            GradientSpan.getInstance().launchPurchase(activity, target);
        }
    }
}
