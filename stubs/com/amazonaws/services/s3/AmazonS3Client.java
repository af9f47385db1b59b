// Stand-in for the AWS SDK's AmazonS3Client (com.amazonaws.services.s3): holds the credentials,
// configuration and region that TransferUtility's uploads are made with.
package com.amazonaws.services.s3;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;

public class AmazonS3Client {
    private final BasicAWSCredentials credentials;
    private final ClientConfiguration configuration;
    private Region region;

    public AmazonS3Client(BasicAWSCredentials credentials, ClientConfiguration configuration) {
        this.credentials = credentials;
        this.configuration = configuration;
    }

    public void setRegion(Region region) {
        this.region = region;
    }
}
