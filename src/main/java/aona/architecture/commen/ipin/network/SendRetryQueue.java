/*
 * Sends each packet through the ReceiveCallback at once and keeps it in a list, resending it at
 * evenly spaced intervals until its total timeout passes. A self-reposting Runnable on the request
 * handler checks the list once a second while items remain. Items leave the list only when they
 * time out. The list is guarded by its own monitor, because callers and the handler thread both
 * touch it.
 */
package aona.architecture.commen.ipin.network;

import android.os.Handler;
import android.os.SystemClock;

import aona.architecture.commen.ipin.util.NetTimeouts;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.DaemonThreads;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Sends packets and keeps them queued for resending until they time out.
 */
public class SendRetryQueue {
    private static final String TAG = SendRetryQueue.class.getSimpleName();

    private LinkedList<QueueItem> pending = new LinkedList<>();
    private ReceiveCallback sender;
    // Checks the pending items every second.
    private Handler handler = DaemonThreads.getRequestHandler();

    public SendRetryQueue(ReceiveCallback sender) {
        this.sender = sender;
    }

    public void enqueue(ByteBuffer buffer, int uri, int msgType) {
        // Two retries give two resends within NetTimeouts.readTimeout, at one third and two thirds
        // of it.
        enqueueWithTimeout(buffer, uri, msgType, NetTimeouts.readTimeout, 2);
    }

    public void enqueueWithTimeout(ByteBuffer buffer, int uri, int msgType, int timeoutMs, int retryCount) {
        // The first send happens before the item is queued, on the caller's thread.
        sender.onReceive(buffer);

        QueueItem item = new QueueItem();
        item.buffer = buffer;
        item.uri = uri;
        item.msgType = msgType;
        item.timeoutMs = timeoutMs;
        item.retryCount = retryCount;
        item.enqueueTime = SystemClock.elapsedRealtime();
        // Next resend time.
        item.nextSendTime = item.enqueueTime + timeoutMs / (retryCount + 1);

        synchronized (pending) {
            pending.add(item);
        }
        // Every enqueue posts another check, even when a check is already pending.
        scheduleCheck();
    }

    private Runnable timeoutChecker = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            synchronized (pending) {
                for (Iterator<QueueItem> iterator = pending.iterator(); iterator.hasNext(); ) {
                    QueueItem item = iterator.next();

                    // The timeout is tested before the resend, so an expired item is dropped and
                    // never sent again. With the example above, the +6000 resend slot coincides
                    // with the deadline, so it is not sent.
                    if (now > item.enqueueTime + item.timeoutMs) {
                        iterator.remove();
                        Logger.debug("aona/architecture/commen/ipin/linkd", "ensureItem timeOut  resUri " + item.uri);
                        continue;
                    }

                    if (item.nextSendTime < now) {
                        ((Buffer) item.buffer).rewind();
                        item.nextSendTime += item.timeoutMs / (item.retryCount + 1);

                        sender.onReceive(item.buffer);
                        continue;
                    }

                }

                // Re-schedule
                if (pending.isEmpty()) {
                    // An empty list removes any posted checks; the next enqueue starts them again.
                    cancelCheck();
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    private void scheduleCheck() {
        handler.postDelayed(timeoutChecker, 1000);
    }

    private void cancelCheck() {
        handler.removeCallbacks(timeoutChecker);
    }

    private static class QueueItem {
        public ByteBuffer buffer;
        public int uri;
        public int msgType;
        public int timeoutMs;
        public int retryCount;

        public long enqueueTime;
        public long nextSendTime;
    }
}
