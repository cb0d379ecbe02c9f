// Stand-in for Play Billing's ProductDetails: only the product id (no price, no title).
package com.android.billingclient.api;

public class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }
}
