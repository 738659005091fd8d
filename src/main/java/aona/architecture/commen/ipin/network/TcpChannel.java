/*
 * Non-blocking TCP client channel that connects through NioSelectorRunner, sends the cipher
 * handshake key once connected, and splits decrypted incoming bytes into frames for the listener.
 * connect opens the socket and registers for connect readiness while a handler-posted timeout task
 * waits. The selector thread then calls onConnectable, which finishes the connect, cancels the
 * timeout and marks the channel connected, and later calls onReadable for incoming data. Errors go
 * through onError, which closes the socket and reports onDisconnected. status2 decides whether
 * incoming bytes are parsed.
 */
package aona.architecture.commen.ipin.network;

import android.os.Handler;
import android.os.SystemClock;

import aona.architecture.commen.ipin.network.proxy.ProxyInfo;
import aona.architecture.commen.ipin.proto.PacketCodec;
import aona.architecture.commen.ipin.util.NetLog;
import aona.architecture.commen.ipin.util.NetTimeouts;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.DaemonThreads;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

/**
 * TCP channel
 */
public class TcpChannel extends BaseChannel implements NioChannel {
    /**
     * Taken from the shared decremented counter, so channels are numbered -1, -2 and so on.
     */
    protected final int connId;
    /**
     * Scratch buffer for one socket read; a single read takes at most its capacity.
     */
    private ByteBuffer readBuffer = ByteBuffer
            .allocate(1034);

    private byte[] frameBytes = new byte[2068];
    /**
     * Stays in write mode: its position is the count of decrypted bytes not yet split into frames.
     * It is replaced by a larger buffer when an incoming chunk does not fit.
     */
    private ByteBuffer receiveBuffer = ByteBuffer
            .allocate(2068);
    /**
     * One buffer is reused for every frame handed to the listener.
     */
    private ByteBuffer frameBuffer = ByteBuffer
            .allocate(1034);

    private SocketChannel socketChannel = null;
    // 0: idle, 1: connecting, 2: connected, 3: closed
    private int status2 = 0;
    /**
     * Assigned only in startConnTimeout, which connect calls, so connect has to run before close
     * or stopConnTimeout.
     */
    private Handler handler;
    private final int connectTimeoutMs = NetTimeouts.connectTimeout;
    private final int soTimeoutMs =  NetTimeouts.readTimeout;

    public TcpChannel(InetSocketAddress address, ConnectionListener linkdHandler, CipherHandler exchangeKeyHandler, ProxyInfo proxyInfo) {
        super(address,linkdHandler, exchangeKeyHandler, proxyInfo);
        this.connId = connectionCounter.decrementAndGet();
        receiveBuffer.order(ByteOrder.LITTLE_ENDIAN);
    }


    private void startConnTimeout() {
        if (null == handler) {
            handler = DaemonThreads.getRequestHandler();
        }
        Logger.debug("aona/architecture/commen/ipin/network", "TCPChannel#startConnTimeTask");
        handler.postDelayed(connTimeoutTask,connectTimeoutMs);
    }


    private void stopConnTimeout() {
        Logger.debug("aona/architecture/commen/ipin/network", "TCPChannel#stopConnTimeTask");
        handler.removeCallbacks(connTimeoutTask);
    }


    @Override
    public boolean connect() {
        Logger.debug("aona/architecture/commen/ipin/network", "TCPChannel connect" + address.getHostName());
        // The timeout starts before the socket opens, so a connect that stalls after registration
        // also ends in onError.
        startConnTimeout();

        connectStartTime = SystemClock.elapsedRealtime();

        try {
            socketChannel = SocketChannel.open();
            socketChannel.configureBlocking(false);
            Socket socket = socketChannel.socket();
            socket.setSoTimeout(soTimeoutMs);
            InetSocketAddress addr = null;

            if (null != proxyInfo) {
                // With a proxy, the TCP connection goes to the proxy address instead of the
                // target.
                addr = proxyInfo.toSocketAddress();
            } else {
                addr = address;
            }
            // In non-blocking mode the call can return before the connection is established;
            // completion is reported later through connect readiness and onConnectable.
            socketChannel.connect(addr);
            status2 = 1;
            NioSelectorRunner.getInstance().register2(this, SelectionKey.OP_CONNECT);
        } catch (Exception e) {
            e.printStackTrace();
            long connTimeOut = SystemClock.elapsedRealtime() - connectStartTime;
            Logger.error("aona/architecture/commen/ipin/network", "TCP Connect to " + address + " proxy = " + proxyInfo + " Fail  time = " + (int)connTimeOut);
            stopConnTimeout();
            onError();
        }
        // Both paths return false; the connection outcome reaches the caller only through the
        // listener.
        return false;
    }


