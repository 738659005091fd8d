/*
 * Binder interface with a single call, handleUriData, which carries an int, a byte array and a
 * flag across processes. On the receiving side, Stub decodes transaction 1, calls the method and
 * writes the array back into the reply. On the calling side, Proxy encodes the same fields, sends
 * them as a blocking call and copies the returned bytes into the caller's array. asInterface, Stub
 * and Proxy must share one descriptor string and one field order.
 */
package com.veltenor.network;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUriDataHandler extends IInterface {

    void handleUriData(int arg0, byte[] arg1, boolean arg2) throws RemoteException;

    abstract class Stub extends Binder implements IUriDataHandler {
        //转换方法，通过传进来的参数，如果是本进程调用则返回本地接口（此时不会产生任何IPC动作），否则需要通过Proxy的代理对象来进行IPC动作
        public static IUriDataHandler asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder
                    .queryLocalInterface("com.veltenor.lib.network"
                            + ".IUriDataHandler");
            // A binder that reports a local IUriDataHandler under the descriptor is used directly;
            // any other binder is wrapped in a Proxy.
            if (iin != null && iin instanceof IUriDataHandler) {
                return (IUriDataHandler) iin;
            }
            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            //在onTransact中根据code来回调相应的方法，具体的方法调用传入了参数数据，又通过方法的返回值得到将要写入到reply中的数据
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.veltenor.lib.network.IUriDataHandler");
                    return true;
                }
                // Code 1 is the only transaction handled here. The reads follow the exact order in
                // which Proxy writes: int, byte array, then int flag.
                case 1: {
                    data.enforceInterface("com.veltenor.lib.network"
                            + ".IUriDataHandler");
                    int arg0 = data.readInt();
                    byte[] arg1 = data.createByteArray();
                    int _arg1 = data.readInt();
                    // The flag crosses as an int, so any non-zero value reads as true.
                    boolean arg2 = (_arg1 != 0);
                    handleUriData(arg0, arg1, arg2);
                    reply.writeNoException();
                    // Writing the array back after the call lets changes made by handleUriData
                    // reach the caller's array through Proxy.
                    reply.writeByteArray(arg1);
                    return true;
                }
                default:
                    break;
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IUriDataHandler {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void handleUriData(int arg0, byte[] arg1, boolean arg2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.veltenor.lib.network"
                            + ".IUriDataHandler");
                    _data.writeInt(arg0);
                    // the payload is sent whole: its length, then its bytes
                    _data.writeByteArray(arg1);
                    _data.writeInt((arg2 ? 1 : 0));
                    // Flags 0 makes this a blocking two-way call that returns after the reply is
                    // written.
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    // Overwrites the caller's array in place; Parcel.readByteArray throws if the
                    // returned length differs from the length of arg1.
                    _reply.readByteArray(arg1);
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
