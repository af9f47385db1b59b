// Stand-in for the AWS SDK's BasicAWSCredentials (com.amazonaws.auth): an access key and its secret.
package com.amazonaws.auth;

public class BasicAWSCredentials {
    private final String accessKey;
    private final String secretKey;

    public BasicAWSCredentials(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }
}
