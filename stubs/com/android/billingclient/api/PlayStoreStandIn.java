// Part of the Google Play Billing stand-in (com.android.billingclient.api): the store side that the
// BillingClient stand-in talks to, in this process. Nothing is paid unless a test calls setPurchase for
// a product; the next purchase flow for that product then completes as paid. The purchase stays owned
// until it is consumed.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class PlayStoreStandIn {
    private static final Set<String> paidProducts = new HashSet<>();
    private static final List<Purchase> owned = new ArrayList<>();

    private PlayStoreStandIn() {
    }

    public static synchronized void setPurchase(String productId) {
        paidProducts.add(productId);
    }

    public static synchronized List<Purchase> getOwnedPurchases() {
        return new ArrayList<>(owned);
    }

    public static synchronized void reset() {
        paidProducts.clear();
        owned.clear();
    }

    static synchronized Purchase buy(ProductDetails product, String obfuscatedAccountId, String obfuscatedProfileId) {
        if (!paidProducts.remove(product.productId)) {
            return null;
        }
        Purchase purchase = new Purchase(product.productId, product.productType,
                "GPA." + UUID.randomUUID(), UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED,
                new AccountIdentifiers(obfuscatedAccountId, obfuscatedProfileId));
        owned.add(purchase);
        return purchase;
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.productType == null || purchase.productType.equals(productType)) {
                result.add(purchase);
            }
        }
        return result;
    }

    static synchronized boolean consume(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                owned.remove(purchase);
                return true;
            }
        }
        return false;
    }
}