    @Override
    public void close() {
        Logger.debug("aona/architecture/commen/ipin/network", "TCPChannel#close....." + address.getHostName());
        // A second close returns early, so closing is idempotent.
        if (status2 == 3) {
            return;
        }

        try {
            if (socketChannel != null) {
                // Closing the channel also cancels its selector key, so the selector loop skips it
                // afterwards.
                socketChannel.close();
                socketChannel = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Removes the pending timeout so it cannot fire onError on a channel that is already
        // closed.
        stopConnTimeout();
        status2 = 3;

        closeTime = SystemClock.elapsedRealtime();
    }


    @Override
    public boolean send(ByteBuffer buffer) {
        // True only when the write reported more than zero bytes; error codes and zero-byte writes
        // both give false.
        return doSend(buffer) > 0;
    }

    @Override
    public SelectableChannel getChannel() {
        return socketChannel;
    }


    @Override
    public void onReadable() {
        Logger.debug("aona/architecture/commen/ipin/network", "TCPChannel#onRead " + address.getHostName());

        if (socketChannel == null) {
            Logger.error("aona/architecture/commen/ipin/network", "TCPChannel#onRead mchannel null");
            return;
        }
        try {
            readBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // Both -1, which means end of stream, and 0 count as failure and close the channel.
            int len = socketChannel.read(readBuffer);
            if (len <= 0) {
                Logger.error("aona/architecture/commen/ipin/network", "TCPChannel#onRead read len <=0 ");
                onError();
                return;
            }

            ((Buffer) readBuffer).flip();
            // The buffer was flipped just before this call, so doRead sees the bytes from the
            // start.
            doRead(readBuffer);
        } catch (IOException e) {
            e.printStackTrace();
            onError();
        }
    }

    private void doRead(ByteBuffer byteBuffer) {
        Logger.debug("aona/architecture/commen/ipin/network", "TCPChannel#doRead  mStatus = " + status2 + " " + address.getHostName() + " byteBuffer limit = " + byteBuffer.limit());
        // Until status2 becomes 2, incoming bytes are not decrypted or parsed.
        if (status2 != 2) {
            return;
        }

        if (null != cipherHandler) {
            // The same buffer is framed afterwards, so decryption has to act on it in place.
            cipherHandler.decrypt(byteBuffer);
        }
        parseFrames(byteBuffer);
    }

    private void parseFrames(ByteBuffer byteBuffer) {
        // Grows when the free space is smaller than the incoming chunk. Example: capacity 2068,
        // position 2000 and an incoming 100 bytes leave 68 free, so a 2168-byte buffer receives
        // the 2000 held bytes and then the 100 new ones.
        if (receiveBuffer.capacity() - receiveBuffer.position() < byteBuffer.limit()) {
            ByteBuffer tempBuf = ByteBuffer.allocate(receiveBuffer.capacity() + byteBuffer.limit());
            tempBuf.order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer) receiveBuffer).flip();
            tempBuf.put(receiveBuffer);
            receiveBuffer = tempBuf;
        }

        // All incoming bytes are appended, and the read buffer is then cleared for the next socket
        // read.
        receiveBuffer.put(byteBuffer);
        ((Buffer) byteBuffer).clear();

        receiveBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Four bytes are needed before readLength is consulted.
        while (receiveBuffer.position() >= 4) {
            // The value is the whole frame size, because exactly that many bytes are taken from
            // the buffer's start.
            int length = PacketCodec.readLength(receiveBuffer);
            // A length below four can never describe a frame, so all buffered bytes are discarded
            // and the channel is closed.
            if (length < 4) {
                Logger.error("aona/architecture/commen/ipin/network", "TCPChannel#parseFrames invalid frame length = " + length);
                ((Buffer) receiveBuffer).clear();
                onError();
                return;
            }
            // A partial frame stays buffered until later reads complete it.
            if (receiveBuffer.position() < length) {
                break;
            }
            if (frameBytes.length < length) {
                frameBytes = new byte[length];
            }
            ((Buffer) receiveBuffer).flip();

            // Example: with 30 bytes buffered and a length of 20, the flip lets 20 bytes be copied
            // out; compact then moves the other 10 to the start and sets position 10, so the loop
            // reads the next length.
            receiveBuffer.get(frameBytes, 0, length);
            receiveBuffer.compact();

            if (frameBuffer.capacity() < length) {
                frameBuffer = ByteBuffer.allocate(length);
            }
            ((Buffer) frameBuffer).clear();
            frameBuffer.put(frameBytes, 0, length);
            ((Buffer) frameBuffer).flip();

            if (listener != null) {
                // The same frameBuffer is overwritten by the next frame, so the listener must use
                // or copy it before returning.
                listener.onMessage(frameBuffer);
            }
        }

    }

