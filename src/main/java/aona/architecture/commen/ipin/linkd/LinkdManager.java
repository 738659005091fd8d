/*
 * Manages the socket link to the LINKD host and exposes it to clients over Binder. Status goes
 * from 0 to 1 while doConnect opens a LinkdConnection, then to 2 once setActiveConnection promotes
 * it; onDisconnect resets it to 0, and each change reaches listeners, a debug notification and a
 * broadcast. Received packets fan out by uri to local PacketCallbacks and remote IUriDataHandlers,
 * while outgoing bytes go to the active link on the request handler thread. Screen and clock
 * events move the link between push ping and active ping.
 */
package aona.architecture.commen.ipin.linkd;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.DaemonThreads;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.DebugNotifier;
import anno.httpconnection.httpslib.utils.FileUtils;

import aona.architecture.commen.ipin.connection.ScreenMonitor;
import aona.architecture.commen.ipin.connection.WakeLockHolder;
import aona.architecture.commen.ipin.network.PacketCallback;
import aona.architecture.commen.ipin.network.ReceiveCallback;
import aona.architecture.commen.ipin.network.SendRetryQueue;
import aona.architecture.commen.ipin.network.proxy.ProxyManager;
import aona.architecture.commen.ipin.util.DateFormats;
import aona.architecture.commen.ipin.util.NetLog;
import aona.architecture.commen.ipin.util.NetTraffic;

import com.veltenor.ipc.client.ClientCallback;
import com.veltenor.ipc.client.OperationCallback;
import com.veltenor.ipc.client.RemoteCallback;
import com.veltenor.network.IUriDataHandler;

import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves as the Binder-side ClientCallback and also as the callback target of its own connections,
 * receiving their disconnects, screen events, outgoing packets and incoming packets.
 */
@SuppressWarnings("WeakerAccess")
public class LinkdManager extends ClientCallback.Stub implements LinkdConnection.DisconnectCallback, ScreenMonitor.Listener, ReceiveCallback, PacketCallback {
    private Handler handler;
    private Context context;
    private ScreenMonitor screenMonitor;
    private LinkdConnection connectingLink;
    private LinkdConnection activeLink;
    private WakeLockHolder wakeLockHolder;
    /**
     * Connection state, read by isConnecting and isConnected: 0 means disconnected, 1 connecting
     * and 2 connected. It is atomic so that Binder calls such as getStatus can read it without a
     * lock.
     */
    private AtomicInteger status = new AtomicInteger(0);
    /**
     * Remote handlers per uri, guarded by synchronizing on this array; a uri's entry is removed
     * once its last handler unregisters.
     */
    private SparseArray<RemoteCallbackList<IUriDataHandler>> uriCallbacks = new SparseArray<RemoteCallbackList<IUriDataHandler>>();
    private HashSet<ConnectionListener> connectionListeners = new HashSet<ConnectionListener>();
    /**
     * Callbacks waiting for the outcome of a connect attempt; notifyOperationCallbacks answers
     * each one once and then drops it.
     */
    private HashSet<OperationCallback> operationCallbacks = new HashSet<OperationCallback>();
    /**
     * Local packet handlers per uri; addPacketCallback skips a callback that is already in a uri's
     * list.
     */
    private SparseArray<ArrayList<PacketCallback>> packetCallbacks = new SparseArray<ArrayList<PacketCallback>>();
    private SendRetryQueue sendRetryQueue;

    /**
     * Set by onClockTick and cleared by onScreenOn; switchMode reads it to pick push ping when
     * true and active ping when false.
     */
    private boolean switchPending;
    private boolean enabled;
    /**
     * Last network state seen by handleNetworkChange, used to skip repeated reports; the -1 start
     * makes the first report count unless it also carries type -1.
     */
    private boolean lastAvailable = false;
    private int lastNetType = -1;

    private PacketCallback pushPingCallback = new PacketCallback() {
        @Override
        public void onPacket(int uri, ByteBuffer data, boolean compress) {
            // Any packet on uri 2 ends the wake lock that holdWakeLock keeps.
            if (uri == 2) {
                NetLog.logWarning("aona/architecture/commen/ipin/linkd", "LinkdConnect#onData#pushPing uri = " + uri +
                        " data limit = " + data.limit());
                releaseWakeLock();
            }
        }
    };

    public LinkdManager(Context context, ScreenMonitor screenMonitor) {
        this.handler = DaemonThreads.getRequestHandler();
        this.context = context;
        this.screenMonitor = screenMonitor;
        sendRetryQueue = new SendRetryQueue(this);

        // Registered at construction so that packets on uri 2 release the wake lock from the
        // start.
        addPacketCallback(2, pushPingCallback);
    }

