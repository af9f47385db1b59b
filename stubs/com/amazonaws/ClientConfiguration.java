// Stand-in for the AWS SDK's ClientConfiguration (com.amazonaws): settings of the S3 client stand-in.
package com.amazonaws;

public class ClientConfiguration {
    private int maxConnections = 10;

    public int getMaxConnections() {
        return maxConnections;
    }

    public void setMaxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
    }
}
