// Stand-in for Google Play Billing's Purchase (com.android.billingclient.api): a paid product owned by the user until consumed.
package com.android.billingclient.api;

public final class Purchase {
    /**
     * Only PURCHASED exists here; Play Billing also has PENDING and UNSPECIFIED_STATE.
     */
    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    final String productId;
    final String productType;
    private final String orderId;
    private final String purchaseToken;
    private final int purchaseState;
    private final AccountIdentifiers accountIdentifiers;

    Purchase(String productId, String productType, String orderId, String purchaseToken, int purchaseState, AccountIdentifiers accountIdentifiers) {
        this.productId = productId;
        this.productType = productType;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.accountIdentifiers = accountIdentifiers;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }
}
