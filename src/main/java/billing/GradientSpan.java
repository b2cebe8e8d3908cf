/*
 * Puts two billing clients behind one process-wide singleton. Anjlab's BillingProcessor handles
 * purchases, subscriptions, consumption and the restore of owned purchases, while a Play Billing
 * BillingClient only looks up product details. init must run first: before it, the
 * processor-backed methods do nothing or return empty or null, and product queries report "billing
 * not initialized". Details found by queries are cached by product id, and launchPurchase reads
 * that cache to choose between subscribing and a one-time purchase.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's billing manager. Purchases, consumption and the restore of owned purchases go through
 * anjlab's BillingProcessor (whose handler receives the results); product details come from Play
 * Billing and are kept by product id.
 */
public class GradientSpan {
    private static final String LICENSE_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
    private static GradientSpan instance;
    private BillingProcessor billingProcessor;
    private BillingClient billingClient;
    /**
     * Product id to details, filled by each successful query pass; a later result for the same id
     * replaces the value and keeps its first-insertion position.
     */
    private final Map<String, ProductDetails> productDetails = new LinkedHashMap<>();
    /**
     * Set on each launchPurchase call, whether or not a purchase flow actually starts.
     */
    private String lastProductId;

    public static synchronized GradientSpan getInstance() {
        if (instance == null) {
            instance = new GradientSpan();
        }
        return instance;
    }

    public void init(Context context, ClickGuard.BillingHandler handler) {
        // Later calls return at once, so the handler passed first stays in place and any other
        // handler is ignored.
        if (billingProcessor != null) {
            return;
        }
        // Both clients are built from the application context, so neither keeps the passed
        // Activity.
        billingProcessor = new BillingProcessor(context.getApplicationContext(), LICENSE_KEY, handler);
        billingProcessor.initialize();
        // The BillingClient is only built here; queryProductDetails connects it on first use.
        billingClient = BillingClient.newBuilder(context.getApplicationContext())
                .setListener((result, purchases) -> {
                })
                .enablePendingPurchases()
                .build();
    }

    /**
     * False before init and until the processor reports a connection.
     */
    public boolean isReady() {
        return billingProcessor != null && billingProcessor.isConnected();
    }

    public boolean isAvailable() {
        return isReady();
    }

    public void querySkuDetails(String productId, ClickGuard.SkuDetailsCallback callback) {
        queryProductDetails(Collections.singletonList(productId), callback);
    }

    public void querySkuDetails(List<String> productIds, ClickGuard.SkuDetailsCallback callback) {
        queryProductDetails(productIds, callback);
    }

    /**
     * Same single-product query; the price is read from the returned ProductDetails.
     */
    public void queryPriceFor(String productId, ClickGuard.SkuDetailsCallback callback) {
        querySkuDetails(productId, callback);
    }

    /**
     * Asks Play for the products both as in-app items and as subscriptions; the callback gets all
     * that were found.
     */
    public void queryProductDetails(List<String> productIds, ClickGuard.SkuDetailsCallback callback) {
        // Before init the callback fails at once, without contacting Play.
        if (billingClient == null) {
            callback.onSkuDetailsError("billing not initialized");
            return;
        }
        // Already connected: start the INAPP pass with an empty accumulator.
        if (billingClient.isReady()) {
            queryProductDetails(productIds, BillingClient.ProductType.INAPP, new ArrayList<>(), callback);
            return;
        }
        // Otherwise connect first. On OK the same INAPP pass runs; any other code sends Play's
        // debug message to the callback.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails(productIds, BillingClient.ProductType.INAPP, new ArrayList<>(), callback);
                } else {
                    callback.onSkuDetailsError(result.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Runs one pass per product type, INAPP then SUBS, each sending the full id list, adding hits
     * to both found and the cache. For example, ids [a, b] with a in-app and b a subscription: the
     * INAPP pass adds a, the SUBS pass adds b, and the callback gets [a, b]. An empty id list
     * answers with found at once. An error in either pass reports only the error, so items from
     * the INAPP pass are dropped from the answer, although they stay cached.
     */
    private void queryProductDetails(List<String> productIds, String type, List<ProductDetails> found, ClickGuard.SkuDetailsCallback callback) {
        if (productIds.isEmpty()) {
            callback.onSkuDetailsResponse(found);
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (result, list) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                callback.onSkuDetailsError(result.getDebugMessage());
                return;
            }
            for (ProductDetails details : list) {
                productDetails.put(details.getProductId(), details);
                found.add(details);
            }
            // After INAPP, recurse for SUBS with the same accumulator; only the SUBS pass ends
            // with a success callback.
            if (BillingClient.ProductType.INAPP.equals(type)) {
                queryProductDetails(productIds, BillingClient.ProductType.SUBS, found, callback);
            } else {
                callback.onSkuDetailsResponse(found);
            }
        });
    }

