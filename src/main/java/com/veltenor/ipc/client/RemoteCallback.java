package com.veltenor.ipc.client;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Outcome of one TCP connect attempt of a LinkdConnection.
 * Also imported as com.veltenor.ipc.callback.RemoteCallback (onConnected/onConnectFailed).
 */
public interface RemoteCallback extends IInterface {

    void onOpSuccess() throws RemoteException;

    /**
     * @param resID the reason code of the failure
     */
    void onOpFail(int resID) throws RemoteException;

    abstract class Stub extends Binder implements RemoteCallback {
    }
}
