/*
 * Wraps one TCP channel to a link server. connect opens it; inbound packets are copied and
 * dispatched by command id to a registered listener, or otherwise to LinkdManager; failures are
 * routed by whether the channel ever connected. Two keep-alive paths share pingCount: the active
 * ping sends command 1 every 60 s while connected and adds 1 per send, the push ping sends command
 * 2 per call and adds 2, and any inbound message resets the count to 0. Once the count passes 3,
 * the connection is closed with reason 4. Dispatch and timers run on the request handler from
 * DaemonThreads.
 */
package aona.architecture.commen.ipin.linkd;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.DaemonThreads;
import anno.httpconnection.httpslib.utils.DebugNotifier;
import anno.httpconnection.httpslib.utils.NetworkUtils;

import aona.architecture.commen.ipin.connection.KeepAliveAlarm;
import aona.architecture.commen.ipin.connection.PassThroughCodec;
import aona.architecture.commen.ipin.connection.ScreenMonitor;
import aona.architecture.commen.ipin.network.BaseChannel;
import aona.architecture.commen.ipin.network.ConnectionListener;
import aona.architecture.commen.ipin.network.PacketCallback;
import aona.architecture.commen.ipin.network.proxy.ProxyInfo;
import aona.architecture.commen.ipin.proto.PacketCodec;
import aona.architecture.commen.ipin.proto.packet.FlaggedPacket;
import aona.architecture.commen.ipin.util.NetLog;
import aona.architecture.commen.ipin.util.NetTraffic;

import com.veltenor.ipc.client.RemoteCallback;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicInteger;

public class LinkdConnection implements PacketCallback {
    private static final String TAG = "aona/architecture/commen/ipin/linkd";

    private InetSocketAddress address;
    private ProxyInfo proxy;

    private Context context;

    private LinkdManager dispatcher;

    private ScreenMonitor screenMonitor;

    private RemoteCallback remoteCallback;
    private BaseChannel tcpClient;

    private long connectTime;


    private Handler handler;

    /**
     * Keyed by command id, with one callback per id; a later put replaces the earlier one.
     * disconnect clears all of them.
     */
    private SparseArray<PacketCallback> listeners = new SparseArray<>();

    private DisconnectCallback disconnectCallback = null;

    /**
     * Reset in onMessage on the channel's callback thread and raised from tasks on the handler,
     * hence atomic.
     */
    private AtomicInteger pingCount = new AtomicInteger(0);
    /**
     * Decides how a close is reported. It becomes true in onConnected2 and false again only in
     * disconnect.
     */
    private boolean tcpConnected = false;

    public LinkdConnection(Context context, DisconnectCallback disconnectCallback, LinkdManager dispatcher, ScreenMonitor screenMonitor) {
        this.handler = DaemonThreads.getRequestHandler();
        this.context = context;
        this.disconnectCallback = disconnectCallback;
        this.dispatcher = dispatcher;
        this.screenMonitor = screenMonitor;
    }

    public void registerListener(int uri, PacketCallback listener) {
        listeners.put(uri, listener);
    }

    public void unregisterListener(int uri) {
        listeners.remove(uri);
    }

    @Override
    public void onPacket(int uri, ByteBuffer data, boolean syncClock) {
        // startActivePing registers this object for command 1, so replies to the active ping land
        // here and are only logged.
        if (uri == 1) {
            Logger.debug(TAG, "LinkdConnect#onData#ActivePing uri = " + uri + " data limit = " + data.limit());
        }
    }

    private class TcpHandler implements ConnectionListener {

        @Override
        public void onConnected2() {
            // Set before notifying, so any failure after this point is treated as a failure after
            // connecting.
            tcpConnected = true;
            NetLog.logWarning(TAG, "LinkdConnet TCPLinkdHandler#onConnected()");
            notifyConnected();
        }

