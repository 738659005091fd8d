// Stand-in for the Baidu location SDK (com.baidu.location, not served): one location result. Its
// type is TypeGpsLocation (61) or TypeNetWorkLocation (161) for a fix, other codes for failures.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private int locType;
    private Address address;

    public BDLocation(int locType, Address address) {
        this.locType = locType;
        this.address = address;
    }

    public int getLocType() {
        return locType;
    }

    public Address getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", adcode=" + (address == null ? null : address.adcode) + "}";
    }
}
