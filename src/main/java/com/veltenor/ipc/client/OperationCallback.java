package com.veltenor.ipc.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Outcome of an operation asked of the long connection (e.g. connect).
 * Also imported as com.veltenor.aidl.callback.OperationCallback (onOpSuccess/onOpFailed).
 */
public interface OperationCallback extends IInterface {

    void onSuccess() throws RemoteException;

    void onFailure(int errorCode, String message) throws RemoteException;
}
