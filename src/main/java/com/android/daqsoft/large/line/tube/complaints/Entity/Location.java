/*
 * Holds one region string and a list of child nodes of the same type, so nested regions form a
 * tree of any depth.
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

import java.util.List;

/**
 * A region code and its sub-regions.
 */
public class Location {

    private String region;
    private List<Location> sub;

    public String getRegion() {
        return region;
    }

    public List<Location> getSub() {
        return sub;
    }
}
