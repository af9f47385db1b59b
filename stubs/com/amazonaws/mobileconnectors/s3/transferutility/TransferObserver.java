// Stand-in for the AWS SDK's TransferObserver (com.amazonaws.mobileconnectors.s3.transferutility): passes
// one transfer's state, progress and error to its listener on the main thread. A listener set after the
// transfer ended is told how it ended.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the SDK's TransferObserver, this stub has no getters such as getId or getState; it keeps
 * the state and error only so that a listener set late can be told how the transfer ended.
 */
public class TransferObserver {
    private final int id;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile TransferListener listener;
    private TransferState state = TransferState.IN_PROGRESS;
    private Exception error;
    private boolean endMissed;

    TransferObserver(int id) {
        this.id = id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
        mainHandler.post(() -> {
            if (endMissed && this.listener != null) {
                endMissed = false;
                tellEnd();
            }
        });
    }

    public void cleanTransferListener() {
        listener = null;
    }

    void progress(long bytesCurrent, long bytesTotal) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onProgressChanged(id, bytesCurrent, bytesTotal);
            }
        });
    }

    void started() {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onStateChanged(id, TransferState.IN_PROGRESS);
            }
        });
    }

    void ended(TransferState state, Exception error) {
        mainHandler.post(() -> {
            this.state = state;
            this.error = error;
            if (listener == null) {
                endMissed = true;
            } else {
                tellEnd();
            }
        });
    }

    private void tellEnd() {
        if (error != null) {
            listener.onError(id, error);
        }
        listener.onStateChanged(id, state);
    }
}
