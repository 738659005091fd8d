/*
 * Abstract base for network channels, holding the target address, listener, cipher handler,
 * optional proxy and timing fields that subclasses fill in. Subclasses implement connect, close
 * and send. The static create factory returns a TcpChannel for every call, and connectionCounter
 * is one static counter shared by all channel instances, so subclass ids are unique across the
 * process.
 */
package aona.architecture.commen.ipin.network;

import aona.architecture.commen.ipin.network.proxy.ProxyInfo;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseChannel {
    protected ConnectionListener listener;
    protected InetSocketAddress address;
    protected CipherHandler cipherHandler;
    protected ProxyInfo proxyInfo;
    protected int status;

    protected long connectStartTime;
    protected long connectedTime;
    protected long lastActiveTime;
    protected long closeTime;
    /**
     * Shared by every BaseChannel subclass; TcpChannel decrements it to number its connections.
     */
    protected static final AtomicInteger connectionCounter = new AtomicInteger(0);

    public BaseChannel(InetSocketAddress address, ConnectionListener listener, CipherHandler cipherHandler, ProxyInfo proxyInfo) {
        this.address = address;
        this.listener = listener;
        this.cipherHandler = cipherHandler;
        this.proxyInfo = proxyInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public abstract boolean connect();

    public abstract void close();

    public abstract boolean send(ByteBuffer buffer);


    public static BaseChannel create(InetSocketAddress address, ProxyInfo proxyInfo, ConnectionListener listener, CipherHandler cipherHandler) {
        // Argument order differs between this factory and the constructor; the proxy is passed
        // last to TcpChannel.
        return new TcpChannel(address, listener, cipherHandler, proxyInfo);
    }
}
