// Stand-in for the AWS SDK's TransferNetworkLossHandler (com.amazonaws.mobileconnectors.s3.transferutility):
// the one instance per process. The upload stand-in writes to local storage, so there is no network to
// watch.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

public final class TransferNetworkLossHandler {
    private static TransferNetworkLossHandler instance;

    private final Context context;

    private TransferNetworkLossHandler(Context context) {
        this.context = context;
    }

    public static synchronized TransferNetworkLossHandler getInstance(Context context) {
        if (instance == null) {
            instance = new TransferNetworkLossHandler(context.getApplicationContext());
        }
        return instance;
    }
}