    /**
     * A copy in cache order, so changes to the returned list leave the cache untouched.
     */
    public List<ProductDetails> getSkuDetails() {
        return new ArrayList<>(productDetails.values());
    }

    public ProductDetails getProductDetails(String productId) {
        return productDetails.get(productId);
    }

    public ProductDetails getSkuDetail(String productId) {
        return getProductDetails(productId);
    }

    /** Buys a product: as a subscription when Play lists it with subscription offers. */
    public void launchPurchase(Activity activity, String productId) {
        lastProductId = productId;
        ProductDetails details = productDetails.get(productId);
        // Only cached details decide. A product never queried, or one without subscription offers,
        // takes the one-time purchase path; before init nothing is launched on either path.
        if (details != null && details.getSubscriptionOfferDetails() != null) {
            subscribe(activity, productId);
        } else if (billingProcessor != null) {
            billingProcessor.purchase(activity, productId);
        }
    }

    /** The product of the last purchase started, e.g. to continue it after a cancel. */
    public String getLastProductId() {
        return lastProductId;
    }

    public void subscribe(Activity activity, String productId) {
        if (billingProcessor != null) {
            billingProcessor.subscribe(activity, productId);
        }
    }

    /**
     * Before init it returns without calling the callback; a null callback is allowed and is
     * simply not called.
     */
    public void consume(String productId, ClickGuard.PurchasesCallback callback) {
        if (billingProcessor == null) {
            return;
        }
        billingProcessor.consumePurchaseAsync(productId, new BillingProcessor.IPurchasesResponseListener() {
            @Override
            public void onPurchasesSuccess() {
                if (callback != null) callback.onPurchasesSuccess();
            }

            @Override
            public void onPurchasesError() {
                if (callback != null) callback.onPurchasesError();
            }
        });
    }

    /** Consumes the purchase; onConsumed runs once it is consumed. */
    public void consumePurchase(String productId, Runnable onConsumed) {
        // onConsumed runs only on success; on error, or before init, nothing is called.
        consume(productId, new ClickGuard.PurchasesCallback() {
            @Override
            public void onPurchasesSuccess() {
                onConsumed.run();
            }

            @Override
            public void onPurchasesError() {
            }
        });
    }

    /** Reloads the owned purchases from Google Play. */
    public void restorePurchases(ClickGuard.PurchasesCallback callback) {
        // Before init the callback is never called.
        if (billingProcessor != null) {
            billingProcessor.loadOwnedPurchasesFromGoogleAsync(callback);
        }
    }

    /**
     * Owned in-app ids first, then owned subscription ids; empty before init.
     */
    public List<String> getPurchasedProductIds() {
        List<String> ids = new ArrayList<>();
        if (billingProcessor != null) {
            ids.addAll(billingProcessor.listOwnedProducts());
            ids.addAll(billingProcessor.listOwnedSubscriptions());
        }
        return ids;
    }

    public PurchaseInfo getPurchaseInfo(String productId) {
        if (billingProcessor == null) {
            return null;
        }
        // In-app purchase info first, subscription info as the fallback; null when neither has the
        // product.
        PurchaseInfo info = billingProcessor.getPurchaseInfo(productId);
        return info != null ? info : billingProcessor.getSubscriptionPurchaseInfo(productId);
    }
}
