/*
 * Holds a located position and its resolved address; the fields are protected and filled
 * elsewhere, so getters return null until set.
 */
package com.lorvavan.lib_common.location;

import android.location.Address;
import android.location.Location;

import java.io.Serializable;

public class StlLocation implements Serializable {

    private static final long serialVersionUID = 4819905216293569394L;

    protected Location location;
    protected Address address;

    /**
     * 定位所得到的位置
     */
    public Location getLocation() {
        return location;
    }

    public Address getAddress() {
        return address;
    }
}