        @Override
        public void onDisconnected() {
            NetLog.logError(TAG, "LinkdConnet TCPLinkdHandler#onError()");
            // The close is posted to the handler so disconnect reports run on the same thread as
            // packet dispatch.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A failure after connecting reaches DisconnectCallback with reason 4. A
                    // failure before connecting reaches the remote callback's onOpFail with
                    // reason 2.
                    if (tcpConnected) {
                        close(4);
                    } else {
                        close(2);
                    }
                }
            });
        }

        /**
         * 统一处理所有探测包和下发包
         */
        @Override
        public void onMessage(final ByteBuffer byteData) {

            // Any inbound message counts as proof the link is alive, even an empty one, which is
            // then dropped.
            pingCount.set(0);
            if (byteData == null || byteData.limit() <= 0) {
                return;
            }


            // The command id is read first, then the buffer is rewound so the whole message is
            // copied. The copy is little-endian, with position 0 and limit equal to the message
            // length, so a 20-byte message gives a 20-byte buffer with limit 20. byteData is
            // rewound again afterwards so its position is back at the start.
            int uri = PacketCodec.readCommandId(byteData);
            final ByteBuffer traffic = ByteBuffer.allocate(byteData.limit());
            traffic.order(ByteOrder.LITTLE_ENDIAN);
            byteData.rewind();
            traffic.put(byteData);
            byteData.rewind();
            traffic.flip();

            if (DebugNotifier.isDevEnvironment()) {
                NetTraffic.getInstance().markRecv(uri, traffic);
            }
            // The listener is looked up now, on the callback thread, so a listener removed after
            // this point still gets this packet.
            final PacketCallback callback = listeners.get(uri);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onPacket(uri, traffic, true);
                    } else {
                        dispatcher.onPacket(uri, traffic, true);
                    }
                }
            });

        }
    }

    /**
     * Synchronized with disconnect and sendPacket. Each call creates a new channel and keeps the
     * callback that later gets onOpSuccess or onOpFail. It returns the channel's own connect
     * result.
     */
    public synchronized boolean connect(InetSocketAddress address, ProxyInfo proxy, RemoteCallback callback) {
        NetLog.logWarning(TAG, "LinkdConnect#connect " + address.getHostName());
        this.address = address;
        this.proxy = proxy;

        this.remoteCallback = callback;

        tcpClient = BaseChannel.create(this.address, proxy, new TcpHandler(), null);
        tcpClient.setStatus(NetworkUtils.getNetworkType(context));
        return tcpClient.connect();
    }

    private void notifyDisconnect(int reason) {
        Logger.debug(TAG, "LinkdConnect#notifyDisconnect reason = " + reason);
        if (disconnectCallback != null) {
            disconnectCallback.onDisconnect(this, reason);
        }
    }

    private void notifyConnected() {
        if (remoteCallback != null) {
            try {
                remoteCallback.onOpSuccess();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void notifyRemoteClose(int reason) {
        if (remoteCallback != null) {
            try {
                remoteCallback.onOpFail(reason);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only reports the reason; the channel itself is closed only by disconnect.
     */
    private void close(int reason) {
        NetLog.logWarning(TAG, "LinkdConnect#close isTcpConnected = " + tcpConnected);
        if (tcpConnected) {
            notifyDisconnect(reason);
        } else {
            notifyRemoteClose(reason);
        }
        Logger.debug(TAG, "LinkdConnect#close reason = " + reason);
    }

    /**
     * Stops both pings, drops every listener including the active-ping one, resets the connected
     * flag and closes the channel.
     */
    public synchronized void disconnect() {
        NetLog.logWarning(TAG, "LinkdConnect#disconnect....");
        stopActivePing();
        stopPushPing();

        listeners.clear();
        tcpConnected = false;
        if (tcpClient != null) {
            tcpClient.close();
            tcpClient = null;
        }
    }

    public void startPushPing() {
        // connectTime records elapsed time since boot when push pinging starts. One ping is sent
        // at once, and KeepAliveAlarm is started.
        connectTime = SystemClock.elapsedRealtime();
        sendPushPing();
        KeepAliveAlarm.startKeepAlive(context);
    }

    public void stopPushPing() {
        NetLog.logWarning(TAG, "LinkdConnect#stopPushPing....");
        KeepAliveAlarm.stopKeepAlive(context);
    }

    public void sendPushPing() {
        handler.post(pingTask);
    }

    private Runnable pingTask = new Runnable() {
        @Override
        public void run() {

            // Sends command 2 with a pass-through body. A successful send adds 2 to pingCount; a
            // failed send closes with reason 4 at once.
            PassThroughCodec pingReq = new PassThroughCodec();
            ByteBuffer body = PacketCodec.encode(2, pingReq);
            boolean isSend = sendPacket(body);
            if (isSend) {
                incPushPingCount();
                NetLog.logWarning(TAG, "LinkdConnect#pushTask send keep active ping,pingCount = " + pingCount.get());
            } else {
                close(4);
                NetLog.logWarning(TAG, "LinkdConnect#pushTask send push ping fail ,pingCount = " + pingCount.get());
            }

        }
    };

    public void startActivePing() {
        NetLog.logWarning(TAG, "LinkdConnect#startActivePing....");
        registerListener(1, this);
        handler.post(activeTask);

    }

    public void stopActivePing() {
        NetLog.logWarning(TAG, "LinkdConnect#stopActivePing....");
        unregisterListener(1);
        handler.removeCallbacks(activeTask);
    }

    private Runnable activeTask = new Runnable() {
        @Override
        public void run() {
            if (!tcpConnected) {
                return;
            }
            boolean isScreenOn = screenMonitor.isScreenOn();
            FlaggedPacket activePingReq = new FlaggedPacket();
            // The sequence id is elapsed time since boot cut down to an int.
            activePingReq.id = (int) SystemClock.elapsedRealtime();
            activePingReq.setFlag(isScreenOn);

            sendPacket(PacketCodec.encode(1, activePingReq));
            NetLog.logWarning(TAG, "LinkdConnect#activeTask isScreenOn " + isScreenOn + "  seqId = " + activePingReq.id + "  pingCount = " + pingCount.get() + "  isForeground = " + dispatcher.isForeground());
            incPingCount();

            // The task reschedules itself 60 000 ms later in both branches. stopActivePing removes
            // the pending run.
            if (dispatcher.isForeground()) {
                handler.postDelayed(activeTask, 60000L);
            } else {
                handler.postDelayed(activeTask, 60000L);
            }
        }
    };

    private void incPingCount() {
        // If no replies arrive, three pings leave the count at 1, 2 and 3. The fourth makes it 4,
        // which closes with reason 4.
        int count = pingCount.incrementAndGet();
        if (count > 3) {
            NetLog.logError(TAG, "LinkdConnect incPingCount > 3");
            close(4);
        }
    }

    private void incPushPingCount() {
        // After a reset, one push ping gives 2. A second push ping with no reply in between gives
        // 4 and closes. One active ping plus one push ping gives 3, which still passes.
        int count = pingCount.addAndGet(2);
        if (count > 3) {
            NetLog.logError(TAG, "LinkdConnect#incPushPingCount more than 1 hit pkg");
            close(4);
        }
    }

    /**
     * 发送数据包，返回是否发送成功
     */
    public synchronized boolean sendPacket(ByteBuffer body) {
        if (DebugNotifier.isDevEnvironment()) {
            NetTraffic.getInstance().markSend(body);
        }
        // Returns false when there is no channel (before connect or after disconnect) or when the
        // channel's send fails.
        boolean sentDone = tcpClient != null && tcpClient.send(body);
        return sentDone;
    }

    public interface DisconnectCallback {
        void onDisconnect(LinkdConnection linkdConnection, int reason);
    }
}
