// Stand-in for the AWS SDK's TransferUtility (com.amazonaws.mobileconnectors.s3.transferutility): an upload
// copies the file, on a background thread, into a local store that stands for S3:
// <store>/<bucket>/<key>, where <store> is the system property s3.store, else the app's files/s3 folder.
// The observer's listener gets IN_PROGRESS, progress as bytes are written, then COMPLETED; or the error
// and FAILED when the file can't be read or written.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    public static final String STORE_PROPERTY = "s3.store";

    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final ExecutorService uploads = Executors.newSingleThreadExecutor();

    private final Context context;
    private final AmazonS3Client s3Client;

    private TransferUtility(Context context, AmazonS3Client s3Client) {
        this.context = context;
        this.s3Client = s3Client;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private AmazonS3Client s3Client;

        /**
         * The SDK's builder also takes other settings, such as an AWS configuration and a default
         * bucket; this stub takes only the context and the client.
         */
        public Builder context(Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        public TransferUtility build() {
            if (context == null) {
                throw new IllegalArgumentException("Context is required please set using .context(applicationContext)");
            }
            if (s3Client == null) {
                throw new IllegalArgumentException("AmazonS3 client is required please set using .s3Client(yourClient)");
            }
            return new TransferUtility(context, s3Client);
        }
    }

    /**
     * This stub ignores the canned ACL and never uses the S3 client's credentials or region,
     * unlike the SDK, which uploads the object to S3 with them.
     */
    public TransferObserver upload(String bucket, String key, File file, CannedAccessControlList cannedAcl) {
        if (file == null || file.isDirectory() || !file.exists()) {
            throw new IllegalArgumentException("Invalid file: " + file);
        }
        TransferObserver observer = new TransferObserver(nextId.getAndIncrement());
        File target = new File(new File(storeDir(), bucket), key);
        uploads.execute(() -> copy(file, target, observer));
        return observer;
    }

    private File storeDir() {
        String store = System.getProperty(STORE_PROPERTY);
        return store == null || store.isEmpty() ? new File(context.getFilesDir(), "s3") : new File(store);
    }

    private static void copy(File file, File target, TransferObserver observer) {
        observer.started();
        long total = file.length();
        File parent = target.getParentFile();
        try {
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Can't create " + parent);
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                long written = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    observer.progress(written, total);
                }
            }
            observer.ended(TransferState.COMPLETED, null);
        } catch (IOException e) {
            target.delete();
            observer.ended(TransferState.FAILED, e);
        }
    }
}
