/*
 * Runs one process-wide selector thread that drives non-blocking NioChannels. register2 starts the
 * thread lazily and registers a channel with the NioChannel itself as the key attachment. run
 * dispatches ready keys to onReadable and onConnectable and, after a successful connect, switches
 * the key to read interest. One ReentrantLock makes register2 and the loop take turns, so a
 * registration is not held up by a blocked select. stop ends the thread only when no keys remain
 * registered.
 */
package aona.architecture.commen.ipin.network;

import anno.httpconnection.httpslib.log.Logger;

import java.io.IOException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Java NIO selector
 * <p>
 * 提供注册方法
 */
public class NioSelectorRunner  implements Runnable {

    /**
     * Created on first use inside the class-locked getInstance.
     */
    private static NioSelectorRunner instance;
    private volatile Selector selector;
    private volatile boolean running = false;
    private volatile Thread thread;
    /**
     * Guards selector opening and channel registration; run briefly takes it before each select.
     */
    private ReentrantLock lock = new ReentrantLock();

    private NioSelectorRunner() {

    }

    public static synchronized NioSelectorRunner getInstance() {
        if (instance == null) {
            instance = new NioSelectorRunner();
        }
        return instance;
    }

    /**
     * Registers the channel with the selector, starting the selector thread if needed.
     */
    public void register2(NioChannel nioChannel, int ops) {
        Logger.debug("aona/architecture/commen/ipin/network", "NIORunner#add()");
        // Runs before the null checks, so even a call with a null channel starts the selector
        // thread.
        ensureStarted();

        if (nioChannel == null) {
            Logger.error("aona/architecture/commen/ipin/network", "NIORunner add   NIORunnable is null");
            return;
        }

        if (selector == null) {
            Logger.error("aona/architecture/commen/ipin/network", "NIORunner add   mSelector is null");
            return;
        }
        Logger.debug("aona/architecture/commen/ipin/network", "NIORunner#add() before lock");
        lock.lock();
        try {
            // register blocks while another thread is inside select on this selector, so the loop
            // is woken first; holding the lock keeps the loop from re-entering select until
            // registration finishes.
            selector.wakeup();
            Logger.debug("aona/architecture/commen/ipin/network", "NIORunner#add() after mSelector.wakeup()");
            // The NioChannel is attached so run can get it back from the key with attachment().
            nioChannel.getChannel().register(selector, ops, nioChannel);
            Logger.debug("aona/architecture/commen/ipin/network", "NIORunner#add() after channel.register()");

        } catch (ClosedChannelException e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
            Logger.debug("aona/architecture/commen/ipin/network", "NIORunner#add() after unlock");
        }
    }

    /**
     * Synchronized like stop, so a start and a stop never interleave; a non-null thread means the
     * loop is already running.
     */
    private synchronized void ensureStarted() {
        Logger.debug("aona/architecture/commen/ipin/network", "NIORunner#ensureStart");

        if(thread != null){
            return;
        }
        lock.lock();
        try {
            selector = Selector.open();
        } catch (IOException e) {
            e.printStackTrace();
            running = false;
        }finally{
            lock.unlock();
        }

        // init; running is set before the thread starts (set after, the loop could see false and end at once)
        running = true;
        thread = new Thread(this,"acme-netloop");
        thread.start();
    }

    /**
     * Stop if not any Channel.
     */
    public synchronized void stop() {
        Logger.debug("aona/architecture/commen/ipin/network", "NIORunner#tryStop");
        if (null == thread) {
            return;
        }
        lock.lock();
        try {
            selector.wakeup();
            // Keys still registered mean channels are in use, so the thread is left running and
            // nothing is torn down.
            if (!selector.keys().isEmpty()) {
                Logger.warn("aona/architecture/commen/ipin/network", "nio selector still running");
                return;
            }
        } finally {
            lock.unlock();
        }

        running = false;
        // Interrupting a thread blocked in select makes select return, so the loop sees running
        // false and exits.
        thread.interrupt();
        try {
            // Joined before the selector is closed, so the loop never touches a closed selector.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        thread = null;
        try {
            selector.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        selector = null;
    }

    @Override
    public void run() {
        while (running) {
            // This empty lock and unlock pair waits for any register2 call in progress to release
            // the lock before selecting again.
            lock.lock();
            lock.unlock();
            try {
                try {
                    selector.select();
                } catch (IOException e) {
                    e.printStackTrace();
                    continue;
                }

                Set<SelectionKey> keys = selector.selectedKeys();
                for (Iterator<SelectionKey> it = keys.iterator(); it.hasNext(); ) {
                    try {
                        SelectionKey key = it.next();
                        NioChannel channel = (NioChannel) key.attachment();
                        // Keys whose channel was closed are cancelled and become invalid, and keys
                        // without an attachment cannot be dispatched.
                        if (channel == null || !key.isValid()) {
                            continue;
                        }

                        Logger.debug("aona/architecture/commen/ipin/network", "NIORunner#runing key.isReadble() ? " + key.isReadable() + "  key.isConnectable? " + key.isConnectable());
                        // Reading comes first; onReadable can close the channel on error, which
                        // cancels the key, hence the isValid recheck before the connect branch.
                        if (key.isReadable()) {
                            channel.onReadable();
                        }

                        if (key.isValid() && key.isConnectable()) {
                            boolean result = channel.onConnectable();
                            if (result) {
                                // Registering an already registered channel with the same selector
                                // replaces its interest set, so connect readiness is no longer
                                // reported and reads are.
                                channel.getChannel().register(selector, SelectionKey.OP_READ, channel);
                            }

                        }

                    } finally {

                        // The selector never empties its selected-key set itself, so each handled
                        // key is removed here or it would be reported again.
                        it.remove();
                    }
                }
            } catch (ClosedChannelException e) {
                Logger.infoArgs("aona/architecture/commen/ipin/network", "NIO selector thread exception", e.getMessage());
            }
        }

        Logger.info("aona/architecture/commen/ipin/network", "NIO selector thread stopped");
    }


}
