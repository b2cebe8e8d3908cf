package billing;

import com.android.billingclient.api.ProductDetails;
import com.anjlab.android.iab.v3.BillingProcessor;

import java.util.List;

/** Callbacks of the billing manager GradientSpan. */
public class ClickGuard {
    /** Purchase events, as anjlab's BillingProcessor reports them. */
    public interface BillingHandler extends BillingProcessor.IBillingHandler {
    }

    /** Owned purchases restored from Google Play (or not). */
    public interface PurchasesCallback extends BillingProcessor.IPurchasesResponseListener {
    }

    public interface SkuDetailsCallback {
        void onSkuDetailsResponse(List<ProductDetails> productDetailsList);

        void onSkuDetailsError(String error);
    }

    public interface SkuDetailsListener extends SkuDetailsCallback {
    }

    public interface ProductDetailsListener extends SkuDetailsCallback {
    }
}
