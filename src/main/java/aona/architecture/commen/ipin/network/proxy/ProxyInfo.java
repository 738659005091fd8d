/*
 * Holds a proxy endpoint as a packed int address and a short port plus optional credentials, and
 * moves it between processes as a Parcelable. toSocketAddress and toString turn the int into
 * dotted text through ValidateUtils.intToIp, and toString leaves out the user and password. The
 * Parcel constructor must read the fields in the same order writeToParcel writes them: address,
 * port, user, password.
 */
package aona.architecture.commen.ipin.network.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import anno.httpconnection.httpslib.utils.ValidateUtils;

import java.net.InetSocketAddress;

public class ProxyInfo implements Parcelable {
    private int address = 0;
    /**
     * Signed short, so ports above 32767 come out negative, and InetSocketAddress rejects a
     * negative port with IllegalArgumentException.
     */
    private short port = 0;
    private String user, password;

    public ProxyInfo(int address, short port, String user, String password) {
        this.address = address;
        this.port = port;
        this.user = user;
        this.password = password;
    }

    public ProxyInfo(Parcel in) {
        address = in.readInt();
        // The port travels as an int and is narrowed back to short here, so any short value
        // survives the round trip.
        port = (short) in.readInt();
        user = in.readString();
        password = in.readString();
    }

    public InetSocketAddress toSocketAddress() {
        return new InetSocketAddress(ValidateUtils.intToIp(address), port);
    }

    public String toString() {
        return new StringBuilder(ValidateUtils.intToIp(address))
                .append(":").append(port).toString();
    }


    public static final Parcelable.Creator<ProxyInfo> CREATOR
            = new Parcelable.Creator<ProxyInfo>() {
        @Override
        public ProxyInfo createFromParcel(Parcel in) {
            return new ProxyInfo(in);
        }

        @Override
        public ProxyInfo[] newArray(int size) {
            return new ProxyInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(address);
        out.writeInt(port);
        out.writeString(user); // if null, read string should get null too
        out.writeString(password);
    }
}