    @Override
    public void onPacket(int uri, ByteBuffer data, boolean compress) {
        // Dispatches a received packet first to the local callbacks for its uri, then to the
        // remote handlers.
        ArrayList<PacketCallback> pkCallbacks = packetCallbacks.get(uri);
        if (pkCallbacks != null) {
            // Iterating over a copy lets a callback register further callbacks for this uri
            // without breaking the loop.
            ArrayList<PacketCallback> tmp = new ArrayList<PacketCallback>();
            tmp.addAll(pkCallbacks);

            // Each callback gets the buffer rewound to the same start position, so bytes one
            // reader consumes stay visible to the next.
            int p = data.position();
            for (PacketCallback callback : tmp) {
                ((Buffer) data).position(p);
                callback.onPacket(uri, data, compress);
            }
        }

        RemoteCallbackList<IUriDataHandler> callbackList;
        synchronized (uriCallbacks) {
            callbackList = uriCallbacks.get(uri);
        }
        if (callbackList != null) {
            int n = callbackList.beginBroadcast();
            // Remote handlers get the whole backing array, not just the bytes between position and
            // limit; array() works only for a heap buffer that is not read-only.
            byte[] d = data.array();
            // Counts down from the broadcast size; a RemoteException from a dead client is ignored
            // so the remaining handlers still get the data.
            while (n > 0) {
                n--;
                try {
                    callbackList.getBroadcastItem(n).handleUriData(uri, d, compress);
                } catch (RemoteException ignored) {
                }
            }

            // Must pair with beginBroadcast, since RemoteCallbackList rejects a new broadcast
            // while one is still open.
            callbackList.finishBroadcast();
        }
    }

    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void updateConnectStatus(int newStatus) {
        NetLog.logWarning("aona/architecture/commen/ipin/linkd", "LinkdManager#updateConnectStatus status = " + newStatus);
        // The value is stored before notifying, so listeners that call getStatus or isConnected
        // see the new state.
        status.set(newStatus);
        forceRefreshConnectStatus();
    }

    private void forceRefreshConnectStatus() {
        // Listeners are told of every status change through onDisconnect, connects included, with
        // the new status as the argument; they are called from a copy of the set.
        ArrayList<ConnectionListener> ConnectionListeners = new ArrayList<ConnectionListener>();
        ConnectionListeners.addAll(connectionListeners);
        for (ConnectionListener listener : ConnectionListeners) {
            listener.onDisconnect(status.get());
        }
        DebugNotifier.updateConnNotification(context, isConnected());
        Logger.debug("aona/architecture/commen/ipin/linkd", "LinkdManager#forceRefreshConnectStatus#callback size = "
                + ConnectionListeners.size());
        // The broadcast lets receivers outside this object, including other processes, notice the
        // change.
        context.sendBroadcast(new Intent("aona.architecture.commen.broadcast.CONN_STATUS_CHANGE"));
    }

    public void setForeground(boolean enable) {
        this.enabled = enable;
    }

    /**
     * Only a connected link keeps the holder, and a push ping is started with it. Otherwise the
     * passed holder is released at once.
     */
    public void holdWakeLock(WakeLockHolder holder) {
        // Kept until the next push ping arrives, see pushPingCallback
        if (isConnected() && activeLink != null) {
            // An earlier, different holder is released before it is replaced, so this object keeps
            // at most one holder.
            if (wakeLockHolder != null && wakeLockHolder != holder) {
                wakeLockHolder.release();
            }
            wakeLockHolder = holder;
            activeLink.startPushPing();
        } else {
            holder.release();

            if (wakeLockHolder != null) {
                wakeLockHolder.release();
            }
        }
    }

    /**
     * The field is cleared after release, so a second call does nothing instead of releasing the
     * same holder again.
     */
    private void releaseWakeLock() {
        if (wakeLockHolder != null) {
            wakeLockHolder.release();
            wakeLockHolder = null;
        }
    }

    /**
     * With switchPending true the link stops active ping and starts push ping; with false it does
     * the reverse. Stopping first leaves only one ping mode running, and nothing happens unless
     * connected.
     */
    public void switchMode() {
        NetLog.logWarning("aona/architecture/commen/ipin/linkd", "LinkdManager#switchMode....");
        if (isConnected() && activeLink != null) {
            if (switchPending) {
                activeLink.stopActivePing();
                activeLink.startPushPing();
            } else {
                activeLink.stopPushPing();
                activeLink.startActivePing();
            }
        }
    }

    public boolean isForeground() {
        return enabled;
    }