    @Override
    public boolean onConnectable() {
        Logger.debug("aona/architecture/commen/ipin/network", "TCPChannel#onConnected....." + address.getHostName());
        try {
            // The timeout task may already have closed the channel on the handler thread.
            if (socketChannel == null) {
                return false;
            }
            // Without a pending connection there is nothing to finish, so the channel fails at
            // once.
            if (!socketChannel.isConnectionPending()) {
                Logger.error("aona/architecture/commen/ipin/network", "TCP is not connect pendding state");
                stopConnTimeout();
                onError();
                return false;
            }
            // False means the handshake is still in progress; returning false keeps the key on
            // connect readiness.
            if (!socketChannel.finishConnect()) {
                Logger.debug("aona/architecture/commen/ipin/network", "tcp still connecting...+" + address + " proxy " + proxyInfo + " connId = " + connId);
                return false;
            }
            connectedTime = SystemClock.elapsedRealtime();
            stopConnTimeout();
            Logger.debug("aona/architecture/commen/ipin/network", "TCPChannel#onConnected channel connected +" + address + " proxyinfo = " + proxyInfo + " connId = " + connId + " mExchangeKeyHandler = " + cipherHandler);
            // With a proxy, reading is enabled at once, but there is no handshake, status2 stays 1
            // and onConnected2 is not called here.
            if (proxyInfo != null) {
                return true;
            }

            if (cipherHandler != null) {
                ByteBuffer byteBuffer = cipherHandler.getHandshakeKey();
                if (byteBuffer == null) {
                    Logger.debug("aona/architecture/commen/ipin/network", "TCP connected,but exchangeKeyHandler getRC4Key is null");
                    onError();
                    return false;
                }
                // The key goes through doSend, so it also passes through the cipher's encrypt
                // before being written.
                doSend(byteBuffer);
            } else {
                Logger.debug("aona/architecture/commen/ipin/network", "TCPChannel#onConnected#mStatus = " + status2 + "  mLinkdHandler null? " + (null == listener));
            }
            // A failed key send has already closed the channel through onError, and the timeout
            // task may have closed it on the handler thread in the meantime.
            if (socketChannel == null || !socketChannel.isOpen()) {
                return false;
            }
            // Set before onConnected2, so frames that arrive after the callback are parsed.
            status2 = 2;
            if (listener != null) {
                lastActiveTime = SystemClock.elapsedRealtime();
                listener.onConnected2();
            }
            Logger.debug("aona/architecture/commen/ipin/network", "TCPChannel connected success");
            return true;

        } catch (IOException e) {
            // An IOException here comes from finishConnect, before the timeout is stopped, so the
            // still-posted timeout task later runs onError.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Can run on the selector thread or, through the timeout task, on the handler thread.
     */
    private void onError() {
        NetLog.logError("aona/architecture/commen/ipin/network", "TCPChannel#onError" + address.getHostName());
        close();
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    /**
     * Returns the number of bytes written, -2 for a null buffer, or -1 when the channel is not
     * connected, encrypt returns null, or the write throws.
     */
    private int doSend(ByteBuffer buffer) {
        if (buffer == null) {
            Logger.error("aona/architecture/commen/ipin/network", "TCP doSend buffer is null");
            return -2;
        }

        try {
            if (socketChannel != null && socketChannel.isConnected()) {
                if (null != cipherHandler) {
                    buffer = cipherHandler.encrypt(buffer);
                }
                if (buffer != null) {
                    // A non-blocking write can write fewer bytes than remain in the buffer; that
                    // count is returned as is.
                    return socketChannel.write(buffer);
                }
            } else {
                Logger.error("aona/architecture/commen/ipin/network", "TCP doSend channel is null or not connected");
            }
        } catch (IOException e) {
            e.printStackTrace();
            Logger.error("aona/architecture/commen/ipin/network", "doSend mchannel.write,throw exception");
            onError();
        }
        return -1;
    }

    /**
     * Posted by startConnTimeout and removed once the connect completes or the channel closes.
     */
    private Runnable connTimeoutTask = new Runnable() {

        @Override
        public void run() {
            Logger.error("aona/architecture/commen/ipin/network", "TCPChannel#mConnTimeOutTask#run");
            onError();
        }
    };
}
