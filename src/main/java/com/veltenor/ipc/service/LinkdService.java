package com.veltenor.ipc.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.veltenor.ipc.client.ClientCallback;

/**
 * What IpinService hands out on bind: the client view of the long connection, and the switch of its
 * foreground mode. BaseService is the local binder the service returns from onBind.
 */
public interface LinkdService extends IInterface {

    ClientCallback getClient() throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    abstract class BaseService extends Binder implements LinkdService {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