    public void handleNetworkChange(boolean available, int netType) {
        // Skips a report that repeats the last one, e.g. two calls with (true, 1) in a row do
        // nothing the second time.
        if (!(lastAvailable != available || netType != lastNetType)) {
            return;
        }
        lastAvailable = available;
        lastNetType = netType;

        Logger.debug("aona/architecture/commen/ipin/linkd", "LinkdManager#handleNetworkChange available = " +
                available + "  netType " + netType);
        // When the network returns, it reconnects only from state 0. When the network is lost, it
        // tears down the link in progress (state 1) or the live one (state 2) with reason 4.
        if (available) {
            if (status.get() == 0) {
                try {
                    connect(null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            int st = status.get();
            switch (st) {
                case 1: {
                    onDisconnect(connectingLink, 4);
                    break;
                }
                case 2: {
                    onDisconnect(activeLink, 4);
                    break;
                }
            }
        }
    }

    public boolean isConnecting() {
        int st = status.get();
        return st == 1;
    }

    /**
     * Runs on the request handler. In state 2 it answers waiting callbacks with success at once;
     * in state 1 it leaves them queued for the attempt already running.
     */
    private void doConnect() {
        NetLog.logWarning("aona/architecture/commen/ipin/linkd", "LinkdManager#doConnect....");
        SystemClock.elapsedRealtime();
        InetSocketAddress sa;
        int st = status.get();
        if (st == 2) {
            NetLog.logWarning("aona/architecture/commen/ipin/linkd", "LinkdManager#doConnect the conn status is connected");
            notifyOperationCallbacks(true, 0, null);
            return;
        } else if (st == 1) {
            NetLog.logWarning("aona/architecture/commen/ipin/linkd", "LinkdManager#doConnect the conn status is connecting");
            return;
        } else if (connectingLink != null) {
            connectingLink.disconnect();
        }

        // Status is set to connecting before the new link exists, so another doConnect posted
        // meanwhile returns early.
        updateConnectStatus(1);
        ProxyManager.getInstance().getProxyInfo();
        sa = new InetSocketAddress(ApiConfig.LINKD_HOST, ApiConfig.LINKD_PORT);

        connectingLink = new LinkdConnection(context, this, this, screenMonitor);
        // On success the connecting link becomes the active one and queued callbacks succeed. On
        // failure the link is torn down through onDisconnect, and the callbacks receive resID.
        connectingLink.connect(sa, null, new RemoteCallback.Stub() {
            @Override
            public void onOpSuccess() {
                NetLog.logWarning("aona/architecture/commen/ipin/linkd", "LinkdManager#doConnect#onOpSuccess");
                setActiveConnection(connectingLink);
                connectingLink = null;
                notifyOperationCallbacks(true, 0, null);
            }

            @Override
            public void onOpFail(int resID) {
                NetLog.logWarning("aona/architecture/commen/ipin/linkd", "LinkdManager#doConnect#onOpFail");
                // Called while connectingLink still refers to this link, so onDisconnect can close
                // it before the field is cleared.
                onDisconnect(connectingLink, resID);
                connectingLink = null;
                notifyOperationCallbacks(false, resID, null);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
    }

    /**
     * 唯一需要设置activeLink的地方
     */
    private void setActiveConnection(LinkdConnection conn) {
        // Ignores null. Any previous active link is closed, status becomes 2, and then the ping
        // mode follows the screen monitor's clock state.
        if (conn == null) {
            return;
        }

        if (activeLink != null) {
            activeLink.disconnect();
        }
        updateConnectStatus(2);
        activeLink = conn;
        // While the clock ticks the link uses push ping, otherwise active ping; this is the same
        // choice switchMode makes from switchPending.
        if (isClockTicking()) {
            activeLink.stopActivePing();
            activeLink.startPushPing();
        } else {
            activeLink.stopPushPing();
            activeLink.startActivePing();
        }
    }

    private void notifyOperationCallbacks(boolean success, int resId, String message) {
        // Takes and clears the waiting callbacks under the lock, then calls them outside it. Each
        // waiter is answered once, and a callback that queues a new connect does not block on the
        // lock.
        ArrayList<OperationCallback> opCallbacks = new ArrayList<OperationCallback>();
        synchronized (operationCallbacks) {
            opCallbacks.addAll(operationCallbacks);
            operationCallbacks.clear();
        }

        for (OperationCallback callback : opCallbacks) {
            try {
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(resId, message);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getStatus() {
        return status.get();
    }

    @Override
    public void connect(final OperationCallback callback) throws RemoteException {
        if (callback != null) {
            synchronized (operationCallbacks) {
                operationCallbacks.add(callback);
            }
        }

        handler.post(new Runnable() {
            public void run() {
                doConnect();
            }
        });
    }

    @Override
    public boolean isClockTicking() {
        return screenMonitor.isClockTicking();
    }

    @Override
    public String getStatusText() {
        // Returns two lines: the traffic start time in the Chinese date-time format, then the
        // total byte count formatted as a size.
        return DateFormats.format2(new Date(NetTraffic.getInstance().getStartTime()),
                DateFormats.chineseDateTimeFormat) +
                "\n" + FileUtils.formatSize(NetTraffic.getInstance().getTotalBytes());
    }

    @Override
    public boolean isConnected() {
        Logger.debug("aona/architecture/commen/ipin/linkd", "LinkdManager#isConnected status = "
                + status.get());
        return status.get() == 2;
    }

    @Override
    public boolean onReceive(final ByteBuffer buffer) {
        // Reads activeLink once, so the posted send uses the link that was active at call time
        // even if the field changes before it runs.
        final LinkdConnection link = activeLink;
        if (link != null) {
            handler.post(new Runnable() {
                public void run() {
                    link.sendPacket(buffer);
                }
            });

            // true only means the send was queued on the handler; false means no link was active
            // and nothing was queued.
            return true;
        }

        return false;
    }

    /**
     * 发包重试
     */
    public void sendBufferWithRetry(final ByteBuffer buffer, final int retry) {
        // Enqueued on the request handler thread; the retry budget goes to the SendRetryQueue that
        // the constructor built with this manager.
        handler.post(new Runnable() {
            public void run() {
                sendRetryQueue.enqueue(buffer, retry, 0);
            }
        });
    }

    public void addPacketCallback(int uri, PacketCallback callback) {
        // Creates the list on a uri's first callback; a callback already in the list is not added
        // again, so it runs only once per packet.
        ArrayList<PacketCallback> list = packetCallbacks.get(uri);
        if (list == null) {
            ArrayList<PacketCallback> ListData = new ArrayList<PacketCallback>();
            ListData.add(callback);
            packetCallbacks.put(uri, ListData);
        } else if (!list.contains(callback)) {
            list.add(callback);
        }
    }

    @Override
    public boolean sendBytes(byte[] data) {
        // ByteBuffer.wrap does not copy, so the caller's array is what the posted send later
        // reads.
        return onReceive(ByteBuffer.wrap(data));
    }

    @Override
    public void sendBytes(byte[] data, int retry) {
        sendBufferWithRetry(ByteBuffer.wrap(data), retry);
    }


    @Override
    public void registerUriHandler(int uri, IUriDataHandler handler) {
        // Lists are created on demand under the same lock that onPacket uses to read them.
        synchronized (uriCallbacks) {
            RemoteCallbackList<IUriDataHandler> callbackList = uriCallbacks.get(uri);
            if (callbackList == null) {
                callbackList = new RemoteCallbackList<IUriDataHandler>();
                uriCallbacks.put(uri, callbackList);
            }

            callbackList.register(handler);
        }
    }

    @Override
    public void unregisterUriHandler(int uri, IUriDataHandler handler) {
        synchronized (uriCallbacks) {
            RemoteCallbackList<IUriDataHandler> callbackList = uriCallbacks.get(uri);
            if (callbackList != null) {
                callbackList.unregister(handler);
                // Drops an emptied list so the map holds only uris with at least one handler.
                if (callbackList.getRegisteredCallbackCount() == 0) {
                    uriCallbacks.remove(uri);
                }
            }
        }
    }

    @Override
    public void onDisconnect(LinkdConnection conn, int reason) {
        NetLog.logWarning("aona/architecture/commen/ipin/linkd",
                "LinkdManager#onDisconnect reason = " + reason + "  mLinkdConnected null? "
                        + (activeLink == null) + "  conn == mLinkdConnected?" +
                        (conn == activeLink));

        // A report from a link other than the current active one, such as one already replaced,
        // must not reset the live connection.
        if (activeLink != null && conn != activeLink) {
            return;
        }

        updateConnectStatus(0);
        if (conn != null) {
            conn.disconnect();
        }

        if (activeLink != null) {
            activeLink = null;
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onScreenOn() {
        // Apply a pending mode switch now that the screen is on
        handler.post(new Runnable() {
            public void run() {
                synchronized (LinkdManager.class) {
                    if (isConnected() && switchPending) {
                        switchPending = false;
                        switchMode();
                    }
                }
            }
        });
    }

    @Override
    public void onScreenOff() {
        handler.post(new Runnable() {
            public void run() {

            }
        });
    }

    @Override
    public void onClockTick() {
        // Sets the flag and switches at once, so a connected link moves to push ping; this runs on
        // the caller's thread, not the handler.
        switchPending = true;
        switchMode();
    }
}
