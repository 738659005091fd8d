// Stand-in for the Baidu location SDK (com.baidu.location, not served): a location's address; adcode
// is the administrative-division code (e.g. "110105", its first two digits the province).
package com.baidu.location;

public class Address {
    public final String adcode;

    public Address(String adcode) {
        this.adcode = adcode;
    }
}
