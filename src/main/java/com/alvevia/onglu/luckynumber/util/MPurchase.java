/*
 * Manages one in-app product through the Play Billing client: it connects, loads the product's
 * details, launches the purchase flow, acknowledges completed purchases and records ownership
 * through MSharedPreferences.setPuchase. A successful connect chains loadProductDetailsList,
 * syncPurchase and checkPurchase. Purchases made in the flow come back through onPurchasesUpdated
 * and then handlePurchase. The product id comes from R.string.purchase, and billing does anything
 * only after loadProductDetailsList has stored details.
 */
package com.alvevia.onglu.luckynumber.util;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.alvevia.onglu.luckynumber.R;

import java.util.List;

public class MPurchase {
    private static MPurchase instance;

    private BillingClient billingClient;
    private Activity activity;
    /**
     * Filled asynchronously by loadProductDetailsList; it stays null until that query answers.
     */
    private List<ProductDetails> mProductDetailsList;


    /**
     * Private, so instances come only from getInstance; the client reports purchase results to
     * onPurchasesUpdated.
     */
    private MPurchase(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
    }

    /**
     * The activity is used only on the first call; later calls return the existing instance, which
     * keeps the original activity whatever is passed.
     */
    public static MPurchase getInstance(Activity activity) {
        if (instance == null) {
            instance = new MPurchase(activity);
        }
        return instance;
    }

    public void connect() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only a successful setup runs the follow-up queries; a failed setup is not
                // retried here.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadProductDetailsList();
                    syncPurchase();
                    checkPurchase();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("TAG", "onBillingServiceDisconnected: Disconnected");
            }
        });
    }

    public void loadProductDetailsList() {
        // connect() only starts an asynchronous connection, so the query below is sent without
        // waiting for it.
        if (billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTED) {
            connect();
        }
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(activity.getString(R.string.purchase))
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()
                                        )
                        )
                        .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {
                        // Replaces any earlier list with this response without checking the result
                        // code.
                        mProductDetailsList = productDetailsList;
                    }
                }
        );
    }

    public void billing() {
        if (billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTED) {
            connect();
        }
        // Without details from an earlier loadProductDetailsList response this does nothing;
        // otherwise the first product in the list is offered.
        if (mProductDetailsList != null && mProductDetailsList.size() > 0) {
            ImmutableList productDetailsParamsList =
                    ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(mProductDetailsList.get(0)).build()
                    );
            BillingFlowParams billingFlowParams =
                    BillingFlowParams.newBuilder().
                            setProductDetailsParamsList(
                                    (List<BillingFlowParams.ProductDetailsParams>) productDetailsParamsList
                            ).build();
            billingClient.launchBillingFlow(activity, billingFlowParams);
        }
    }

    public void syncPurchase() {
        if (billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTED) {
            connect();
        }
        billingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
                    }
                }
        );
    }

    public void checkPurchase() {
        if (billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTED) {
            // When not connected, this only starts a connection; a successful setup then calls
            // checkPurchase again from the connect callback, and that call takes the else branch.
            connect();
        } else {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams
                    .newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();
            billingClient.queryPurchasesAsync(
                    queryPurchasesParams,
                    new PurchasesResponseListener() {
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                            if (purchases != null) {
                                boolean isPurchase = false;
                                for (Purchase purchase1 : purchases) {
                                    // Ownership is true if any returned purchase lists the
                                    // configured product and is in PURCHASED state; pending
                                    // purchases do not count.
                                    if (purchase1.getProducts().contains(activity.getString(R.string.purchase)) && purchase1.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        isPurchase = true;
                                    }
                                }
                                // False is stored as well, so a query with no matching purchase
                                // clears an earlier true; a null list leaves the flag unchanged.
                                MSharedPreferences.getInstance().setPuchase(isPurchase);
                            }
                        }
                    }
            );
        }
    }

    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The billing client calls this after a purchase flow; only an OK result with a list
        // reaches handlePurchase, and failures other than cancellation are only dropped.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e("TAG", "onPurchasesUpdated: USER_CANCELED");
            // Handle an error caused by a user cancelling the purchase flow.
        }
    }

    void handlePurchase(Purchase purchase) {
        // Pending purchases and other states are skipped, so ownership is recorded only once the
        // purchase is complete.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // The flag is set in this callback whatever result code the acknowledgement
                // returns.
                AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = billingResult -> {
                    MSharedPreferences.getInstance().setPuchase(true);
                };
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            } else {
                MSharedPreferences.getInstance().setPuchase(true);
            }
        }
    }

    /**
     * Ends the client's connection but keeps the singleton; a later method that finds the client
     * disconnected calls connect() again.
     */
    public void disconect() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

}
