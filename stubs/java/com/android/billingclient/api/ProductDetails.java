// Stand-in for Play Billing's product details: a listed product's id, type and formatted price.
package com.android.billingclient.api;

public class ProductDetails {
    private final String productId;
    private final String productType;
    private final String formattedPrice;

    ProductDetails(String productId, String productType, String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        this.formattedPrice = formattedPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Play keeps prices in offer details instead.
     */
    public String getFormattedPrice() {
        return formattedPrice;
    }
}
