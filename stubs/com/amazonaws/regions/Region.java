// Stand-in for the AWS SDK's Region (com.amazonaws.regions): a region named by the app's configuration.
package com.amazonaws.regions;

public final class Region {
    private final String name;

    private Region(String name) {
        this.name = name;
    }

    public static Region getRegion(String regionName) {
        return new Region(regionName);
    }
}
