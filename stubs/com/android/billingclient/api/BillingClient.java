// Stand-in for Play Billing's BillingClient: no Play Store here. Connecting always succeeds,
// product details echo the ids asked for, and the purchase flow sells nothing (the user
// "cancels"). Purchases exist only when a test calls addTestPurchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /**
     * Purchases made by tests, shared by every client as if they belonged to one Play account.
     */
    private static final List<Purchase> purchases = new ArrayList<>();
    /**
     * Connected clients, which hear about new test purchases.
     */
    private static final List<BillingClient> liveClients = new ArrayList<>();
    private static int nextToken = 1;

    private final PurchasesUpdatedListener listener;
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the context, which Play Billing uses to bind to the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test hook: records an unacknowledged PURCHASED purchase of productId and delivers it, with
     * OK, to the PurchasesUpdatedListener of every connected client, on the main looper.
     */
    public static void addTestPurchase(String productId) {
        Purchase purchase = new Purchase(productId, Purchase.PurchaseState.PURCHASED,
                "test-purchase-token-" + nextToken++);
        purchases.add(purchase);
        for (BillingClient client : new ArrayList<>(liveClients)) {
            post(() -> client.listener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.OK), List.of(purchase)));
        }
    }

    /**
     * Test hook: forgets every test purchase and every connected client.
     */
    public static void clearTestPurchases() {
        purchases.clear();
        liveClients.clear();
        nextToken = 1;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Connects at once and never calls onBillingServiceDisconnected, whereas Play Billing
        // binds to the Play Store service asynchronously and may later report a lost connection.
        connectionState = ConnectionState.CONNECTED;
        if (!liveClients.contains(this)) {
            liveClients.add(this);
        }
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
        liveClients.remove(this);
    }

    public int getConnectionState() {
        return connectionState;
    }

    /**
     * Answers one ProductDetails per product asked for.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         ProductDetailsResponseListener responseListener) {
        if (connectionState != ConnectionState.CONNECTED) {
            post(() -> responseListener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> productDetailsList = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            productDetailsList.add(new ProductDetails(product.getProductId()));
        }
        post(() -> responseListener.onProductDetailsResponse(
                new BillingResult(BillingResponseCode.OK), productDetailsList));
    }

    /**
     * Sells nothing: the flow ends as if the user cancelled it.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (connectionState != ConnectionState.CONNECTED) {
            return disconnected();
        }
        post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.USER_CANCELED);
    }

    /**
     * Ignores the product type and returns every test purchase as a Purchase, while Play Billing
     * queries one product type and returns PurchaseHistoryRecord objects.
     */
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params,
                                          PurchaseHistoryResponseListener responseListener) {
        BillingResult result = answer();
        List<Purchase> found = new ArrayList<>(purchases);
        post(() -> responseListener.onPurchaseHistoryResponse(result, found));
    }

    /**
     * Ignores the product type and returns every test purchase, whereas Play Billing returns only
     * purchases of the type asked for.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params,
                                    PurchasesResponseListener responseListener) {
        BillingResult result = answer();
        List<Purchase> found = new ArrayList<>(purchases);
        post(() -> responseListener.onQueryPurchasesResponse(result, found));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        if (connectionState != ConnectionState.CONNECTED) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.setAcknowledged(true);
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult result = new BillingResult(code);
        post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    private BillingResult answer() {
        return connectionState == ConnectionState.CONNECTED
                ? new BillingResult(BillingResponseCode.OK) : disconnected();
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; Play Billing's build throws IllegalArgumentException unless this was
         * called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("A PurchasesUpdatedListener is required");
            }
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTED = 2;
        public static final int CLOSED = 3;

        private ConnectionState() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }
}
