package com.veltenor.ipc.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.veltenor.network.IUriDataHandler;

/**
 * The long connection as its clients see it (the service's LinkdManager implements it). Clients live
 * in the service's process, so the binder is local: Stub hands itself out as the interface.
 */
public interface ClientCallback extends IInterface {

    /**
     * 0 disconnected, 1 connecting, 2 connected
     */
    int getStatus() throws RemoteException;

    /**
     * Connects if not connected; callback (may be null) hears the outcome.
     */
    void connect(OperationCallback callback) throws RemoteException;

    boolean isClockTicking() throws RemoteException;

    String getStatusText() throws RemoteException;

    boolean isConnected() throws RemoteException;

    boolean sendBytes(byte[] data) throws RemoteException;

    void sendBytes(byte[] data, int retry) throws RemoteException;

    /**
     * handler gets every packet that arrives with this command id
     */
    void registerUriHandler(int uri, IUriDataHandler handler) throws RemoteException;

    void unregisterUriHandler(int uri, IUriDataHandler handler) throws RemoteException;

    void onReset() throws RemoteException;

    abstract class Stub extends Binder implements ClientCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
